/*
 * Drives the conversion screen from intent extras and view-model flows: each edit pushes the
 * entered amount into the view model, and collectors map its state, balance, amount, success and
 * error flows back onto views. Clicking convert checks the amount locally before asking the view
 * model to convert. When the view model reports that external sign-in is needed, the login page
 * opens in another app, and onResume hands the same goods id and amount back to the view model. A
 * success clears the input and shows a dialog with the brand image and the result's history link
 * and message.
 */
package com.zenvitec.adhours.main.store.pointconversion.presenter

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zenvitec.adhours.R
import com.zenvitec.adhours.common.util.FormatChanger
import com.zenvitec.adhours.databinding.ActivityPointConversionBinding
import com.zenvitec.adhours.main.store.pointconversion.domain.model.PointConversionResult
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Converts the user's points to a brand's external points (started from the store with the brand's
 * goods id, image, title and minimum amount). The input is checked against the balance and the
 * minimum; the conversion itself, the external sign-in it may need and the balance reload run in
 * PointConversionViewModel.
 */
@AndroidEntryPoint
class PointConversionActivity : Hilt_PointConversionActivity() {

    /**
     * Set first in onCreate; every listener and collector reads it, so none of them may run
     * earlier.
     */
    private lateinit var binding: ActivityPointConversionBinding
    private val viewModel: PointConversionViewModel by viewModels()
    /**
     * These defaults stand when an extra is absent: empty goods id, no brand image and a minimum
     * of 0.
     */
    private var goodsId: String = ""
    private var brandImageUrl: String? = null
    private var minimumConversion: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPointConversionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        goodsId = intent.getStringExtra(GOODS_ID) ?: ""
        brandImageUrl = intent.getStringExtra(BRAND_IMAGE_URL)
        // With no minimum extra, the click check below only rejects amounts of zero or less.
        minimumConversion = intent.getIntExtra(MINIMUM_CONVERSION, 0)
        setPopupBarTitle(intent.getStringExtra(TITLE) ?: getString(R.string.point_conversion_title))
        binding.minimumConversion.text =
            getString(R.string.point_conversion_minimum, FormatChanger.toCurrency(minimumConversion.toString()))

