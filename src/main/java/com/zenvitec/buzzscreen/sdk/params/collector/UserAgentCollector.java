/*
 * Reports the http.agent system property, the platform's default HTTP user agent, under
 * user_agent. The result is null if the property is unset.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import com.zenvitec.buzzcore.utils.params.Collector;
import com.zenvitec.buzzcore.utils.params.annotation.Key;

import javax.inject.Inject;

/** The platform HTTP user agent. */
@Key("user_agent")
public class UserAgentCollector implements Collector {
    @Inject
    public UserAgentCollector() {
    }

    @Override
    public String collect() {
        return System.getProperty("http.agent");
    }
}
