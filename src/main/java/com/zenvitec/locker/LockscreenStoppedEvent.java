package com.zenvitec.locker;

/** Posted on the event bus when the lock screen has stopped. */
public class LockscreenStoppedEvent {
}
