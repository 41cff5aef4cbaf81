package executor;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import task.BaseTask;

/**
 * Runs tasks one after another on a background thread and hands each result to the task's callback
 * on the handler's thread.
 */
public final class TaskExecutor {
	private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

	private final Context context;
	private final Handler handler;

	public TaskExecutor(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	public void execute(final BaseTask[] tasks) {
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				for (final BaseTask task : tasks) {
					final int resultCode = task.run();
					if (task.callback != null) {
						handler.post(new Runnable() {
							@Override
							public void run() {
								task.callback.handleResult(resultCode, task);
							}
						});
					}
				}
			}
		});
	}
}
