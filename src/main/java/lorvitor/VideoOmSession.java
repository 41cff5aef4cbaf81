package lorvitor;

import A7.f_2;
import A7.h_2;
import A7.i_2;
import A7.k_2;
import A7.l_2;

import android.content.Context;
import android.webkit.WebView;

import log.Logger;

/**
 * OM session for native video ad
 */
public final class VideoOmSession extends AdSessionBase {

	/**
	 * Set by setVideoProperties and read in onLoaded. The defaults mean not skippable, no
	 * autoplay, offset 0 and no position.
	 */
	public boolean skippable = false;
	public boolean autoPlay = false;
	public float skipOffset = 0f;
	public B7.b_2 position = null;
			
	public VideoOmSession(Context context) {
        super(context);
        logTag = "OMVideo_native";
    }

	/***********************************************************************************************************
	 * 							onImpression(State playerState) >> logPlayerState
	 ***********************************************************************************************************/	 
	public static void logPlayerState(B7.a_2 playerState) {
		final String _methodName = "playerStateChange";
		Logger.d("OMVideo" + " "+ _methodName);
		
        if (playerState == B7.a_2.COLLAPSED) {
			Logger.d("OMVideo" + " PlayerState : COLLAPSED");
		} else if (playerState == B7.a_2.EXPANDED) {
			Logger.d("OMVideo" + " PlayerState : EXPANDED");
        } else if (playerState == B7.a_2.FULLSCREEN) {
			Logger.d("OMVideo" + " PlayerState : FULLSCREEN");
        } else if (playerState == B7.a_2.MINIMIZED) {
			Logger.d("OMVideo" + " PlayerState : MINIMIZED");
        } else if (playerState == B7.a_2.NORMAL) {
			Logger.d("OMVideo" + " PlayerState : NORMAL");
		}
	}
	
	@Override
	public void onAdClick() {
		final String _methodName = "click";
		
		Logger.d("OMVideo" + " "+ _methodName);
	}
	
	@Override
	public void onImpression(B7.a_2 playerState) {
		final String _methodName = "impression";
		Logger.d("OMVideo"+ " "+ _methodName);

		// createOmObject in this class never assigns adEvents. While it stays null, the impression
		// is skipped without any log line.
		if (adEvents != null) {            
            try {
                // playerState log
                logPlayerState(playerState);
                // adEvents impression
                adEvents.b();
            } catch(Exception e) {
	    		if (Logger.debugEnabled)
	    			e.printStackTrace();
	            // A failed impression is reported to the session as a generic error. The exception
	            // message passed along may be null.
	            h_2 errorType = h_2.GENERIC;
	            String message = e.getMessage();
	            if (adSession != null)
		            adSession.b(errorType, message);
	    		Logger.d(logTag + "  sessionError" + " : " + message);
	    	}
        }
	}
		
	@Override
	public void onLoaded() {
	    Logger.d("OMVideo" + " isSkip : " + skippable);
	    Logger.d("OMVideo" + " isAutoPlay : " + autoPlay);
	    Logger.d("OMVideo" + " skipOffset : " + skipOffset);

	    if (position == B7.b_2.MIDROLL) {
	        Logger.d("OMVideo" + " position : MIDROLL");
	    }else if (position == B7.b_2.POSTROLL) {
	        Logger.d("OMVideo" + " position : POSTROLL");
	    }else if (position == B7.b_2.PREROLL) {
	        Logger.d("OMVideo" + " position : PREROLL");
	    }else if (position == B7.b_2.STANDALONE) {
	        Logger.d("OMVideo" + " position : STANDALONE");
	    }
		
		// If adEvents is null, the call below throws and is caught, so no properties are sent.
		try {
			B7.c_2 props = null;
			// 스킵 가능 여부에 따라 비디오 속성 생성
			if (skippable) {
				props = B7.c_2.c(skipOffset, autoPlay, position);
			}else {
				props = B7.c_2.b(autoPlay, position);
			}
			adEvents.d(props);
		} catch (Exception e) {
			if (Logger.debugEnabled)
				e.printStackTrace();
		}
	}

	@Override
	public void onVolumeChange(float volume) {
		final String _methodName = "volumeChange";
		Logger.d("OMVideo " + _methodName + " : " + volume);
	}
	
