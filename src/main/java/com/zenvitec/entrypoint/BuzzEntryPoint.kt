package com.zenvitec.entrypoint

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenvitec.buzzad.benefit.R
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitComponent
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.ImageOrLottieView
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.entrypoint.domain.model.EntryPointItem
import com.zenvitec.entrypoint.domain.usecase.GetEntryPointsUseCase
import com.zenvitec.entrypoint.presentation.EntryPointController
import com.zenvitec.entrypoint.presentation.EntryPointSession
import com.zenvitec.entrypoint.presentation.InfiniteBannerAdapter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The entry points to the benefit hub that the server sets up for the app: a floating button, a
 * bottom sheet of banners and custom buttons of the app's own. init (from the benefit SDK's init)
 * injects the use case; load fetches the entry points that the show calls then display.
 */
class BuzzEntryPoint internal constructor() {
    @Inject
    lateinit var getEntryPointsUseCase: GetEntryPointsUseCase

    companion object {
        private const val TAG = "BuzzEntryPoint"
        private val instance = BuzzEntryPoint()
        private val controller = EntryPointController()
        private var initialized = false
        private var items: List<EntryPointItem> = emptyList()

        fun init(context: Context, component: BuzzAdBenefitComponent) {
            component.inject(instance)
            initialized = true
            BuzzLog.d(TAG, "initialized for ${context.packageName}")
        }

        /**
         * Fetches the entry points; onSuccess gets the kinds that the server set up, on the main
         * thread.
         */
        fun load(onSuccess: (List<BuzzEntryPointType>) -> Unit, onFailure: (BuzzAdError) -> Unit) {
            if (!initialized) {
                onFailure(BuzzAdError(BuzzAdError.Type.NOT_INITIALIZED))
                return
            }
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    items = withContext(Dispatchers.IO) { instance.getEntryPointsUseCase() }
                    onSuccess(items.map { it.type }.distinct())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    BuzzLog.e(TAG, "Failed to load entry points", e)
                    onFailure(BuzzAdError(e))
                }
            }
        }

        /** Shows the loaded bottom sheet banners, if the server set any up. */
        fun showBottomSheet(context: Context) {
            val banners = items.filter { it.type == BuzzEntryPointType.BOTTOM_SHEET }
            if (banners.isEmpty()) return
            val adapter = InfiniteBannerAdapter(context).apply {
                setEntryPointController(controller)
                setEntryPointSession(EntryPointSession())
                setItems(banners)
            }
            val pager = ViewPager(context).apply {
                id = android.R.id.list
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight(context))
                this.adapter = adapter
            }
            BottomSheetDialog(context).apply { setContentView(pager) }.show()
        }

        /** Adds the loaded floating button to container until lifecycleOwner is destroyed. */
        fun showFab(lifecycleOwner: LifecycleOwner, container: ViewGroup) {
            val fab = items.firstOrNull { it.type == BuzzEntryPointType.FAB } ?: return
            val context = container.context
            val session = EntryPointSession()
            val button = ImageOrLottieView(context).apply {
                setUrl(fab.imageUrl, R.drawable.buzz_entry_point_banner_empty)
                contentDescription = fab.name
                layoutParams = FrameLayout.LayoutParams(bannerHeight(context) / 2, bannerHeight(context) / 2)
                setOnClickListener {
                    session.trackExternalEntryClick(fab)
                    controller.handleClick(context, fab)
                }
            }
            container.addView(button)
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    container.removeView(button)
                }
            })
        }

        /** Opens the hub for one of the app's own buttons, named as the server names it. */
        fun customEntryPointClicked(context: Context, name: String) {
            val item = items.firstOrNull { it.type == BuzzEntryPointType.CUSTOM && it.name == name }
                ?: EntryPointItem(name, name, BuzzEntryPointType.CUSTOM, null, null)
            controller.handleClick(context, item)
        }

        private fun bannerHeight(context: Context): Int = (120 * context.resources.displayMetrics.density).toInt()
    }
}
