/*
 * Builds the OM session for a native video ad, which the caller describes first through
 * setVideoProperties. onLoaded turns the stored skip, offset, autoplay and position values into
 * VAST properties for adEvents.loaded. createAdSession builds no session while
 * verificationResources is empty, and it gives the creative's JavaScript ownership of impressions
 * and video events. Unlike the base class, createOmObject here creates only the session and
 * registers the view, without AdEvents. Most playback hooks only write to the log.
 */
package lorvitor;

import adsession.CreativeType;
import adsession.AdSession;
import adsession.AdSessionConfiguration;
import adsession.AdSessionContext;
import media.PlayerState;
import media.Position;
import media.VastProperties;
import adsession.ErrorType;
import adsession.ImpressionType;
import adsession.Owner;
import adsession.Partner;

import android.content.Context;
import android.webkit.WebView;

import log.Logger;

/**
 * OM session for native video ad
 */
public final class VideoOmSession extends AdSessionBase {

	/**
	 * These defaults describe a non-skippable, non-autoplay ad with no position until
	 * setVideoProperties overwrites all four.
	 */
	public boolean skippable = false;
	public boolean autoPlay = false;
	public float skipOffset = 0f;
	public Position position = null;
			
	public VideoOmSession(Context context) {
        super(context);
        logTag = "OMVideo_native";
    }

	/***********************************************************************************************************
	 * 							onImpression(State playerState) >> logPlayerState
	 ***********************************************************************************************************/	 
	public static void logPlayerState(PlayerState playerState) {
		// Logs the name of one of five known states; a null or unlisted state logs only the method
		// line.
		final String _methodName = "playerStateChange";
		Logger.d("OMVideo" + " "+ _methodName);
		
        if (playerState == PlayerState.COLLAPSED) {
			Logger.d("OMVideo" + " PlayerState : COLLAPSED");
		} else if (playerState == PlayerState.EXPANDED) {
			Logger.d("OMVideo" + " PlayerState : EXPANDED");
        } else if (playerState == PlayerState.FULLSCREEN) {
			Logger.d("OMVideo" + " PlayerState : FULLSCREEN");
        } else if (playerState == PlayerState.MINIMIZED) {
			Logger.d("OMVideo" + " PlayerState : MINIMIZED");
        } else if (playerState == PlayerState.NORMAL) {
			Logger.d("OMVideo" + " PlayerState : NORMAL");
		}
	}
	
	@Override
	public void onAdClick() {
		final String _methodName = "click";
		
		Logger.d("OMVideo" + " "+ _methodName);
	}
	
	@Override
	public void onImpression(PlayerState playerState) {
		final String _methodName = "impression";
		Logger.d("OMVideo"+ " "+ _methodName);

		// createOmObject in this class never assigns adEvents, so it stays null unless set from
		// outside, and the impression is then skipped without any log.
		if (adEvents != null) {            
            try {
                // playerState log
                logPlayerState(playerState);
                // adEvents impression
                adEvents.impressionOccurred();
            } catch(Exception e) {
	    		if (Logger.debugEnabled)
	    			e.printStackTrace();
	            // The exception's message is forwarded to the session as a GENERIC error when a
	            // session exists, then logged.
	            ErrorType errorType = ErrorType.GENERIC;
	            String message = e.getMessage();
	            if (adSession != null)
		            adSession.error(errorType, message);
	    		Logger.d(logTag + "  sessionError" + " : " + message);
	    	}
        }
	}
		
