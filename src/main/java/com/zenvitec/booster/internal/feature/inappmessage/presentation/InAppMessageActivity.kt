/*
 * Shows the messages passed in the intent as a horizontal image strip. onCreate injects from the
 * BuzzBooster component, casts the serialized list back and wires an adapter. A click on a message
 * hands its target to ActivityNavigator and closes the screen. The close controls simply finish,
 * while skip-today first saves the date through SkipInAppMessageService.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvitec.booster.databinding.BstActivityInAppMessageBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

/** The in-app messages over the host app; "skip today" hides them until tomorrow. */
class InAppMessageActivity : DestroyableAppCompatActivity() {
    @Inject
    internal lateinit var skipInAppMessageService: SkipInAppMessageService

    @Inject
    internal lateinit var activityNavigator: ActivityNavigator

    private lateinit var binding: BstActivityInAppMessageBinding

    /** The adapter holds its click listener weakly: the activity keeps it while the list shows. */
    private lateinit var inAppMessageClickListener: InAppMessageClickListener

    override fun getBuzzBoosterActivityTag() = BuzzBoosterActivityTag.IN_APP_MESSAGE

    override fun getBuzzBoosterPage(): Page = Page.InAppMessage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first and uses the app-wide BuzzBooster component, not the user
        // component.
        BuzzBooster.getBuzzBoosterComponent().inject(this)
        binding = BstActivityInAppMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra, or one that is not an ArrayList, gives an empty list rather than a
        // crash.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val inAppMessages = intent.getSerializableExtra(EXTRA_IN_APP_MESSAGES) as? ArrayList<InAppMessage> ?: arrayListOf()
        // The loader is built here rather than injected, and each bound image is loaded sized to
        // fit its view.
        val imageLoader = ImageLoader()
        val adapter = InAppMessageListAdapter { imageView, url -> imageLoader.loadImageToFit(imageView, url) }
        // The navigator asks for values by key. This lambda answers with the clicked message's
        // three targets, and with null for any other key.
        adapter.setInAppMessageClickListener(
            InAppMessageClickListener { campaignId, deepLink, destination ->
                activityNavigator.navigate(this) { key ->
                    when (key) {
                        "campaignId" -> campaignId
                        "deeplink" -> deepLink
                        "destination" -> destination
                        else -> null
                    }
                }
                // Finishing after navigating removes this overlay, so back does not return to it.
                finish()
            }.also { inAppMessageClickListener = it },
        )
        binding.imageRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.imageRecyclerView.adapter = adapter
        // The list is submitted once, and this activity never reloads it.
        adapter.submitList(inAppMessages)

        binding.closeButton.setOnClickListener { finish() }
        binding.closeTextView.setOnClickListener { finish() }
        // The date is saved before finish, so isNeedToSkip reports true for the rest of the day.
        binding.skipTodayTextView.setOnClickListener {
            skipInAppMessageService.skipToday()
            finish()
        }
    }

    companion object {
        private const val EXTRA_IN_APP_MESSAGES = "inAppMessages"
        private const val EXTRA_CONFIG = "buzzBoosterConfig"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-activity Context, such as the application, start this
         * screen.
         */
        @JvmStatic
        fun startActivity(context: Context, inAppMessages: ArrayList<InAppMessage>, buzzBoosterConfig: BuzzBoosterConfig) {
            context.startActivity(
                Intent(context, InAppMessageActivity::class.java)
                    .putExtra(EXTRA_IN_APP_MESSAGES, inAppMessages)
                    .putExtra(EXTRA_CONFIG, buzzBoosterConfig)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }
    }
}
