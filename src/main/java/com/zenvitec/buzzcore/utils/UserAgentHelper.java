package com.zenvitec.buzzcore.utils;

/**
 * The HTTP user agent of this process (the VM's "http.agent").
 */
public final class UserAgentHelper {
    private UserAgentHelper() {
    }

    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }
}
