/*
 * Keeps the current user profile in memory and in the data store, and reuses, fetches or drops a
 * server session for it. Every profile change runs under one mutex: resetSession and the suspend
 * update both enter the locked routine. That routine decides between reusing the session, logging
 * out, blocking under the families policy, or fetching an ad ID and a new session. Each outcome is
 * stored through applyUserProfile. Callers get a SessionReadyResult or a main-thread listener
 * callback.
 */
package com.zenvitec.buzzad.benefit.core.auth

import android.content.Context
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.core.VersionContext
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal
import com.zenvitec.buzzad.benefit.core.network.ApiException
import com.zenvitec.buzzad.benefit.core.network.ParamsBuilder
import com.zenvitec.buzzad.benefit.core.utils.FileUtils
import com.zenvitec.buzzad.benefit.event.SessionChangedEvent
import com.zenvitec.buzzad.benefit.event.SessionReadyEvent
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzlib.dagger.base.qualifier.AppId
import com.zenvitec.buzzlib.eventbus.EventBus
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.lib.session.domain.SessionUseCase
import com.zenvitec.lib.session.domain.model.SessionRequest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Handles the user profile and the session issued for it.
 */
class AuthManager @Inject constructor(
    private val context: Context,
    @AppId private val appId: String,
    private val dataStore: DataStore,
    private val sessionUseCase: SessionUseCase,
    private val loadAdIdUseCase: LoadAdIdUseCase,
    buzzAdBenefitBaseConfig: BuzzAdBenefitBaseConfig,
) {
    /**
     * Read from the data store when the manager is built and replaced only by applyUserProfile. It
     * is volatile so that readers on other threads, such as the families policy lambda, see the
     * latest profile.
     */
    @Volatile
    var userProfile: UserProfileInternal = loadStoredProfile()
        private set

    /**
     * The lambda reads the profile at call time, so the policy sees later updates rather than the
     * profile present at construction.
     */
    private val familyPolicyUseCase = IsRestrictedByFamiliesPolicyUseCase(
        buzzAdBenefitBaseConfig,
        { userProfile }
    )

    private val versionContext = VersionContext(dataStore)

    private val profileMutex = Mutex()

    val isRestrictedByFamiliesPolicyUseCase get() = familyPolicyUseCase

    private fun loadStoredProfile(): UserProfileInternal {
        return dataStore.get(
            USER_PROFILE_KEY,
            UserProfileInternal::class.java
        ) ?: UserProfileInternal.Builder().build()
    }

    val isSessionReady: Boolean get() = userProfile.sessionKey != null

    /**
     * Expects adId and userId to be set, or the !! operators throw. The locked update calls this
     * only after the empty-userId check and after the ad ID is placed in the builder.
     */
    private fun buildSessionRequest(userProfile: UserProfileInternal): SessionRequest {
        val params = ParamsBuilder(context)
        return SessionRequest(
            appId,
            userProfile.adId!!,
            userProfile.userId!!,
            params.deviceName,
            params.deviceResolution,
            params.locale.toString(),
            null,
            params.appVersionCode,
            null,
            userProfile.birthYear,
            params.carrier,
            60710, // SDK version code
            null,
            params.serial,
            userProfile.gender,
            params.packageName,
            params.isInBatteryOptimizations,
            params.isBackgroundRestricted,
            params.hasOverlayPermission()
        )
    }

    private fun publishSessionChanged() {
        val sessionChangedEvent = SessionChangedEvent()
        EventBus.publish(sessionChangedEvent)
    }

    /**
     * The cache check compares against the old in-memory profile, so it must run before
     * userProfile is replaced. A failure to clear the cache is only logged, and the update
     * continues.
     */
    private fun applyUserProfile(newUserProfile: UserProfileInternal) {
        // Remove cached files when previous userId is not matched with new one.
        if (newUserProfile.userId != userProfile.userId) {
            try {
                FileUtils.clearCacheDir(context)
            } catch (e: Exception) {
                BuzzLog.d(TAG, "Failed to delete cache dir. ", e)
            }
        }
        userProfile = newUserProfile
        dataStore.set(USER_PROFILE_KEY, newUserProfile)
        versionContext.markProfileUpdatedForThisVersion()
    }

    private fun publishSessionReady() {
        val sessionReadyEvent = SessionReadyEvent()
        EventBus.publish(sessionReadyEvent)
    }

    /**
     * Clears the session key and device ID inside the lock, then calls the locked routine directly
     * because the Mutex is not reentrant. With no session key the reuse shortcut is skipped, so a
     * fresh session is requested.
     */
    suspend fun resetSession() {
        profileMutex.withLock {
            val updateUserProfile = UserProfileInternal.Builder(userProfile)
                .sessionKey(null)
                .userDeviceId(null)
                .build()
            updateUserProfileAndSessionLocked(updateUserProfile)
        }
    }

    /**
     * Register User and grant a session based on the received user information.
     * It will not immediately grant a new session if the new user is recognized as the same as the previous user.
     * A session will be granted and SessionChangedEvent will be issued only if the session has been revoked and the user information has changed.
     */
    fun updateUserProfileAndSession(
        userProfile: UserProfileInternal,
        listener: SessionReadyListenerInternal? = null
    ) {
        // Runs in a new IO scope that nothing cancels and returns at once. The result is delivered
        // on the main thread and is dropped when listener is null.
        CoroutineScope(Dispatchers.IO)
            .launch {
                val result = updateUserProfileAndSession(userProfile)
                withContext(Dispatchers.Main) {
                    when (result) {
                        is SessionReadyResult.Failure -> listener?.onFailure(result.throwable)
                        is SessionReadyResult.LoggedOut -> listener?.loggedOut()
                        is SessionReadyResult.Success -> listener?.onSuccess(result.sessionKey)
                    }
                }
            }
    }

    internal suspend fun updateUserProfileAndSession(userProfile: UserProfileInternal): SessionReadyResult =
        profileMutex.withLock { updateUserProfileAndSessionLocked(userProfile) }

    private suspend fun updateUserProfileAndSessionLocked(userProfile: UserProfileInternal): SessionReadyResult {
        val sessionKey = this.userProfile.sessionKey
        // The session is reused only when the user matches, a session exists and the version
        // context asks for no profile refresh. Otherwise the old session is invalidated before
        // anything else happens.
        if (this.userProfile.isSameUser(userProfile)
            && sessionKey != null && !versionContext.needToUpdateProfileForThisVersion()) {
            BuzzLog.d(
                TAG,
                "updateUserProfileAndSession: Same user detected. Reusing previously issued session.\n\tOLD: ${this.userProfile}\n\tNEW: $userProfile"
            )
            return SessionReadyResult.Success(sessionKey)
        }
        try {
            sessionUseCase.invalidateSession()
        } catch (e: Exception) {
            BuzzLog.e(TAG, "Failed to invalidate the session", e)
            // Returns before the stored profile is touched, so the previous profile stays in
            // place.
            return SessionReadyResult.Failure(e)
        }
        if (userProfile.userId.isNullOrEmpty()) {
            BuzzLog.d(
                TAG,
                "Deletes all user information, including the session, because userProfile.userId is null or empty. (Logout)"
            )
            // Delete user profile
            applyUserProfile(UserProfileInternal.Builder().build()) // E.g. Logout
            // An empty profile is stored, which also clears the cache when a user ID was
            // previously set.
            return SessionReadyResult.LoggedOut
        }

        // The builder starts with no ad ID, session key or device ID, so every failure path below
        // stores the profile without a usable session.
        val restrictedUserProfileBuilder = UserProfileInternal.Builder(userProfile)
            .adId(null)
            .sessionKey(null)
            .userDeviceId(null)

        // The policy is checked against the incoming profile, not the stored one.
        if (familyPolicyUseCase(userProfile)) {
            BuzzLog.d(
                TAG,
                "Deletes the session by applying the Google Family Policy because the user\u2019s age is under 14."
            )
            applyUserProfile(restrictedUserProfileBuilder.build()) // Families poilicy screening.
            return SessionReadyResult.Failure(ApiException("Families poilicy mode is enabled and the user is a child.", ApiException.ErrorType.GOOGLE_AGE_POLICY))
        }
        val adId = try {
            val adId = loadAdIdUseCase(context)
            adId
        } catch (e: Exception) {
            BuzzLog.e(TAG, "Failed to get the adId", e)
            applyUserProfile(restrictedUserProfileBuilder.build())
            return SessionReadyResult.Failure(e)
        }
        // The same builder is reused, so a later session failure stores the profile with this ad
        // ID but still no session key.
        restrictedUserProfileBuilder.adId(adId)

        val session = try {
            val sessionRequest =
                buildSessionRequest(restrictedUserProfileBuilder.build()) // userProfile 과 adId 정보가 모두 반영된 이후
            sessionUseCase.getSession(sessionRequest)
        } catch (e: Exception) {
            BuzzLog.e(TAG, "Failed to get the session", e)
            applyUserProfile(restrictedUserProfileBuilder.build())
            return SessionReadyResult.Failure(e)
        }

        // OK
        val updatedUserProfile = restrictedUserProfileBuilder
            .sessionKey(session.sessionKey)
            .userDeviceId(session.deviceId)
            .build()
        applyUserProfile(updatedUserProfile)
        // Events fire only after the new profile is stored, so listeners that read userProfile see
        // the new session.
        publishSessionReady()
        publishSessionChanged()
        return SessionReadyResult.Success(session.sessionKey)
    }

    companion object {
        private const val TAG = "AuthManager"
        private const val USER_PROFILE_KEY = "user-profile"
    }
}