	@Override
	public void onLoaded() {
	    Logger.d("OMVideo" + " isSkip : " + skippable);
	    Logger.d("OMVideo" + " isAutoPlay : " + autoPlay);
	    Logger.d("OMVideo" + " skipOffset : " + skipOffset);

	    // A null position logs no position line and is passed unchanged to the VAST factory.
	    if (position == Position.MIDROLL) {
	        Logger.d("OMVideo" + " position : MIDROLL");
	    }else if (position == Position.POSTROLL) {
	        Logger.d("OMVideo" + " position : POSTROLL");
	    }else if (position == Position.PREROLL) {
	        Logger.d("OMVideo" + " position : PREROLL");
	    }else if (position == Position.STANDALONE) {
	        Logger.d("OMVideo" + " position : STANDALONE");
	    }
		
		try {
			VastProperties props = null;
			// 스킵 가능 여부에 따라 비디오 속성 생성
			if (skippable) {
				props = VastProperties.createVastPropertiesForSkippableMedia(skipOffset, autoPlay, position);
			}else {
				props = VastProperties.createVastPropertiesForNonSkippableMedia(autoPlay, position);
			}
			// Any exception from building the properties or from loaded(), including when adEvents
			// is null, is swallowed and printed only in debug mode.
			adEvents.loaded(props);
		} catch (Exception e) {
			if (Logger.debugEnabled)
				e.printStackTrace();
		}
	}

	@Override
	public void onVolumeChange(float volume) {
		final String _methodName = "volumeChange";
		// Like the other playback hooks below, this only logs and sends no media event to OM.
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
	public void setVideoProperties(boolean isSkipAd, float skipOffset, Position position, boolean isAutoPlay) {
		// The values are only stored and take effect at the next onLoaded, so they must be set
		// before it is called.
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
		
		// A null session here makes registerAdView log a failure and return.
		this.adSession = createAdSession(webView);
		registerAdView(webView);
	}

	@Override
	public AdSession createAdSession(WebView webView) {
		String _methodName = "getAdSession";
		AdSessionContext adSessionContext = null;
		AdSessionConfiguration adSessionConfiguration = null;
		AdSession adSession = null;
		Logger.d(logTag + " " + _methodName);
		
		_methodName = "getVerificationScriptResource";
        Logger.d(logTag + "  " + _methodName);

		// Do not initialize a session without verification resources.
		try {
			Logger.d(logTag + "  verificationScriptResources.size() : " + verificationResources.size());

			// An empty list returns null before any OM object is built; because requestAd resets
			// the list to empty, it must be filled between requestAd and createOmObject for a
			// session to exist.
			if (verificationResources.size() <= 0) {
			    Logger.d(logTag + "  verificationScriptResources return false");
			    return adSession;
			}
			
		    Logger.d(logTag + "  verificationScriptResources return true");
		} catch (Exception e) {
			if (Logger.debugEnabled)
				e.printStackTrace();
			// If reading the list throws, the method returns null without building anything.
			return adSession;
		}
		
		try {
			Partner partner = Partner.createPartner("SamplePartner", "3.1.1");
			
			// A null webView skips context and configuration, so the method returns null.
			if (webView instanceof WebView) {
				String contentUrl = "";
				String customReferenceData = "";
				adSessionContext = AdSessionContext.createHtmlAdSessionContext(partner, webView, contentUrl,
						customReferenceData);
				
				CreativeType creativeType = CreativeType.VIDEO;
				ImpressionType impressionType = ImpressionType.BEGIN_TO_RENDER;
				// JAVASCRIPT ownership gives impression and video-event reports to the creative's
				// script, unlike the NATIVE impression owner in the banner session.
				Owner impressionOwner = Owner.JAVASCRIPT;
				Owner videoEventsOwner = Owner.JAVASCRIPT;
				boolean isolateVerificationScripts = false;
				adSessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(creativeType,
						impressionType, impressionOwner, videoEventsOwner,
						isolateVerificationScripts);
			}
					
			if (adSessionContext != null && adSessionConfiguration != null) { 	
				adSession = AdSession.createAdSession(adSessionConfiguration, adSessionContext);
			}

			Logger.d(logTag + "  adSessionContext: " + adSessionContext);
			Logger.d(logTag + "  adSessionConfiguration: "+ adSessionConfiguration);
			Logger.d(logTag + "  session : " + adSession);
		} catch (Exception e) {
			if (Logger.debugEnabled)
				e.printStackTrace();
		}
		
		// Null when verification resources were missing, the WebView was null or any OM factory
		// threw.
		return adSession;
	}
}
