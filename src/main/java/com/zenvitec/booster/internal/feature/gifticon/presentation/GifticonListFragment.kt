/*
 * Shows the signed-in user's gifticons in a RecyclerView and lets the user publish or open each
 * one. onCreate builds the adapter and its click handler. onCreateView inflates the layout, and
 * only after an asynchronous login check succeeds does it inject dependencies, attach the adapter,
 * obtain GifticonViewModel and start a fetch. From then on, ViewModel states drive the progress
 * bar, the empty message and the error toasts. The binding and the view's subscription are
 * released in onDestroyView, and the adapter in onDestroy.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstFragmentGifticonListBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon
import com.zenvitec.booster.internal.feature.user.di.UserScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@UserScope
class GifticonListFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, and read through the binding getter
     * below.
     */
    private var _binding: BstFragmentGifticonListBinding? = null
    /**
     * Created in onCreate, so it outlives each individual view, and released in onDestroy.
     */
    private var _adapter: GifticonListAdapter? = null
    /**
     * Assigned only in the logged-in branch of the login check in onCreateView.
     */
    private lateinit var viewModel: GifticonViewModel
    /**
     * Holds the login-check subscription, and it is cleared rather than disposed so the same
     * container still accepts new subscriptions if the view is created again.
     */
    private lateinit var compositeDisposable: CompositeDisposable

    /**
     * Filled when BuzzBooster.userComponent injects this fragment, and it must be set before
     * ViewModelProvider uses it.
     */
    @Inject
    internal lateinit var viewModelFactory: GifticonViewModelFactory

    private fun observeViewState() {
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and
        // LiveData replays the latest state to each newly created view.
        viewModel.getViewState().observe(viewLifecycleOwner, Observer {
            // Both the spinner and the empty message are hidden first, so each state starts from a
            // clean screen, and Loading then turns the spinner back on.
            hideLoading()
            when (it) {
                is GifticonViewModel.ViewState.Loading -> showLoading()
                is GifticonViewModel.ViewState.Loaded -> showGifticons(it.gifticons, it.brandColorTheme)
                is GifticonViewModel.ViewState.Error -> showToast()
            }
        })
    }

    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    /**
     * With no argument, the retry suggestion is shown, which is the text used for ViewModel errors
     * and failed login checks.
     */
    private fun showToast(
        @StringRes messageStringRes: Int = R.string.bst_retry_suggestion_message
    ) {
        Toast.makeText(requireActivity(), messageStringRes, Toast.LENGTH_SHORT).show()
    }

    private fun showGifticons(gifticons: List<Gifticon>, brandColorTheme: BrandColorTheme) {
        // An empty list is still submitted below, so earlier items are cleared while the empty
        // message is visible.
        if (gifticons.isEmpty()) {
            binding.errorView.visibility = View.VISIBLE
            binding.errorView.setMessage(R.string.bst_empty_gifticons)
        }

        adapter.submitList(
            gifticons = gifticons.toList(),
            brandColorTheme = brandColorTheme
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        compositeDisposable = CompositeDisposable()
        // Click handler: an Idle gifticon is published through the ViewModel, which then re-emits
        // the whole list, and a Published one opens GifticonActivity with its image URL.
        _adapter = GifticonListAdapter { gifticon ->
            when (gifticon.state) {
                is Gifticon.State.Idle -> viewModel.publish(gifticon.id)
                is Gifticon.State.Published -> GifticonActivity.startActivity(
                    activity = requireActivity(),
                    imageUrl = gifticon.state.imageUrl
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BstFragmentGifticonListBinding.inflate(inflater, container, false)

        // Login is checked on the IO scheduler and handled on the main thread because the success
        // branch touches views and the ViewModel, and a failed check shows the default retry
        // toast.
        compositeDisposable.add(
            BuzzBooster.isUserLoggedIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isLoggedIn ->
                    if (isLoggedIn) {
                        // Injection happens here, after login, because the factory it supplies is
                        // user-scoped.
                        BuzzBooster.userComponent?.inject(this)
                        binding.gifticonRecyclerView.adapter = adapter
                        // Scoped to this fragment, so the same ViewModel survives view recreation,
                        // while fetch runs again for each new view.
                        viewModel = ViewModelProvider(this, viewModelFactory)
                            .get(GifticonViewModel::class.java)
                        viewModel.fetch()
                        observeViewState()
                    } else {
                        showToast(R.string.bst_login_needed)
                    }
                }, { showToast() })
        )
        return binding.root
    }

    override fun onDestroyView() {
        // Cancels a pending login check, so its callback cannot touch the binding after the
        // binding is nulled.
        compositeDisposable.clear()
        // Detaching the longer-lived adapter drops its link to this view's RecyclerView.
        binding.gifticonRecyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The adapter is released here rather than in onDestroyView because it was created in
        // onCreate.
        compositeDisposable.clear()
        _binding = null
        _adapter = null
        super.onDestroy()
    }

    /**
     * These throw if used before onCreateView/onCreate set them or after onDestroyView/onDestroy clear them.
     */
    private val binding get() = _binding!!
    private val adapter get() = _adapter!!

    companion object {
        const val TAG = "GifticonListFragment"

        @JvmStatic
        fun newInstance(): GifticonListFragment = GifticonListFragment()
    }
}
