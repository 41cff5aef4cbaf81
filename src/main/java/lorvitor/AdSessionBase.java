/*
 * Defines the shared lifecycle of an OM ad session. requestAd creates the message handler,
 * activates Omid and starts an asynchronous verification-resource load, whose result comes back
 * through ResourceLoadCallback as a message code. The caller then passes a WebView to
 * createOmObject, which asks the subclass's createAdSession for a session, builds AdEvents and
 * registers the view. Tracker hooks report through the shared adEvents, and finishSession ends the
 * session and posts code 4 or 5. All feedback to the owner goes through postMessage, so nothing is
 * delivered before requestAd has created the handler.
 */
package lorvitor;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

import java.util.ArrayList;

import adsession.AdEvents;
import adsession.AdSession;
import media.PlayerState;
import media.Position;
import omsdk.Omid;
import executor.TaskExecutor;
import listener.MediaEventListener;
import listener.ResultListener;
import log.Logger;
import task.BaseTask;
import task.ResourceLoadTask;

/**
 * OM base class for In APP(Native, WebView) ad
 */
public abstract class AdSessionBase {

	/**
	 * Subclasses overwrite this in their constructors after super() returns, so the log line
	 * written by this constructor still carries the base tag.
	 */
	public String logTag = "MZ_OMCommon";
	
	/**
	 * While false, finishSession returns at once and posts no code.
	 */
	public boolean sessionActive = false;
	/**
	 * Set by createOmObject; when null, onImpression and onLoaded only log a failure.
	 */
	public AdEvents adEvents = null;

	/**
	 * requestAd replaces this with a new empty list on every call; VideoOmSession refuses to build
	 * a session while it is empty.
	 */
	public ArrayList verificationResources = new ArrayList();
	public ResultListener resultLoader;
	public Context context = null;
	/**
	 * Null until requestAd runs, and postMessage drops every code while it is null.
	 */
	public SessionMessageHandler handler = null;
	public MediaEventListener mediaEvents;
	public AdSession adSession = null;

	/***********************************************************************************************************
	 * 										SDK 이니셜라이징 
	 ***********************************************************************************************************/
	public AdSessionBase(Context context) {
		Logger.d("OMCommon init");
		
		this.context = context;
		this.sessionActive = false;

		String omSDKVersion = Omid.getVersion();
		Logger.d(logTag + " appVersion : " + omSDKVersion);	
	}
		
	/***********************************************************************************************************
	 * 								Native 서드파티 검증 리소스 로딩  
	 ***********************************************************************************************************/	
	public final void requestAd() {
		// Created before activation so the failure code posted from the catch below has a target;
		// a no-argument Handler binds to the calling thread's Looper, so requestAd needs a thread
		// that has one.
		handler = new SessionMessageHandler(this);
		Logger.d(logTag + " request");
	
		String omSDKVersion = Omid.getVersion();
		Logger.d(logTag + " Version : " + omSDKVersion);
	
		boolean active = Omid.isActive();
		Logger.d(logTag + " isActive : " + active);
		
		this.verificationResources = new ArrayList(); 
		
		try {
			// An IllegalArgumentException from activation or from starting the load becomes code
			// 1, the same code a failed load produces through ResourceLoadCallback.
			Omid.activate(this.context);
			requestOmSdk(this.context);
		} catch (IllegalArgumentException e) {
			postMessage(1);
			if (Logger.debugEnabled)
				e.printStackTrace();
		}
	}
		
	public final void requestOmSdk(Context context) {
		final String _methodName = "requestOMSDK";
		Logger.d(logTag + "  " + _methodName);
		
		Message message = new Message();
		// The task gets a fresh empty Message, and the callback holds a back-reference so the load
		// result reaches this session's postMessage.
		BaseTask loadTask = new ResourceLoadTask(context, message);

		loadTask.callback = new ResourceLoadCallback(this);
	
		// The executor gets a handler on the calling thread and runs the task, so this method
		// returns before the load has finished.
		TaskExecutor taskManager = new TaskExecutor(context, new Handler());
		taskManager.execute(new BaseTask[]{loadTask});
	}
	
	/***********************************************************************************************************
	 * 										OM Object 생성 
	 ***********************************************************************************************************/	
	public void createOmObject(WebView webView) {
		final String _methodName = "createMoatObject";
		
		Logger.d(logTag + "  " + _methodName);
		
		// createAdSession may return null; AdEvents creation is still attempted, and
		// registerAdView then logs a failure and returns.
		this.adSession = createAdSession(webView);
		this.adEvents = AdEvents.createAdEvents(this.adSession);
		if (this.adEvents == null) {
			Logger.d(logTag + "  createOmObject adEvents fail");
	    }else {
	    	Logger.d(logTag + "  createOmObject adEvents success");
	    }
		if (this.adSession == null)
			Logger.d(logTag + "  createOmObject adSession fail");
   	    else {
   	    	Logger.d(logTag + "  createOmObject adSession success");
   	    }
      	
		registerAdView(webView);
	}
	
