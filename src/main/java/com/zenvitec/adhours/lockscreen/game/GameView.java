/*
 * Hosts the ball game on a SurfaceView. startMovingBall records the paddle rectangle and the start
 * time, creates a Ball wired to the GameListener, and starts a DrawThread that moves the ball,
 * plays a sound and redraws about every 10 ms. The paddle rectangle comes in through
 * updatePointerPosition and the bounds through surfaceChanged, and the thread reads those fields
 * on each pass. stopMovingBall ends the loop and reports the hit count with start and end
 * timestamps; surfaceDestroyed also ends the loop and waits for the thread to finish.
 */
package com.zenvitec.adhours.lockscreen.game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.zenvitec.adhours.AppResources;
import com.zenvitec.adhours.common.util.TimeUtil;

import java.util.Locale;

public class GameView extends SurfaceView implements SurfaceHolder.Callback {

	public interface GameListener {
		void onGameActivity(String message);
		void onGameOver();
		void onStopped(int hitCount, int startTime, int endTime);
	}

	SurfaceHolder holder;
	DrawThread drawThread;
	/**
	 * Volatile because the draw thread reads this field while the UI side replaces or clears it.
	 */
	volatile Ball ball;

	int surfaceWidth;
	int surfaceHeight;

	int pointerLeft;
	int pointerTop;
	int pointerRight;
	int pointerBottom;
	int startTime = 0;

	GameListener listener;

	public GameView(Context context) {
		super(context);
		holder = getHolder();
		holder.addCallback(this);
	}

	public GameView(Context context, AttributeSet attrs) {
		super(context, attrs);
		holder = getHolder();
		holder.addCallback(this);
	}

	public GameView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		holder = getHolder();
		holder.addCallback(this);
	}

	public void startMovingBall(int width, int height, int pointerLeft, int pointerTop, int pointerRight, int pointerBottom, GameListener listener) {
		this.pointerLeft = pointerLeft;
		this.pointerTop = pointerTop;
		this.pointerRight = pointerRight;
		this.pointerBottom = pointerBottom;
		this.listener = listener;
		startTime = TimeUtil.getCurrentTimestamp();

		// Holding the holder lock keeps the setup of the new thread and ball from overlapping a
		// frame being drawn under the same lock.
		synchronized (holder) {
			drawThread = new DrawThread(holder, getContext());
			final Ball newBall = new Ball(width, height);
			ball = newBall;
			newBall.setBallListener(new Ball.BallListener() {

				@Override
				public void onHit100() {
					int count = newBall.getCount();
					// Reported as "hit 100", "hit 200" and so on.
					GameView.this.listener.onGameActivity(String.format(Locale.US, "hit %d", count));
				}
				
				@Override
				public void onTouchBottom() {
					GameView.this.listener.onGameOver();
				}
			});
			drawThread.start();
		}
	}

	public void stopMovingBall() {
		// Needs a prior startMovingBall, since drawThread is dereferenced. The report is sent only
		// while a ball exists, so a second stop sends nothing.
		drawThread.stopRequested = true;
		if (this.ball != null) {
			this.listener.onStopped(ball.getCount(), startTime, TimeUtil.getCurrentTimestamp());
			this.ball = null;
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {

	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		surfaceWidth = width;
		surfaceHeight = height;
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (drawThread != null) {
			drawThread.stopRequested = true;
			// Retries the join after an interruption, so the method returns only once the thread
			// has stopped touching the surface.
			while (true) {
				try {
					drawThread.join();
					break;
				} catch (Exception e) {

				}
			}
		}
	}

	public void updatePointerPosition(int pointerLeft, int pointerTop, int pointerRight, int pointerBottom) {
		this.pointerLeft = pointerLeft;
		this.pointerTop = pointerTop;
		this.pointerRight = pointerRight;
		this.pointerBottom = pointerBottom;
	}

	class DrawThread extends Thread {
		SurfaceHolder holder;
		boolean stopRequested;
		int soundId;
		SoundPool soundPool;

		DrawThread(SurfaceHolder holder, Context context) {
			this.holder = holder;
			stopRequested = false;

			// Allows up to 8 simultaneous streams on the music stream; every play in run uses this
			// sound id.
			soundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
			soundId = soundPool.load(context, AppResources.raw.ball, 1);
		}

		@Override
		public void run() {
			while (stopRequested == false) {
				// Read once into a local so that a concurrent stopMovingBall setting the field to
				// null cannot land between the check and the call.
				Ball movingBall = ball;
				if (movingBall != null) {
					if (movingBall.move(surfaceWidth, surfaceHeight,
							pointerLeft, pointerTop, pointerRight, pointerBottom) == true) {
						soundPool.play(soundId, 1.0f, 1.0f, 0, 0, 1.0f);
					}
				}

				synchronized (holder) {
					Canvas canvas = holder.lockCanvas();
					// No canvas means the surface is gone; leaving the loop still releases the
					// sound pool below.
					if (canvas == null)
						break;
					// Clears to transparent rather than painting a background.
					canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
					Ball drawnBall = ball;
					if (drawnBall != null) {
						drawnBall.draw(canvas);
					}
					holder.unlockCanvasAndPost(canvas);
				}

				try {
					Thread.sleep(10);
				} catch (Exception e) {
					// Empty
				}
			}

			soundPool.release();
		}
	}
}
