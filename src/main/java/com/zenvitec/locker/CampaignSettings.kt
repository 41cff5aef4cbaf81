package com.zenvitec.locker

/**
 * The lock screen's campaign settings as the allocation server last sent them (SettingsResponse
 * fills them in): impression limits, when the pool may pull again, the pull period and mode, and
 * the words that filter ads out. Times are in seconds except earlyReturnThreshold (milliseconds).
 */
class CampaignSettings {
    var hourlyLimit: Int = 0
    var baseHourlyLimit: Int = 0
    var requestTrigger: Int = 0
    var requestPeriod: Int = 0
    var baseInitPeriod: Int = 0
    var shuffleOption: Int = 0
    var earlyReturnThreshold: Long = 10 * 60 * 1000L
    var webUserAgent: String? = null
    var adFilteringWords: List<String> = emptyList()
}