	public abstract AdSession createAdSession(WebView webView);

	public final void registerAdView(WebView webView) {
		final String _methodName = "registerAdView";
		Logger.d(logTag + "  "  + _methodName);
		
		// With no session there is nothing to register the view with; exceptions from registration
		// are logged and never rethrown.
		if (this.adSession == null) {
			Logger.d(logTag + "  " + _methodName + " fail");
			return;
		}
		
		try {
			this.adSession.registerAdView(webView);
			Logger.d(logTag + "  " + _methodName + " success");
		} catch (Exception e) {
			if (Logger.debugEnabled)
				e.printStackTrace();
			Logger.d(logTag + "  " + _methodName + " fail");
		}
		
		return;
	}
	
	/***********************************************************************************************************
	 * 										OM 요청 후 세션 삭제 
	 ***********************************************************************************************************/	
	public final void finishSession() {
		final String _methodName = "sessionFinish";
		Logger.d(logTag + "  "  + _methodName);

		if (!sessionActive)
			return;
		
		// The flag is cleared before finish() is attempted, so the session counts as inactive even
		// when finish() throws.
		sessionActive = false;
		
		if (this.adSession == null ) {
			this.adSession = null;
			// Code 4 is posted both when there is no session and when finish() succeeds, so the
			// receiver cannot tell these apart; code 5 means finish() threw.
			postMessage(4);
			Logger.d(logTag + "  " + _methodName + " fail");
			return;
		}
				
		try {
			this.adSession.finish();
			// Cleared only after finish() succeeds; if it throws, the reference is kept.
			this.adSession = null;
			postMessage(4);
			Logger.d(logTag + "  " + _methodName + " success");
		} catch (Exception e) {
			if (Logger.debugEnabled)
				e.printStackTrace();
			postMessage(5);
			Logger.d(logTag + "  " + _methodName + " fail");
		}
		
		return;
	}
	
	/***********************************************************************************************************
	 * 									OM MessageHandler 이벤트 처리 
	 ***********************************************************************************************************/	  
	public final void postMessage(int code) {
		// Codes go through the handler's message queue and are processed later on its thread, not
		// inline.
		if (this.handler == null)
			return;
		Message message = new Message();
		message.what = code;
		this.handler.sendMessage(message);
	}
	
	/***********************************************************************************************************
	 * 									트래커 이벤트 (하위 클래스에서 구현) 
	 ***********************************************************************************************************/	
	// tracker
	public void onAdClick() {
		// Empty hook; this method and the other bodiless tracker methods below do nothing unless a
		// subclass overrides them.
		;
	}	
    /**
     * The base impression ignores playerState and reports only through adEvents; failures are
     * logged and never rethrown.
     */
    public void onImpression(PlayerState playerState) {
    	final String _methodName = "impression";
		Logger.d(logTag + "  " + _methodName);
		
		//adEvents check
		if (this.adEvents != null) {       
	        try {
	        	adEvents.impressionOccurred();
	    		Logger.d("OM" + _methodName + " success");
	        } catch(Exception e) {
	    		if (Logger.debugEnabled)
	    			e.printStackTrace();
	    		Logger.d("OM" + _methodName + " fail ");
	        } 
		} else {
			Logger.d("OM" + _methodName + " fail ");
		}
    }
    	
	/**
	 * Sends the no-argument loaded() event, whereas the video subclass passes VAST properties
	 * instead.
	 */
	public void onLoaded() {
		final String _methodName = "loaded";
		if (this.adEvents != null) {
			try {
				Logger.d(logTag + "  " + _methodName);		
				adEvents.loaded();
				Logger.d(logTag + "  " + _methodName + " success");
			} catch(Exception e) {
	    		if (Logger.debugEnabled)
	    			e.printStackTrace();
	    		Logger.d(logTag + "  " + _methodName + " fail");
			}
		} else {
			Logger.d(logTag + "  " + _methodName + " fail");
		}
	}	
	
	// tracker
	public void onVolumeChange(float volume) {
		;
	}
		 	
	// tracker
	public void onStart(float volume, float duration) {
		;
	}
	
	// tracker
	public void onFirstQuartile() {
		;
	}
	
	// tracker
	public void onMidpoint() {
		;
	}

	// tracker
	public void onThirdQuartile() {
		;
	}

	// tracker
	public void onComplete() {
		;
	}

	// tracker
	public void onResume() {
	}

	// tracker
	public void onPause() {
	}

	// tracker
	public void setVideoProperties(boolean isSkipAd, float skipOffset, Position position, boolean isAutoPlay) {
	}
	
	// tracker
	public void onSkipped() {
		;
	}
	
}