	@Override
	public void onFirstQuartile() {
		final String _methodName = "firstQuartile";
		Logger.d("OMVideo"+ " " + _methodName);
	}
	  
	@Override
	public void onStart(float volume, float duration) {
		final String _methodName = "start";
		Logger.d("OMVideo"+ " " + _methodName);
		Logger.d("OMVideo volume : " + volume);
		Logger.d("OMVideo duration : " + duration);
	}	

	@Override
	public void onMidpoint() {
		final String _methodName = "midpoint";
		Logger.d("OMVideo" + " " + _methodName);
	}
	
	@Override
	public void onThirdQuartile() {
		final String _methodName = "thirdQuartile";
		Logger.d("OMVideo" + " " + _methodName);
	}
	
	@Override
	public void onComplete() {
		final String _methodName = "complete";
		Logger.d("OMVideo" + " " + _methodName);
	}
	
	@Override
	public void onResume() {
		final String _methodName = "resume";
		Logger.d("OMVideo" + " " + _methodName);
	}
	
	@Override
	public void onPause() {
		final String _methodName = "pause";
		Logger.d("OMVideo" + " " + _methodName);
	}
	
	@Override
	public void onSkipped() {
		final String _methodName = "skipped";
		Logger.d("OMVideo" + " "+ _methodName);
	}
	
	@Override
	public void setVideoProperties(boolean isSkipAd, float skipOffset, B7.b_2 position, boolean isAutoPlay) {
		this.skippable = isSkipAd;
		this.skipOffset = skipOffset;
		this.position = position;
		this.autoPlay = isAutoPlay;
	}

	// 비디오는 adEvents 없이 세션만 생성하고 뷰를 등록한다
	@Override
	public void createOmObject(WebView webView) {
		final String _methodName = "createMoatObject";
		Logger.d(logTag + "  " + _methodName);
		
		this.adSession = createAdSession(webView);
		registerAdView(webView);
	}

	@Override
	public A7.b_2 createAdSession(WebView webView) {
		String _methodName = "getAdSession";
		A7.d_2 adSessionContext = null;
		A7.c_2 adSessionConfiguration = null;
		A7.b_2 adSession = null;
		Logger.d(logTag + " " + _methodName);
		
		_methodName = "getVerificationScriptResource";
        Logger.d(logTag + "  " + _methodName);

		// Do not initialize a session without verification resources.
		try {
			Logger.d(logTag + "  verificationScriptResources.size() : " + verificationResources.size());

			// size() is never negative, so this is simply an emptiness check.
			if (verificationResources.size() <= 0) {
			    Logger.d(logTag + "  verificationScriptResources return false");
			    return adSession;
			}
			
		    Logger.d(logTag + "  verificationScriptResources return true");
		} catch (Exception e) {
			if (Logger.debugEnabled)
				e.printStackTrace();
			return adSession;
		}
		
		try {
			l_2 partner = l_2.a("SamplePartner", "3.1.1");
			
			if (webView instanceof WebView) {
				String contentUrl = "";
				String customReferenceData = "";
				adSessionContext = A7.d_2.a(partner, webView, contentUrl,
						customReferenceData);
				
				f_2 creativeType = f_2.VIDEO;
				i_2 impressionType = i_2.BEGIN_TO_RENDER;
				// JavaScript owns both impressions and video events, unlike the banner, where
				// native code owns impressions.
				k_2 impressionOwner = k_2.JAVASCRIPT;
				k_2 videoEventsOwner = k_2.JAVASCRIPT;
				boolean isolateVerificationScripts = false;
				adSessionConfiguration = A7.c_2.a(creativeType,
						impressionType, impressionOwner, videoEventsOwner,
						isolateVerificationScripts);
			}
					
			if (adSessionContext != null && adSessionConfiguration != null) { 	
				adSession = A7.b_2.a(adSessionConfiguration, adSessionContext);
			}

			Logger.d(logTag + "  adSessionContext: " + adSessionContext);
			Logger.d(logTag + "  adSessionConfiguration: "+ adSessionConfiguration);
			Logger.d(logTag + "  session : " + adSession);
		} catch (Exception e) {
			if (Logger.debugEnabled)
				e.printStackTrace();
		}
		
		return adSession;
	}
}
