/*
 * Wraps the platform audio manager to request and release audio focus on the music stream, and
 * turns focus changes into three callbacks. requestAudioFocus stores the caller's listener and
 * registers one shared system listener. That system listener routes each change to onGain, onLose
 * or onDuck on whichever listener was stored last. abandonAudioFocus unregisters the same system
 * listener but leaves the stored listener in place.
 */
package com.zenvitec.buzzad.benefit.presentation.os;

import android.content.Context;
import android.media.AudioManager;

public class AudioFocusChecker {

    /**
     * Transient and permanent loss both go to onLose. A change that arrives with no listener
     * stored, or that matches no case below, is ignored.
     */
    private final AudioManager.OnAudioFocusChangeListener focusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (audioFocusListener == null) {
                return;
            }
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    audioFocusListener.onGain();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    audioFocusListener.onLose();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    audioFocusListener.onDuck();
                    break;
            }
        }
    };

    private final AudioManager audioManager;

    private AudioFocusListener audioFocusListener;

    public AudioFocusChecker(Context context) {
        // getSystemService can return null, which is why both public methods check this field
        // before doing anything.
        audioManager = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
    }

    public void requestAudioFocus(AudioFocusListener audioFocusListener) {
        if (audioManager == null) {
            return;
        }
        // Stored before the request, so any change the system reports afterwards has a listener to
        // reach; a later call replaces it.
        this.audioFocusListener = audioFocusListener;
        audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    public void abandonAudioFocus() {
        if (audioManager == null) {
            return;
        }
        audioManager.abandonAudioFocus(focusChangeListener);
    }

    public interface AudioFocusListener {
        void onGain();
        void onLose();
        void onDuck();
    }
}
