/*
 * Simulates and draws one bouncing ball for a paddle game. The constructor places the ball in the
 * upper half and aims it at the bottom centre. move advances it one step and bounces it off the
 * side walls, the top wall and the paddle rectangle, and draw paints it along with the hit count.
 * Every wall or paddle bounce raises the count, and the listener hears each hundredth hit and each
 * touch of the bottom, so setBallListener must be called before move.
 */
package com.zenvitec.adhours.lockscreen.game;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;

import java.util.Random;

public class Ball {
	public interface BallListener {
		public void onHit100();
		public void onTouchBottom();
	}

	int x;
	int y;
	int dx;
	int dy;
	int radius;
	int strokeWidth;
	int textY;
	int count = 0;
	double speed;

	Paint fillPaint;
	Paint strokePaint;
	TextPaint textPaint;
	BallListener listener;

	public Ball(int width, int height) {
		// Example for a 600 by 1000 surface: radius 20, stroke 3, count text at y 166, speed 16.
		radius = height / 50;
		strokeWidth = radius / 6;
		textY = height / 6;
		speed = height / 60;

		Random r = new Random();
		x = r.nextInt(width - radius * 2) + radius;
		y = r.nextInt(height / 2 - radius) + radius;
		// The velocity is a unit vector toward the bottom centre scaled by speed, then truncated.
		// From x 100, y 200 that gives differX 200, differY 800 and a length of about 825, so dx
		// is 3 and dy is 15.
		int differX = width / 2 - x;
		int differY = height - y;
		double length = Math.sqrt(differX * differX + differY * differY);
		dx = (int)(differX * speed / length);
		dy = (int)(differY * speed / length);

		fillPaint = new Paint();
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(Color.argb(255, 255, 255, 255));
		fillPaint.setAntiAlias(true);

		strokePaint = new Paint();
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(strokeWidth);
		strokePaint.setColor(Color.argb(200, 0, 0, 0));

		textPaint = new TextPaint();
		textPaint.setAntiAlias(true);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setColor(Color.WHITE);
		textPaint.setTextSize(height / 12);
	}

	void incrementCount() {
		count ++;
		// Fires at 100, 200 and so on, and calls the listener without a null check.
		if (count % 100 == 0) {
			listener.onHit100();
		}
	}

	public void draw(Canvas canvas) {
		canvas.drawText(Integer.toString(count), canvas.getWidth() / 2, textY, textPaint);

		// The radius is shrunk by the stroke width so that the stroke, centred on the circle's
		// edge, stays inside radius.
		canvas.drawCircle(x, y, radius - strokeWidth, fillPaint);
		canvas.drawCircle(x, y, radius - strokeWidth, strokePaint);
	}

	public int getCount() {
		return count;
	}

	public boolean move(int width, int height,
			int pointerLeft, int pointerTop, int pointerRight, int pointerBottom) {
		boolean hit = false;

		x += dx;
		y += dy;

		if (x < radius) {
			hit = true;
			// Velocity flips only while the ball is moving outward, and the position is clamped,
			// so a ball past the wall cannot flip back and forth.
			if (dx < 0)
				dx *= -1;
			incrementCount();
			x = radius;
		} else if (x > width - radius) {
			hit = true;
			if (dx > 0)
				dx *= -1;
			incrementCount();
			x = width - radius;
		}
		if (y < radius) {
			hit = true;
			if (dy < 0)
				dy *= -1;
			incrementCount();
			y = radius;
		}

		// There is no bounce here, so onTouchBottom fires on every move while the ball stays
		// below.
		if (y > height - radius) {
			listener.onTouchBottom();
			hit = true;
		}

		// A paddle hit needs the ball's lower edge past the paddle top, the centre still above it,
		// and x strictly between the paddle's ends.
		if (y > pointerTop - radius &&
				pointerLeft < x && x < pointerRight && y < pointerTop) {
			hit = true;
			y = pointerTop - radius;
			// The angle depends on where the ball lands. A paddle from 200 to 400 with x 350 and
			// speed 16 gives dx 8 and dy -13 (the square root of 192), then speed becomes 17; dy
			// is always at least 1 upward.
			double differX = (x - (pointerLeft + pointerRight) / 2);
			double pointerHalf = (pointerRight - pointerLeft) / 2;
			dx = (int)(differX / pointerHalf * speed);
			dy = -(Math.max((int)Math.sqrt(speed * speed - dx * dx), 1));
			speed += 1;
			incrementCount();
		}

		return hit;
	}

	public void setBallListener(BallListener listener) {
		this.listener = listener;
	}
}
