/*
 * Fetches the user's reward figures from the server and exposes them to the screen as read-only
 * string flows. loadReward posts to REWARD_SHOW with ranking excluded. On success it writes
 * remain_reward and expiring_points into the two flows and saves the remaining reward to
 * preferences. Request errors leave both flows as they were. Tracking of the reward history is
 * handed straight to the tracker.
 */
package com.zenvitec.adhours.main.mypage

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.ViewModel
import com.zenvitec.adhours.common.BilliUrl
import com.zenvitec.adhours.common.network.volley.BilliClient
import com.zenvitec.adhours.common.preference.BilliPreference
import com.zenvitec.adhours.common.tracker.BilliTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.json.JSONObject

@HiltViewModel
class MyPageViewModel @Inject constructor(
    private val billiTracker: BilliTracker,
    private val billiClient: BilliClient,
    private val billiPreference: BilliPreference
) : ViewModel() {
    /**
     * Both flows start as the empty string, so the screen shows an empty value until a load
     * succeeds.
     */
    private val remainRewardState: MutableStateFlow<String> = MutableStateFlow("")
    private val expiringPointsState: MutableStateFlow<String> = MutableStateFlow("")

    fun getExpiringPoints(): StateFlow<String> {
        return expiringPointsState.asStateFlow()
    }

    fun getRemainReward(): StateFlow<String> {
        return remainRewardState.asStateFlow()
    }

    fun loadReward() {
        val params: MutableMap<String, String> = LinkedHashMap()
        params.put("exclude_ranking", "1")
        billiClient.requestPostWithLogin(BilliUrl.REWARD_SHOW, params, object : BilliClient.ResponseListener<JSONObject> {
            override fun onSuccess(json: JSONObject) {
                try {
                    // A missing key throws here, before either flow changes.
                    val remainReward = json.getString("remain_reward")
                    // compare-and-set until the new value is stored
                    do {
                        val current = remainRewardState.value
                    } while (!remainRewardState.compareAndSet(current, remainReward))
                    // This runs after the flow update. A non-numeric value such as "12a" leaves
                    // the new text in remainRewardState, then throws before expiring_points is
                    // read and lands in the catch.
                    billiPreference.setLatestRemainReward(Integer.parseInt(remainReward))
                    val expiringPoints = json.getString("expiring_points")
                    do {
                        val current = expiringPointsState.value
                    } while (!expiringPointsState.compareAndSet(current, expiringPoints))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onEnd() {
            }

            override fun onError(code: Int, message: String?) {
            }
        })
    }

    fun trackRewardHistory() {
        billiTracker.trackingRewardHistory()
    }
}
