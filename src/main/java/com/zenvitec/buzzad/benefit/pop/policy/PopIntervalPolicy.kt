package com.zenvitec.buzzad.benefit.pop.policy

import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.pop.util.PopRemoteConfig
import javax.inject.Inject

class PopIntervalPolicy @Inject constructor(
    private val dataStore: DataStore,
    private val popRemoteConfig: PopRemoteConfig,
) {
    /**
     * 마지막 표출 timestamp 가 없거나 현재 시각보다 뒤이면 표출 가능하다.
     * 그 외에는 마지막 표출 이후 [PopRemoteConfig.popFrequencyMaxInterval] 또는
     * [PopRemoteConfig.popFrequencyMinInterval] 이 지났을 때 표출이 허용된다.
     */
    fun canShow(nowInMillis: Long): Boolean {
        val lastTimestamp = dataStore.get(KEY_LAST_TIMESTAMP, Long::class.java)
        return lastTimestamp == null ||
            lastTimestamp > nowInMillis ||
            nowInMillis > lastTimestamp + popRemoteConfig.popFrequencyMaxInterval ||
            nowInMillis > lastTimestamp + popRemoteConfig.popFrequencyMinInterval
    }

    private companion object {
        const val KEY_LAST_TIMESTAMP = "last-timestamp"
    }
}
