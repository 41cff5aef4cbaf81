/*
 * Screen that places a PointFragment above the redemption history list and lets one swipe refresh
 * both. onCreate inflates the layout, applies window insets, then sets up the toolbar, adds both
 * fragments under fixed tags and wires the refresh. reloadFragments finds the fragments again by
 * those same tags, so the tag strings must match. The page session start is tracked at the end of
 * every onCreate, recreations included.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityPointRedemptionHistoryBinding
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.buzzresource.extensions.WindowInsetsUtil.setupWindowInsets

internal class PointRedemptionHistoryActivity : DestroyableAppCompatActivity() {
	private lateinit var binding: BstActivityPointRedemptionHistoryBinding

	private fun addPointFragment() {
		// After recreation, the fragment manager has already restored this fragment, so the
		// existing instance is reused instead of making a second one.
		var fragment: Fragment? =
			supportFragmentManager.findFragmentByTag("PointFragment")
		if (fragment == null) {
			// Passes false, so showPointViews never forces the go-to-history icon visible on this
			// screen.
			fragment = PointFragment.newInstance(false)
		}

		supportFragmentManager.beginTransaction()
			.replace(R.id.pointContainerView, fragment as PointFragment, "PointFragment")
			.commit()
	}

	private fun addHistoryFragment() {
		var fragment = supportFragmentManager.findFragmentByTag("PointRedemptionHistoryFragment")
			as PointRedemptionHistoryFragment?
		if (fragment == null) {
			fragment = PointRedemptionHistoryFragment()
		}
		supportFragmentManager.beginTransaction()
			.replace(R.id.pointHistoryContainerView, fragment, "PointRedemptionHistoryFragment")
			.commit()
	}

	private fun setupViews() {
		setupToolbar()
		addPointFragment()
		addHistoryFragment()
		setupRefresh()
	}

	private fun setupRefresh() {
		binding.swipeRefreshLayout.setOnRefreshListener {
			reloadFragments()
		}
	}

	/**
	 * The safe casts skip a fragment that is not attached. The spinner is turned off at once, not
	 * when loading finishes.
	 */
	private fun reloadFragments() {
		val pointFragment =
			supportFragmentManager.findFragmentByTag("PointFragment") as? PointFragment
		pointFragment?.loadViewState()

		val historyFragment =
			supportFragmentManager.findFragmentByTag("PointRedemptionHistoryFragment")
				as? PointRedemptionHistoryFragment
		historyFragment?.loadViewState()

		binding.swipeRefreshLayout.isRefreshing = false
	}

	private fun setupToolbar() {
		binding.toolbar.setTitle(R.string.bst_point_redemption_history_title)
		// The toolbar icon closes this screen.
		binding.toolbar.setIconOnClickListener { finish() }
	}

	companion object {
		@JvmStatic
		fun makeStartActivityIntent(context: Context): Intent {
			return Intent(context, PointRedemptionHistoryActivity::class.java)
		}

		@JvmStatic
		fun startActivity(context: Context) {
			context.startActivity(makeStartActivityIntent(context))
		}
	}

	override fun getBuzzBoosterActivityTag() = BuzzBoosterActivityTag.POINT_REDEMPTION_HISTORY

	override fun getBuzzBoosterPage(): Page =
		Page.PointRedemptionHistory

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding = BstActivityPointRedemptionHistoryBinding.inflate(layoutInflater)
		setContentView(binding.root)
		setupWindowInsets()
		setupViews()

		UserEventTracker.trackPageSessionStart(Page.PointRedemptionHistory)
	}
}
