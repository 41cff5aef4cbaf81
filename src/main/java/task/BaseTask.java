package task;

import lorvitor.ResourceLoadCallback;

/**
 * A unit of work that TaskExecutor runs off the main thread; its result code goes to the callback.
 */
public abstract class BaseTask {
	public ResourceLoadCallback callback;
	/** The loaded resource's URL, empty until a load succeeds. */
	public String resourceUrl = "";

	/** Runs the task; 1 when it succeeded, 0 when it failed. */
	public abstract int run();
}
