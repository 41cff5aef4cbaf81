/*
 * Converts a finished resource-load task into a session message: code 0 for success with a
 * non-empty URL, code 1 for failure.
 */
package lorvitor;

import task.BaseTask;

/*
 * 리소스 로딩 결과를 세션 핸들러에 전달
 */
public final class ResourceLoadCallback {
	public final AdSessionBase session;
	
	public ResourceLoadCallback(AdSessionBase session) {
		this.session = session;
	}
	
	public void handleResult(int resultCode, BaseTask result) {
		if (resultCode == 1) {
			String resourceUrl = result.resourceUrl;
			// A successful load with a null or empty URL posts nothing at all.
			if (resourceUrl != null && !"".equals(resourceUrl)) 
				this.session.postMessage(0);
		} else {
			this.session.postMessage(1);
		}
	}
}
