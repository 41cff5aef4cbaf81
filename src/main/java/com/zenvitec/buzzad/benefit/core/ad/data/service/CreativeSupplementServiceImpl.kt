/*
 * Completes video creatives from the Covi SDK and returns native, image and web creatives
 * unchanged. update picks the path by creative type; for VIDEO_SDK_COVI it makes a 32-character
 * random key, runs guard checks, then turns the SDK's callback-based loadAd into a suspending
 * call. A Covi timeout sets isCoviRestricted, and every later Covi fill then fails fast until init
 * clears the flag. The ad request carries a Covi profile built from the user's ad ID, gender and
 * approximate age.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.service

import com.zenvitec.buzzad.benefit.core.ad.domain.service.CreativeSupplementService
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.models.AutoplayType
import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal
import com.zenvitec.buzzad.benefit.core.utils.RandomUtils
import com.zenvitec.buzzad.benefit.core.video.BuzzCoviAgent
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.lib.covi.BuzzCovi
import com.zenvitec.lib.covi.BuzzCoviConfig
import com.zenvitec.lib.covi.BuzzCoviProfile
import com.zenvitec.lib.covi.BuzzCoviVideoAd
import com.zenvitec.lib.covi.BuzzCoviVideoAdError
import java.util.Calendar
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class CreativeSupplementServiceImpl @Inject constructor(
    private val buzzCoviAgent: BuzzCoviAgent,
    private val authManager: AuthManager,
) : CreativeSupplementService {
    /**
     * Within this class it becomes true only on a Covi TIMEOUT error and returns to false only in
     * init; it is shared by every update call on this instance.
     */
    var isCoviRestricted: Boolean = false

    private val randomUtils: RandomUtils = RandomUtils()

    companion object {
        private const val RANDOM_STRING_ALG_LENGTH = 32
    }

    override fun init() {
        isCoviRestricted = false
    }

    private fun AutoplayType.toAutoPlay() = when (this) {
        AutoplayType.ENABLED -> BuzzCoviConfig.AutoPlay.ENABLED
        AutoplayType.DISABLED -> BuzzCoviConfig.AutoPlay.DISABLED
        AutoplayType.ON_WIFI -> BuzzCoviConfig.AutoPlay.ON_WIFI
    }

    override suspend fun update(creative: Creative): Creative {
        return when (creative.type) {
            Creative.Type.NATIVE,
            Creative.Type.IMAGE,
            Creative.Type.WEB,
            -> creative
            Creative.Type.VIDEO_SDK_COVI -> {
                // A new key is made for each call. It goes to loadAd and is stored on the creative
                // only after a successful load. The cast assumes a VIDEO_SDK_COVI creative is a
                // CreativeVideoSdkCovi, and throws ClassCastException otherwise.
                val videoAdKey = randomUtils.generateRandomAlphanumericString(RANDOM_STRING_ALG_LENGTH)
                fillCreativeFromCovi(videoAdKey, creative as CreativeVideoSdkCovi)
            }
            null -> throw Exception("The Creative type cannot be null.")
        }
    }

    private suspend fun fillCreativeFromCovi(
        videoAdKey: String,
        creative: CreativeVideoSdkCovi,
    ): CreativeVideoSdkCovi {
        // The three guards run in order before any SDK work, and each throws a plain Exception, so
        // loadAd is never reached when Covi is unavailable, restricted or has no ad ID.
        if (!buzzCoviAgent.isIntegrated) {
            throw Exception("BuzzCovi is not integrated.")
        }
        if (isCoviRestricted) {
            throw Exception("Covi lineitem is restricted.")
        }
        if (authManager.userProfile.adId == null) {
            throw Exception("AdId is not available.")
        }

        // Suspends the caller until the listener resumes it from either onError or onLoaded.
        return suspendCancellableCoroutine { continuation ->
            val buzzCovi = buzzCoviAgent.get()
            // AutoplayType.valueOf throws IllegalArgumentException unless creative.autoplay
            // exactly matches ENABLED, DISABLED or ON_WIFI, and that exception reaches the caller
            // of update.
            val buzzCoviConfig = BuzzCoviConfig(
                AutoplayType.valueOf(creative.autoplay).toAutoPlay(),
                creative.pcode,
                creative.category,
            )

            buzzCovi.loadAd(
                videoAdKey,
                buzzCoviConfig,
                buildCoviProfile(authManager.userProfile),
                object : BuzzCovi.BuzzCoviAdLoadListener {
                    override fun onError(videoAdError: BuzzCoviVideoAdError) {
                        // Only a TIMEOUT blocks later Covi requests; any other error type fails
                        // just this creative.
                        if (videoAdError.type == BuzzCoviVideoAdError.ErrorType.TIMEOUT) {
                            BuzzLog.e(
                                "CreativeSupplementServiceImpl",
                                "Covi SDK is timed out. Rest Covi lineitems are not requested",
                            )
                            isCoviRestricted = true
                        }
                        continuation.resumeWithException(
                            Exception(
                                "An Error occurred while loading Covi ad: ${videoAdError.type} - ${videoAdError.message}",
                            ),
                        )
                    }

                    override fun onLoaded(videoAd: BuzzCoviVideoAd) {
                        // The creative passed in is changed in place and resumed as the same
                        // object, so the caller's reference also sees the filled fields.
                        creative.videoAdKey = videoAdKey
                        creative.title = videoAd.title
                        creative.description = videoAd.description
                        creative.iconUrl = videoAd.iconUrl
                        creative.callToAction = videoAd.cta
                        continuation.resume(creative)
                    }
                },
            )
        }
    }

    private fun buildCoviProfile(userProfile: UserProfileInternal): BuzzCoviProfile {
        val userId = userProfile.adId!! // checked for null before loading the ad
        // Any value other than "M" or "F" also maps to FEMALE.
        val gender = when (userProfile.gender) {
            "M" -> BuzzCoviProfile.Gender.MALE
            "F" -> BuzzCoviProfile.Gender.FEMALE
            else -> BuzzCoviProfile.Gender.FEMALE // No gender
        }
        val calendar = Calendar.getInstance()
        // Age is the current calendar year minus birthYear, with no month or day, so it can be one
        // more than the exact age; e.g. a birthYear 30 below the current year gives 30.
        val age = calendar.get(Calendar.YEAR) - userProfile.birthYear

        return BuzzCoviProfile(
            userId,
            gender,
            age,
        )
    }
}
