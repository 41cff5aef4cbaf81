package com.zenvitec;

import com.zenvitec.buzzscreen.sdk.tutorial.BaseInteractiveGuideContract;

/**
 * Implemented by the locker activity so that its fragments (the interactive guide) can take their
 * presenter from it.
 */
public interface LockerDependencyInjection {
    BaseInteractiveGuideContract.Presenter getBaseInteractiveGuidePresenter();
}
