/*
 * onCreateView builds a horizontal, page-snapping RecyclerView. Only when a user is logged in does
 * it inject dependencies, set up a BannerListAdapter and observe the BannerViewModel's state. A
 * Loaded state fills the adapter, reports the count to listener, and starts a main-thread Handler
 * loop that advances one banner per interval and tells the view model which position is shown. An
 * Error state shows a toast and reports the failure. onDestroyView stops that loop and drops the
 * list reference the loop reads.
 */
package com.zenvitec.booster.external

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.internal.feature.banner.presentation.BannerListAdapter
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModel
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModelFactory
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

/**
 * The host app puts this in its layout to show the user's campaign banners, swiped one by one
 * (automatically at the config's interval); a click opens the banner's target.
 */
class BannerFragment : Fragment() {
    @Inject
    internal lateinit var viewModelFactory: BannerViewModelFactory

    @Inject
    internal lateinit var imageLoader: ImageLoader

    /**
     * Set this before the view is created: onCreateView copies it into the view model once, while
     * the load callbacks below read this field each time.
     */
    var listener: BannerFragmentListener? = null

    private var viewModel: BannerViewModel? = null
    private var recyclerView: RecyclerView? = null
    private val handler = Handler(Looper.getMainLooper())
    private var autoSwipe: Runnable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(list)
        recyclerView = list
        // Without a logged-in user the fragment shows an empty list and skips injection, so the
        // lateinit fields and viewModel stay unset and no banners load.
        val userComponent = BuzzBooster.userComponent ?: return list
        userComponent.inject(this)
        val adapter = BannerListAdapter(imageLoader)
        // Each click opens the banner's target through ActivityNavigator, which asks for values by
        // key. campaignId, deeplink and destination come from the clicked banner; any other key
        // gets null.
        adapter.setBannerClickListener { campaignId, deeplink, destination ->
            ActivityNavigator(requireContext()).navigate(requireContext()) { key ->
                when (key) {
                    "campaignId" -> campaignId
                    "deeplink" -> deeplink
                    "destination" -> destination
                    else -> null
                }
            }
        }
        list.adapter = adapter
        // Scoped to the fragment, so the same view model outlives a recreated view, and its state
        // is observed again with the new view's lifecycle.
        val model = ViewModelProvider(this, viewModelFactory).get(BannerViewModel::class.java)
        model.listener = listener
        viewModel = model
        model.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is BannerViewModel.BannerViewState.Loaded -> {
                    adapter.list = state.banners
                    adapter.notifyDataSetChanged()
                    startAutoSwipe(state.autoSwipeIntervalMillis, state.banners.size)
                    listener?.onBannersLoaded(state.banners.size)
                }
                is BannerViewModel.BannerViewState.Error -> {
                    Toast.makeText(requireContext(), state.messageResId, Toast.LENGTH_SHORT).show()
                    listener?.onBannersFailedToLoad()
                }
                else -> {}
            }
        }
        return list
    }

    private fun startAutoSwipe(intervalMillis: Long, bannerCount: Int) {
        // Cancels a loop left from an earlier Loaded state first, so a reload never runs two loops
        // at once.
        autoSwipe?.let { handler.removeCallbacks(it) }
        // With fewer than two banners, or an interval of zero or less, the banners stay still.
        if (bannerCount < 2 || intervalMillis <= 0) {
            return
        }
        val swipe = object : Runnable {
            override fun run() {
                val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager ?: return
                // Example: with an interval of 3000 and banner 0 showing, after 3 s the list
                // scrolls to 1, the view model is told 1, and the runnable posts itself again for
                // another 3 s.
                val next = layoutManager.findFirstVisibleItemPosition() + 1
                recyclerView?.smoothScrollToPosition(next)
                viewModel?.onBannerShown(next)
                handler.postDelayed(this, intervalMillis)
            }
        }
        autoSwipe = swipe
        handler.postDelayed(swipe, intervalMillis)
    }

    override fun onDestroyView() {
        // Removing the runnable ends the loop; clearing recyclerView drops the reference to the
        // destroyed view.
        autoSwipe?.let { handler.removeCallbacks(it) }
        recyclerView = null
        super.onDestroyView()
    }
}
