package com.zenvitec.buzzad.benefit.config;

import com.zenvitec.config.RemoteConfigs;

/**
 * Gives the SDK's remote configs of the app.
 */
public interface BuzzAdBenefitRemoteConfig {
    RemoteConfigs getRemoteConfigs();
}
