package task;

import android.content.Context;
import android.os.Message;

/**
 * Looks up the OM SDK's service script that the app ships as the raw resource omsdk_v1. Found, the
 * task succeeds with its resource URL; otherwise it fails. The message carries the result code.
 */
public final class ResourceLoadTask extends BaseTask {
	private static final String SCRIPT_NAME = "omsdk_v1";

	private final Context context;
	private final Message message;

	public ResourceLoadTask(Context context, Message message) {
		this.context = context;
		this.message = message;
	}

	@Override
	public int run() {
		int id = context.getResources().getIdentifier(SCRIPT_NAME, "raw", context.getPackageName());
		if (id != 0) {
			resourceUrl = "android.resource://" + context.getPackageName() + "/raw/" + SCRIPT_NAME;
			message.what = 1;
		} else {
			message.what = 0;
		}
		return message.what;
	}
}
