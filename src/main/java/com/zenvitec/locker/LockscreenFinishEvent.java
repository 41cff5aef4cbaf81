package com.zenvitec.locker;

/** Posted on the event bus when the lock screen finishes. */
public class LockscreenFinishEvent {
}
