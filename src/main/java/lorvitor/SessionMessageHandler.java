/*
 * Handles session codes posted by AdSessionBase.postMessage on the handler's thread. It holds the
 * session only weakly, so codes that arrive after the session has been collected are dropped.
 */
package lorvitor;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

import log.Logger;

//네이티브에서 request 단계 이후 (onloaded) message handler  
public final class SessionMessageHandler extends Handler {
	public final WeakReference sessionRef;
	
	public SessionMessageHandler(AdSessionBase session) {
		this.sessionRef = new WeakReference(session);
	}
	
	@Override
	public void handleMessage(Message message) {
		AdSessionBase adSessionBase = (AdSessionBase) this.sessionRef.get();
		if (adSessionBase != null)
			try {
				int code = message.what;
				if (code == 0) {
					// Codes 0 and 1 both call the same onResult(), so success and failure look
					// identical to the listener here; a null resultLoader throws, and the catch
					// below swallows it.
					adSessionBase.resultLoader.onResult();
	        	}else if (code == 1) {
	        		adSessionBase.resultLoader.onResult();
	        	}else if (code == 2) {
	        		adSessionBase.mediaEvents.getClass();
	        	}else if (code == 3) {
	        		adSessionBase.mediaEvents.getClass();
	        	}else if (code == 4) {
	        		adSessionBase.mediaEvents.getClass();
	        	}else if (code == 5) {
	        		adSessionBase.mediaEvents.getClass();
		        }
				
			} catch (Exception e) {
				if (Logger.debugEnabled)
					e.printStackTrace();
			}
	}
}
