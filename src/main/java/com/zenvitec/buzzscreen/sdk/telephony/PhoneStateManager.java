/*
 * Reports phone call state to one CallStateChangedListener by routing three sources into
 * notifyCallState: a TelephonyManager listener, a 500 ms polling loop on the supplied Handler, and
 * an audio focus listener that reports any focus loss as CALL_STATE_RINGING. Polling starts only
 * when registering the telephony listener throws. startPhoneStateCheck turns the sources on and
 * stopPhoneStateCheck turns them off, so the two are meant to be called as a pair. release also
 * drops the listener, so nothing is reported afterwards.
 */
package com.zenvitec.buzzscreen.sdk.telephony;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.zenvitec.buzzcore.utils.CompatibilityUtils;
import com.zenvitec.buzzlib.logger.BuzzLog;

public class PhoneStateManager {
    private static final String TAG = "PhoneStateManager";
    private final Context context;
    private final Handler handler;
    private AudioFocusRequest audioFocusRequest;
    /**
     * Forwards each system call-state change to the registered listener before the base class
     * handles it.
     */
    private final PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            notifyCallState(state);
            super.onCallStateChanged(state, incomingNumber);
        }
    };
    /**
     * Reads the current state and reposts itself every 500 ms, so once posted it keeps running
     * until stopPolling clears the handler.
     */
    private final Runnable phoneStatePoller = new Runnable() {
        @Override
        public void run() {
            TelephonyManager tm = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            int state = tm.getCallState();
            notifyCallState(state);

            if (handler != null) {
                handler.postDelayed(phoneStatePoller, 500);
            }
        }
    };
    private final AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Audio focus loss codes are negative and gains positive, so this test catches
            // permanent loss and both transient losses; each is reported as a ringing call.
            if (focusChange <= AudioManager.AUDIOFOCUS_LOSS)
                notifyCallState(TelephonyManager.CALL_STATE_RINGING);
        }
    };
    private CallStateChangedListener callStateListener;

    /**
     * On Android O and later the request object is kept so it can be abandoned; older versions
     * pass the same listener that abandonAudioFocus hands back.
     */
    private void requestAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requestFocusWithRequest();
        } else {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
        }
    }

    /**
     * With no listener set, states from any source are dropped.
     */
    private void notifyCallState(int state) {
        if (callStateListener != null) {
            callStateListener.onCallStateChanged(state);
        }
    }

    private void requestFocusWithRequest() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build();
        audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
                .setAcceptsDelayedFocusGain(true)
                .setAudioAttributes(audioAttributes)
                .setOnAudioFocusChangeListener(audioFocusListener)
                .build();

        audioManager.requestAudioFocus(audioFocusRequest);
    }

    private void startPolling() {
        handler.post(phoneStatePoller);
    }

    /**
     * On O and later nothing is abandoned unless requestFocusWithRequest has stored a request.
     */
    private void abandonAudioFocus() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            if (audioFocusRequest != null) {
                audioManager.abandonAudioFocusRequest(audioFocusRequest);
            }
        } else {
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    private void stopPolling() {
        // Passing null removes every pending callback and message on this handler, not only the
        // poller.
        handler.removeCallbacksAndMessages(null);
    }

    public PhoneStateManager(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public void release() {
        stopPhoneStateCheck();
        callStateListener = null;
    }

    public void setCallStateChangedListener(CallStateChangedListener listener) {
        this.callStateListener = listener;
    }

    /**
     * Registers the listener with the given LISTEN_* flags on the application's TelephonyManager,
     * and LISTEN_NONE unregisters it. The RuntimeException is what callers catch to fall back to
     * polling.
     */
    public void setPhoneStateListener(Context context, PhoneStateListener listener, int flag) throws RuntimeException {
        TelephonyManager tm = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        tm.listen(listener, flag);
    }

    public void startPhoneStateCheck() {
        if (CompatibilityUtils.canCheckCallState(context)) {
            try {
                setPhoneStateListener(context, phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            } catch (RuntimeException e) {
                BuzzLog.w(TAG, e);
                startPolling();
            }
        }
        // Focus is requested even when call state cannot be checked, so a focus loss can still
        // signal a call.
        requestAudioFocus();
    }

    public void stopPhoneStateCheck() {
        if (CompatibilityUtils.canCheckCallState(context)) {
            try {
                setPhoneStateListener(context, phoneStateListener, PhoneStateListener.LISTEN_NONE);
            } catch (RuntimeException e) {
                BuzzLog.w(TAG, e);
            }
            // Polling is stopped only inside the same check that can start it, but audio focus is
            // abandoned in every case.
            stopPolling();
        }
        abandonAudioFocus();
    }

    public interface CallStateChangedListener {
        void onCallStateChanged(int state);
    }
}
