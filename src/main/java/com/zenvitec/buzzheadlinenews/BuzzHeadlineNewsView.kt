/*
 * A banner that hides itself and acts as its own LifecycleOwner. onStateChanged copies each event
 * of the observed lifecycle into lifecycleRegistry. It starts collecting the injected view model's
 * state on ON_START and cancels that collection on ON_STOP. ViewStateCollector turns each state
 * into a hide, showNews or openNews call on this view. Setters only forward values to the view
 * model, and the view stays GONE until news is shown.
 */
package com.zenvitec.buzzheadlinenews

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zenvitec.buzzad.browser.BuzzAdBrowser
import com.zenvitec.buzzheadlinenews.databinding.BuzzHeadlineNewsViewBinding
import com.zenvitec.buzzheadlinenews.internal.di.DaggerBuzzHeadlineNewsComponent
import com.zenvitec.buzzheadlinenews.internal.presentation.HeadlineNewsViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class BuzzHeadlineNewsView : ConstraintLayout, LifecycleOwner, LifecycleEventObserver {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Injected in init before initBinding, so it is set before any click or setter can reach it.
     */
    @Inject
    internal lateinit var viewModel: HeadlineNewsViewModel

    private lateinit var binding: BuzzHeadlineNewsViewBinding

    /**
     * The coroutine launched on ON_START. It is cancelled on ON_STOP, and a new one is launched at
     * the next start.
     */
    private var job: Job? = null

    /**
     * Only onStateChanged drives it, so lifecycleScope and the RESUMED check in ViewStateCollector
     * follow the observed host lifecycle.
     */
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    /**
     * A plain list, so adding the same listener twice notifies it twice. It is emptied on
     * ON_DESTROY.
     */
    internal val eventListeners = mutableListOf<BuzzHeadlineEventListener>()

    init {
        DaggerBuzzHeadlineNewsComponent.create().inject(this)

        initBinding()
    }

    fun loadHeadlineNews(buzzHeadlineNewsConfig: BuzzHeadlineNewsConfig) {
        viewModel.handleLoadIntent(buzzHeadlineNewsConfig)
    }

    /**
     * Set interval between showing headline news.
     * @param intervalMilliseconds interval between showing headline news
     */
    fun setHeadlineNewsIntervalMilliseconds(intervalMilliseconds: Long) {
        viewModel.setNewsIntervalMilliseconds(intervalMilliseconds)
    }

    /**
     * Set to open landing page on lockscreen.
     * @param landingOnLockScreen true to open landing page on lockscreen, false otherwise
     */
    fun setLandingOnLockscreen(landingOnLockScreen: Boolean) {
        viewModel.landingOnLockScreen = landingOnLockScreen
    }

    fun addEventListener(listener: BuzzHeadlineEventListener) {
        this.eventListeners.add(listener)
    }

    private fun startCollecting() {
        // Runs in this view's own lifecycleScope. repeatOnLifecycle collects only while the
        // lifecycle is at least STARTED and restarts collection each time it comes back.
        job = lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect(ViewStateCollector(this@BuzzHeadlineNewsView))
            }
        }
    }

    private fun stopCollecting() {
        job?.cancel()
    }

    private fun initBinding() {
        binding = BuzzHeadlineNewsViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        setOnClickListener { onNewsClicked() }

        // The view starts GONE and becomes visible only in showNews.
        hide()
    }

    internal fun hide() {
        visibility = View.GONE
    }

    internal fun showNews(headlineNews: HeadlineNews) {
        visibility = View.VISIBLE
        binding.headlineNewsCategoryView.text = headlineNews.category
        binding.headlineNewsTitleView.text = headlineNews.title
        // Clearing isSelected, then setting it again after TITLE_ANIMATION_START_DELAY (1000 ms)
        // on the main looper, restarts the selection-driven title effect for each new headline.
        binding.headlineNewsTitleView.isSelected = false
        Handler(Looper.getMainLooper()).postDelayed(
            {
                binding.headlineNewsTitleView.isSelected = true
            },
            TITLE_ANIMATION_START_DELAY
        )
    }

    private fun onNewsClicked() {
        viewModel.handleClickNewsIntent()
        // The view model hears of the click before any listener does.
        eventListeners.forEach { it.onHeadlineNewsClicked() }
    }

    internal fun openNews(newsUrl: String, landingOnLockScreen: Boolean) {
        // On API 28 and lower, an external ACTION_VIEW intent is tried first. Newer versions go
        // straight to BuzzAdBrowser.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            startBrowserIntent(newsUrl, landingOnLockScreen)
        } else {
            BuzzAdBrowser.getInstance(context).open(newsUrl, landingOnLockScreen)
        }

        // Runs after either opener, including the fallback path in startBrowserIntent.
        viewModel.handleInitIntent()
    }

    private fun startBrowserIntent(newsUrl: String, landingOnLockScreen: Boolean) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(newsUrl)
        ).apply {
            // NEW_TASK is needed because the view's context need not be an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // For the lock screen, the opened activity keeps no history, stays out of recents and
            // clears its task.
            if (landingOnLockScreen) {
                addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            }
        }
        // If no installed app handles the URL, the link falls back to BuzzAdBrowser with the same
        // lock-screen setting.
        try {
            ContextCompat.startActivity(context, intent, null)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            BuzzAdBrowser.getInstance(context).open(newsUrl, landingOnLockScreen)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The registry is updated first, so it already reports the new state when collection
        // starts or ViewStateCollector checks it.
        lifecycleRegistry.handleLifecycleEvent(event)

        when (event) {
            Lifecycle.Event.ON_START -> startCollecting()
            Lifecycle.Event.ON_STOP -> stopCollecting()
            Lifecycle.Event.ON_DESTROY -> eventListeners.clear()
            else -> {}
        }
    }

    interface BuzzHeadlineEventListener {
        /**
         * Called when headline news is shown
         * @param headlineNews the news that is shown
         */
        fun onHeadlineNewsShown(headlineNews: HeadlineNews)

        /**
         * Called when user clicked headline news
         */
        fun onHeadlineNewsClicked()
    }

    companion object {
        private const val TITLE_ANIMATION_START_DELAY = 1000L
    }
}
