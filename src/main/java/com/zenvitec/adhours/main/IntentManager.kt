/*
 * Wraps one Activity and turns each request into an activity launch through four private helpers:
 * a clear-top launch that waits for a result under REQUEST_CLOSE_ALL, an in-app web page with
 * title and url extras, a plain launch through ContextCompat followed by an optional callback, and
 * external URL opening. The public methods only choose the target class, a title string resource
 * and a url from BilliClient.getAbsoluteUrl with a BilliUrl constant. The activity is its only
 * state.
 */
package com.zenvitec.adhours.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.zenvitec.adhours.AppResources
import com.zenvitec.adhours.common.BaseActivity
import com.zenvitec.adhours.common.BilliLog
import com.zenvitec.adhours.common.BilliUrl
import com.zenvitec.adhours.common.BilliWebActivity
import com.zenvitec.adhours.common.InquiryActivity
import com.zenvitec.adhours.common.network.volley.BilliClient
import com.zenvitec.adhours.main.home.RewardHistoryActivity
import com.zenvitec.adhours.main.sidebar.changepassword.ChangePasswordActivity
import com.zenvitec.adhours.main.sidebar.rewardmode.RewardModeActivity
import com.zenvitec.adhours.main.sidebar.userinfo.AccountInfoActivity
import com.zenvitec.adhours.main.sidebar.userinfo.DeleteAccountActivity
import com.zenvitec.adhours.main.sidebar.versioninfo.VersionInfoActivity
import com.zenvitec.adhours.main.store.CouponActivity

/**
 * Utility class for starting activities.
 */
class IntentManager(private val activity: Activity) {
    /**
     * CLEAR_TOP finishes any activities above an existing instance of the target in the task and
     * brings that instance forward instead of stacking a new one; its result comes back under
     * REQUEST_CLOSE_ALL.
     */
    private fun startActivityClearTop(nextActivity: Class<*>) {
        val intent = Intent(activity, nextActivity).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        activity.startActivityForResult(intent, BaseActivity.REQUEST_CLOSE_ALL)
    }

    private fun startWebPage(titleResId: Int, url: String?) {
        startWebActivity(activity.getString(titleResId), url)
    }

    /**
     * Title and url travel as extras under the keys title and url; a null url is stored as null.
     */
    private fun startWebActivity(title: String, url: String?) {
        val intent = Intent(activity, BilliWebActivity::class.java).apply {
            putExtra("title", title)
            putExtra("url", url)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        activity.startActivityForResult(intent, BaseActivity.REQUEST_CLOSE_ALL)
    }

    /**
     * postAction runs right after startActivity returns, which is when overridePendingTransition
     * applies to this launch; callers pass slide_in_left to enter and 0 for no exit animation.
     */
    private fun startActivityWithPostAction(
        nextActivity: Class<*>,
        extras: Bundle? = null,
        options: Bundle? = null,
        postAction: () -> Unit = {}
    ) {
        val intent = Intent(activity, nextActivity).apply {
            extras?.let { putExtras(it) }
        }
        ContextCompat.startActivity(activity, intent, options)
        postAction()
    }

    // Before Android P the page opens in an external browser, falling back to the in-app web view
    private fun openExternalUrl(titleResId: Int, url: String?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // A null url gives an intent with no data; any exception from the launch is logged,
            // and the same title and url then open in the in-app page.
            try {
                val intent = Intent(Intent.ACTION_VIEW, url?.let(Uri::parse)).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                ContextCompat.startActivity(activity, intent, null)
            } catch (e: Exception) {
                BilliLog.e("IntentManager", "Failed to open external browser", e)
                startWebPage(titleResId, url)
            }
        } else startWebPage(titleResId, url)
    }

    fun openPrivacy() {
        openExternalUrl(
            AppResources.string.privacyactivity_title,
            BilliClient.getAbsoluteUrl(BilliUrl.SUPPORT_MOBILE_PRIVACY)
        )
    }

    fun startChangePasswordActivity() {
        startActivityClearTop(ChangePasswordActivity::class.java)
    }

    fun startCouponActivity() {
        startActivityClearTop(CouponActivity::class.java)
    }

    fun startDeleteAccountActivity() {
        startActivityClearTop(DeleteAccountActivity::class.java)
    }

    fun startFAQActivity() {
        startWebPage(
            AppResources.string.menu_faq,
            BilliClient.getAbsoluteUrl(BilliUrl.SUPPORT_MOBILE_FAQ)
        )
    }

    fun startInquiryActivity() {
        startActivityWithPostAction(InquiryActivity::class.java)
    }

    fun startLicenseActivity() {
        // Served from the app's assets folder, so it loads without network.
        startWebPage(
            AppResources.string.oss_license,
            "file:///android_asset/3rd_party_licenses.html"
        )
    }

    fun startMyAccountActivity() {
        startActivityWithPostAction(AccountInfoActivity::class.java, postAction = {
            activity.overridePendingTransition(AppResources.anim.slide_in_left, 0)
        })
    }

    fun startNoticeActivity() {
        startWebPage(AppResources.string.menu_notice, BilliClient.getAbsoluteUrl(BilliUrl.SUPPORT_MOBILE_NOTICE))
    }

    fun startRewardHistoryActivity() {
        startActivityClearTop(RewardHistoryActivity::class.java)
    }

    fun startRewardModeActivity(rewardMode: RewardModeActivity.RewardMode? = null) {
        // With the default null the extra is still put, holding null.
        val bundle = Bundle().apply {
            putSerializable(RewardModeActivity.DEEPLINK_ENABLE_REWARD_MODE, rewardMode)
        }
        startActivityWithPostAction(RewardModeActivity::class.java, bundle, postAction = {
            activity.overridePendingTransition(AppResources.anim.slide_in_left, 0)
        })
    }

    fun startTermsActivity() {
        openExternalUrl(
            AppResources.string.termsactivity_title,
            BilliClient.getAbsoluteUrl(BilliUrl.SUPPORT_MOBILE_TERMS)
        )
    }

    fun startVersionInfoActivity() {
        startActivityWithPostAction(VersionInfoActivity::class.java, postAction = {
            activity.overridePendingTransition(AppResources.anim.slide_in_left, 0)
        })
    }
}
