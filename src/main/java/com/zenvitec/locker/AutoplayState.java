package com.zenvitec.locker;

/**
 * Whether a video campaign on the lock screen may play by itself: always, on Wi-Fi only, never,
 * or not known (not a video, or no setting).
 */
public enum AutoplayState {
    AutoPlay,
    AutoPlayOnWIFI,
    NotAllowed,
    Unknown
}
