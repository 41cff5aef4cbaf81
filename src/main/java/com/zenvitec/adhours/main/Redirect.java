/*
 * String keys for redirect targets: three top-level tabs, then sub-page keys grouped under home
 * and under settings. It holds only constants, and nothing here checks that a sub-page key is used
 * with its own tab.
 */
package com.zenvitec.adhours.main;

public class Redirect {
    public static final String TAB_STORE = "store";
    public static final String TAB_HOME = "home";  // 홈
    public static final String TAB_SETTINGS = "settings";

    // home tab sub pages
    public static final String TAB_HOME_SUB_LUCKYBOX = "luckybox";
    public static final String TAB_HOME_SUB_BENEFITHUB = "benefithub";
    public static final String TAB_HOME_SUB_MISSIONPACK = "missionpack";

    // settings tab sub pages
    public static final String TAB_SETTINGS_SUB_ENABLE_POP = "enable_pop";
    public static final String TAB_SETTINGS_SUB_ENABLE_LOCKSCREEN = "enable_lockscreen";
    public static final String TAB_SETTINGS_SUB_NOTICE = "notice";
    public static final String TAB_SETTINGS_SUB_REWARD_MODE = "reward_mode";

}
