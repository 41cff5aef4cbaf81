package com.zenvitec.lib.endpoint

/**
 * The servers whose base URL can be changed at run time (see ServerUrlSettings).
 */
enum class ServerDomain {
    BASE,
    INQUIRY,
    AUTH,
    LOTTERY,
    BUZZSCREEN_BASE,
    BOOSTER_API,
    POINTHUB_API,
}
