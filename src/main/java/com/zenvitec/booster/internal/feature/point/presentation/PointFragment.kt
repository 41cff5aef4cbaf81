/*
 * Shows the user's point amount, unit and description, and hides itself when the user is logged
 * out or has no points. When the view is created, it asks BuzzBooster for the login state on an IO
 * thread and handles the answer on the main thread. Only a logged-in answer injects dependencies,
 * builds the view model, reveals the point layout and starts observing view state, so viewModel
 * stays null until then. Before that, onResume and loadViewState do nothing. The disposable
 * container lives from onCreate to onDestroy and is cleared each time the view is destroyed.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.databinding.BstPointFragmentBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.point.presentation.PointViewModel.ViewState
import com.zenvitec.booster.internal.feature.point.presentation.PointViewModel.ViewState.NoPointViewState
import com.zenvitec.booster.internal.feature.point.presentation.PointViewModel.ViewState.PointLoadedViewState
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@UserScope
class PointFragment : Fragment() {

    /**
     * Backing field for binding; binding throws if read before onCreateView or after
     * onDestroyView.
     */
    private var _binding: BstPointFragmentBinding? = null
    private val binding: BstPointFragmentBinding
        get() = _binding!!

    /**
     * Null until a logged-in state arrives, so every use goes through a safe call.
     */
    private var viewModel: PointViewModel? = null

    @Inject
    internal lateinit var viewModelFactory: PointViewModelFactory

    @Inject
    internal lateinit var imageLoader: ImageLoader

    companion object {
        /**
         * The flag is kept in arguments so it survives fragment recreation; showPointViews reads
         * it back.
         */
        @JvmStatic
        fun newInstance(enableGoToHistoryView: Boolean): PointFragment {
            val fragment = PointFragment()
            val args = Bundle()
            args.putBoolean(ENABLE_GO_TO_HISTORY_VIEW, enableGoToHistoryView)
            fragment.arguments = args

            return fragment
        }

        private const val ENABLE_GO_TO_HISTORY_VIEW = "EnableGoToHistoryView"
        const val TAG = "PointFragment"
    }

    // Rx related objects
    private lateinit var compositeDisposable:CompositeDisposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        compositeDisposable = CompositeDisposable()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BstPointFragmentBinding.inflate(inflater, container, false)

        // The empty error handler means a failed login check leaves all visibility untouched.
        BuzzBooster.isUserLoggedIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onLoginStateChanged) { }
                .let {
                    // Tracked so that onDestroyView can cancel it before a late callback reaches a
                    // nulled binding.
                    compositeDisposable.add(it)
                }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposed in onDestroy, matching its creation in onCreate; onDestroyView only clears it.
        compositeDisposable.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Uses clear rather than dispose so the same container can take a new subscription when
        // the view is recreated.
        compositeDisposable.clear()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        loadViewState()
    }

    fun loadViewState() {
        viewModel?.loadViewState()
    }

    private fun onLoginStateChanged(isLoggedIn: Boolean) {
        // Order matters: injection fills the lateinit viewModelFactory that initViewModel needs,
        // and initViewModel must run before observeViewState, which otherwise observes nothing.
        if (isLoggedIn) {
            injectFragmentIfNeeded()
            initViewModel()
            showPointViews()
            observeViewState()
            UserEventTracker.track(UserEventType.POINT_VIEW_SHOW)
        } else {
            binding.pointLayout.visibility = GONE
        }
    }

    private fun injectFragmentIfNeeded() {
        BuzzBooster.userComponent?.inject(this)
    }

    private fun initViewModel() {
        // Scoped to this fragment, so repeated login callbacks and configuration changes get the
        // same PointViewModel instance.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PointViewModel::class.java)
    }

    private fun observeViewState() {
        viewModel?.apply {
            // Bound to the view lifecycle, so updates stop after onDestroyView while the view
            // model lives on.
            viewState.observe(
                this@PointFragment.viewLifecycleOwner,
                Observer(::onViewStateChanged)
            )
        }
    }

    private fun onViewStateChanged(viewState: ViewState) {
        when (viewState) {
            is NoPointViewState -> {
                // Hides the whole fragment root, whereas the logged-out case hides only
                // pointLayout.
                binding.root.visibility = GONE
            }
            is PointLoadedViewState -> {
                with(viewState.point) {
                    binding.pointAmountTextView.text = amount.toString()
                    binding.pointUnitTextView.text = unit
                    binding.root.visibility = VISIBLE
                    binding.descriptionTextView.text = description
                }
            }
            else -> {
                //no-op
            }
        }
    }

    private fun showPointViews() {
        binding.pointLayout.visibility = VISIBLE
        // A missing arguments bundle gives null, which is not false, so the icon is shown. With
        // newInstance(false) the value is false and the icon keeps its layout visibility.
        if (arguments?.getBoolean(ENABLE_GO_TO_HISTORY_VIEW) != false) {
            binding.goToHistoryImageView.visibility = VISIBLE
        }
    }
}
