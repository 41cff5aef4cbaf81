/*
 * Shows the signed-in user's campaign entry points in a vertical list and reports list events.
 * onCreateView injects dependencies from the user component; if that component is absent, it shows
 * a login-needed error and builds no view model or list. Otherwise it gets the view model from the
 * injected factory, attaches the adapter with a click listener and a bind listener, and observes
 * the view state. Each onResume calls loadCampaigns, and each state that follows switches between
 * the progress bar, the error view and the adapter's list. Clicks navigate and track a click
 * event, while binds only track a show event.
 */
package com.zenvitec.booster.internal.feature.list.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstFragmentCampaignListBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.util.distinctUntilChanged
import com.zenvitec.booster.internal.feature.user.di.UserScope
import javax.inject.Inject

@UserScope
internal class ListEntryPointFragment : Fragment() {
    companion object {
        const val TAG = "CampaignListFragment"

        @JvmStatic
        fun newInstance() = ListEntryPointFragment()
    }

    /**
     * Set only when injectDependencies finds a user component, so it must not be read on the
     * login-needed path.
     */
    @Inject
    internal lateinit var viewModelFactory: ListEntryPointViewModelFactory

    @Inject
    internal lateinit var imageLoader: ImageLoader

    /**
     * Initialized only on the logged-in path of onCreateView, which is why onResume checks
     * isInitialized before using it.
     */
    private lateinit var viewModel: ListEntryPointViewModel

    /**
     * Nullable so onDestroy can drop it, and submitEntries uses a safe call that does nothing once
     * it is null.
     */
    private var adapter: ListEntryPointAdapter? = null
    /**
     * Builds a new navigator per click, with a resolver that maps the keys "deeplink",
     * "campaignId" and "destination" to the clicked item's values and returns null for any other
     * key.
     */
    private val onClickCampaign = object : ListEntryPointAdapter.OnClickItemListener {
        override fun onClickItem(campaignId: String, deeplink: String, destination: String) {
            val context = requireContext()
            val navigator = ActivityNavigator(context)
            // Resolves the campaign parameters the navigator asks for by key
            val resolveParam = { key: String? ->
                when (key) {
                    "deeplink" -> {
                        deeplink
                    }
                    "campaignId" -> {
                        campaignId
                    }
                    "destination" -> {
                        destination
                    }
                    else -> {
                        null
                    }
                }
            }
            // Navigation runs before tracking, and the tracked target comes from the same
            // resolver, so the event describes the navigation that was requested.
            navigator.navigate(requireContext(), resolveParam)

            UserEventTracker.track(
                UserEventType.CAMPAIGN_LIST_ITEM_CLICK,
                mapOf(UserEventValueKey.TARGET to navigator.getTarget(resolveParam)),
            )

        }
    }

    /**
     * Uses the same key resolution as the click listener but never navigates; it only records a
     * CAMPAIGN_LIST_ITEM_SHOW event with the resolved target.
     */
    private val onBindCampaign = object : ListEntryPointAdapter.OnBindItemListener {
        override fun onBindItem(campaignId: String, deeplink: String, destination: String) {
            val navigator = ActivityNavigator(requireContext())
            val resolveParam = { key: String? ->
                when (key) {
                    "deeplink" -> {
                        deeplink
                    }
                    "campaignId" -> {
                        campaignId
                    }
                    "destination" -> {
                        destination
                    }
                    else -> {
                        null
                    }
                }
            }
            UserEventTracker.track(
                UserEventType.CAMPAIGN_LIST_ITEM_SHOW,
                mapOf(UserEventValueKey.TARGET to navigator.getTarget(resolveParam)),
            )
        }
    }

    private lateinit var binding: BstFragmentCampaignListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated before the injection check so the error path still has a root view to show and
        // return.
        binding = BstFragmentCampaignListBinding.inflate(inflater, container, false)

        if (!injectDependencies()) {
            showError(R.string.bst_login_needed)
            return binding.root
        }

        viewModel =
            ViewModelProvider(this, viewModelFactory).get(ListEntryPointViewModel::class.java)

        setUpRecyclerView()
        observeViewState()

        return binding.root
    }

    /**
     * The adapter is released here rather than in onDestroyView.
     */
    override fun onDestroy() {
        adapter = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The view model is not created when the user is not logged in
        if (::viewModel.isInitialized) {
            // Runs on every resume, so the list is fetched again each time the fragment returns to
            // the foreground.
            viewModel.loadCampaigns()
        }
    }

    private fun setUpRecyclerView() {
        adapter = ListEntryPointAdapter(imageLoader, onClickCampaign, onBindCampaign)
        binding.campaignRecyclerView.adapter = adapter
        binding.campaignRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    private fun injectDependencies(): Boolean {
        // Injection happens only when a user component exists, and the result reports whether it
        // was present.
        BuzzBooster.userComponent?.inject(this)
        return BuzzBooster.userComponent != null
    }

    private fun observeViewState() {
        // Bound to viewLifecycleOwner, so the observer is removed when the fragment's view is
        // destroyed.
        viewModel.viewState.distinctUntilChanged().observe(viewLifecycleOwner) { state ->
            hideLoadingAndError()

            // Both the progress bar and the error view are hidden first, so only the view for the
            // current state stays visible and Loaded leaves just the list showing.
            when (state) {
                is ListEntryPointViewModel.CampaignViewState.Loading -> {
                    showLoading()
                }
                is ListEntryPointViewModel.CampaignViewState.Loaded -> {
                    submitEntries(state.listEntryPoints)
                }
                is ListEntryPointViewModel.CampaignViewState.Error -> {
                    showError(state.messageResId)
                }
            }
        }
    }

    private fun submitEntries(entries: List<ListEntryPoint>) {
        adapter?.submitList(entries)
    }

    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Used both for the login-needed message and for error states coming from the view model.
     */
    private fun showError(messageStringRes: Int) {
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.setMessage(messageStringRes)
    }

    private fun hideLoadingAndError() {
        binding.progressBar.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }
}