        // MAX_EXCEEDED shows the maximum message; any other input error shows the
        // available-balance message.
        binding.conversionPoint.init(getString(R.string.point_conversion_suffix), object :
            PointConversionEditText.InputValidationListener {
            override fun onError(error: PointConversionEditText.InputError) {
                binding.errorMessage.visibility = View.VISIBLE
                binding.errorMessage.setText(
                    if (error == PointConversionEditText.InputError.MAX_EXCEEDED) R.string.point_conversion_max_exceeded
                    else R.string.point_conversion_available_exceeded
                )
            }

            override fun onValid() {
                binding.errorMessage.visibility = View.GONE
            }
        })
        binding.conversionPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Every edit, including programmatic setText calls, sends the field's current amount
            // to the view model.
            override fun afterTextChanged(s: Editable?) {
                viewModel.setConversionPointsRaw(binding.conversionPoint.input)
            }
        })
        // Fills in the whole current balance; the text watcher then forwards it to the view model.
        binding.setTotalPointButton.setOnClickListener {
            binding.conversionPoint.setText(viewModel.totalPoint.value.toString())
        }
        binding.conversionButton.setOnClickListener { onConversionClicked() }

        collectViewModel()
        // Starts the balance load; its progress arrives as LOAD_POINT states through the state
        // collector.
        viewModel.updateTotalReward()
    }

    /**
     * Runs on every resume, including the one right after onCreate, passing whatever amount the
     * view model currently holds.
     */
    override fun onResume() {
        super.onResume()
        // Back from the external sign-in page: convert if the sign-in went through.
        viewModel.requestConversionIfUpdated(goodsId, viewModel.conversionPointsRaw.value)
    }

    private fun onConversionClicked() {
        val points = viewModel.conversionPointsRaw.value
        // For example, with a minimum of 1000, entering 500 shows the minimum message instead of
        // converting; 0 is rejected even with no minimum.
        if (points <= 0 || points < minimumConversion) {
            binding.errorMessage.visibility = View.VISIBLE
            binding.errorMessage.text =
                getString(R.string.point_conversion_minimum, FormatChanger.toCurrency(minimumConversion.toString()))
            return
        }
        viewModel.requestConversion(goodsId, points)
    }

    private fun collectViewModel() {
        lifecycleScope.launch {
            // Collectors run only while the activity is at least started and are relaunched after
            // each restart, so views are not touched while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.state.collect { onStateChanged(it) } }
                launch {
                    // A new balance also resets the field's upper limit, so later input is
                    // validated against it.
                    viewModel.totalPoint.collect { total ->
                        binding.conversionPoint.updateAvailableInput(total)
                        binding.conversionGuideText.text =
                            getString(R.string.point_conversion_guide, FormatChanger.toCurrency(total.toString()))
                    }
                }
                launch {
                    // The button only tracks whether the amount is positive; the minimum is
                    // enforced by onConversionClicked.
                    viewModel.conversionPointsRaw.collect { points ->
                        binding.conversionButton.isEnabled = points > 0
                    }
                }
                launch { viewModel.conversionSuccess.collect { showSuccess(it) } }
                launch {
                    // A null or empty error message falls back to the generic server-error text.
                    viewModel.errors.collect { error ->
                        val message = error.message
                        Toast.makeText(
                            this@PointConversionActivity,
                            if (message.isNullOrEmpty()) getString(R.string.action_server_error) else message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    private fun onStateChanged(state: PointConversionViewModel.ConversionState) {
        when (state) {
            PointConversionViewModel.ConversionState.LOAD_POINT_STARTED ->
                binding.progressBarLayout.visibility = View.VISIBLE
            PointConversionViewModel.ConversionState.LOAD_POINT_FINISHED ->
                binding.progressBarLayout.visibility = View.GONE
            // The tag lookup keeps a repeated CONVERSION_STARTED from stacking a second loading
            // dialog.
            PointConversionViewModel.ConversionState.CONVERSION_STARTED ->
                if (supportFragmentManager.findFragmentByTag(PointConversionLoadingFragment.TAG) == null) {
                    PointConversionLoadingFragment().show(supportFragmentManager, PointConversionLoadingFragment.TAG)
                }
            // Allowing state loss lets the dismissal go through even after the activity has saved
            // its state, instead of throwing.
            PointConversionViewModel.ConversionState.CONVERSION_FINISHED ->
                (supportFragmentManager.findFragmentByTag(PointConversionLoadingFragment.TAG)
                    as? PointConversionLoadingFragment)?.dismissAllowingStateLoss()
            PointConversionViewModel.ConversionState.EXT_AUTH_REQUIRED -> openLoginPage()
            PointConversionViewModel.ConversionState.INITIAL -> Unit
        }
    }

    private fun openLoginPage() {
        val loginUrl = viewModel.naverPayLoginUrl
        // Without a login address the user just sees the server-error toast and stays on the
        // screen.
        if (loginUrl.isNullOrEmpty()) {
            Toast.makeText(this, R.string.action_server_error, Toast.LENGTH_SHORT).show()
            return
        }
        // ACTION_VIEW hands the address to whatever app handles it, and onResume picks up on
        // return.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(loginUrl)))
    }

    private fun showSuccess(result: PointConversionResult) {
        // The input is reset before the dialog opens; setText sends 0 through the watcher, then
        // the view model's amount is cleared.
        binding.conversionPoint.setText("0")
        viewModel.clearConversionPoints()
        val fragment = PointConversionSuccessFragment()
        // The brand image comes from the launch intent; the history link and message come from the
        // conversion result.
        fragment.arguments = Bundle().apply {
            putString(PointConversionSuccessFragment.BRAND_IMAGE_URL, brandImageUrl)
            putString(PointConversionSuccessFragment.BRAND_HISTORY_URL, result.providerHistoryUrl)
            putString(PointConversionSuccessFragment.MESSAGE, result.successMessage)
        }
        fragment.show(supportFragmentManager, PointConversionSuccessFragment.TAG)
    }

    /**
     * Extra keys read in onCreate; a caller must use these exact strings, or the defaults apply.
     */
    companion object {
        // The extras MainActivity.openPointConversion puts in.
        const val GOODS_ID = "com.zenvitec.adhours.blackbox.home.pointconversion.GOODS_ID"
        const val BRAND_IMAGE_URL = "com.zenvitec.adhours.blackbox.home.pointconversion.BRAND_IMAGE_URL"
        const val TITLE = "com.zenvitec.adhours.blackbox.home.pointconversion.TITLE"
        const val MINIMUM_CONVERSION = "com.zenvitec.adhours.blackbox.home.pointconversion.MINIMUM_CONVERSION"
    }
}
