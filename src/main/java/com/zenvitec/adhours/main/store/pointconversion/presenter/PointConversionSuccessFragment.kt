/*
 * Shows a bottom sheet after a successful point conversion, filled from three argument strings: a
 * brand image URL, a message shown as the converted points, and a history URL that becomes a
 * clickable link inside a caution text. onViewCreated binds the views first and then runs the
 * setup helpers, because each helper touches one of the lateinit fields. The fragment passes its
 * pause, resume and destroy-view steps on to the embedded banner view. The confirm button only
 * dismisses the sheet.
 */
package com.zenvitec.adhours.main.store.pointconversion.presenter

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvitec.adhours.R
import com.zenvitec.adhours.common.util.ImageUtil
import com.zenvitec.buzzbanner.BuzzBannerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale

class PointConversionSuccessFragment : BottomSheetDialogFragment() {

    private lateinit var buzzBannerView: BuzzBannerView
    private lateinit var brandImage: ImageView
    private lateinit var convertedDescription: TextView
    private lateinit var confirmButton: TextView
    private lateinit var convertedPoints: TextView


    override fun getTheme(): Int = R.style.Theme_Zenvitec_RoundCornerBottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_point_conversion_success, container,
            false
        )
        return view
    }

    override fun onDestroyView() {
        // Depends on onViewCreated having set buzzBannerView; if it was never set, this lateinit
        // access throws.
        buzzBannerView.onDestroy()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        buzzBannerView.onPause()
    }

    override fun onResume() {
        super.onResume()
        buzzBannerView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buzzBannerView = view.findViewById(R.id.buzzBannerView)
        brandImage = view.findViewById(R.id.brandImage)
        confirmButton = view.findViewById(R.id.confirmButton)
        convertedPoints = view.findViewById(R.id.convertedPoints)
        convertedDescription = view.findViewById(R.id.convertedDescription)

        loadBrandImage()
        setupConfirmButton()
        showConvertedPoints()
        setupDescription()
    }

    private fun showConvertedPoints() {
        arguments?.let {
            // With no arguments or no MESSAGE string, the text stays as the layout defines it.
            it.getString(MESSAGE)?.let { message ->
                convertedPoints.text = message
            }
        }

    }

    private fun setupDescription() {
        val builder = SpannableStringBuilder()
        val descriptionSegment1 =
            resources.getString(R.string.pointconversionactivity_conversion_success_caution)
        val descriptionSegment2 =
            resources.getString(R.string.pointconversionactivity_conversion_success_caution_hyperlink_naverpay)
        // The caution string is a format pattern whose placeholder takes the link label, so the
        // label ends up inside the sentence; Locale.US keeps the formatting the same on every
        // device locale.
        builder.append(String.format(Locale.US, descriptionSegment1, descriptionSegment2))

        arguments?.let {
            it.getString(BRAND_HISTORY_URL)?.let { brandHistoryUrl ->
                if (brandHistoryUrl.isNotEmpty()) {
                    // Make the link text inside the caution message clickable
                    val highlightStart =
                        builder.indexOf(descriptionSegment2)
                    val highlightEnd = highlightStart + descriptionSegment2.length
                    val clickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            openUrl(brandHistoryUrl)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // context is null once the fragment is detached, so the custom color
                            // is applied only while it is attached; the default link styling from
                            // super applies either way.
                            context?.let { context ->
                                ds.color =
                                    ContextCompat.getColor(
                                        context,
                                        R.color.naverpay_primary_dark
                                    )
                            }
                        }
                    }
                    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the label out of
                    // the link.
                    builder.setSpan(
                        clickableSpan,
                        highlightStart,
                        highlightEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    convertedDescription.text = builder
                    // Without LinkMovementMethod, the TextView ignores taps on the ClickableSpan.
                    convertedDescription.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
    }


    private fun openUrl(url: String) {
        val address = Uri.parse(url)
        val openlinkIntent = Intent(Intent.ACTION_VIEW)
        // If no installed app can handle the URI, startActivity throws ActivityNotFoundException.
        openlinkIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        openlinkIntent.data = address
        startActivity(openlinkIntent)

    }

    private fun setupConfirmButton() {
        confirmButton.setOnClickListener {
            dismiss()
        }
    }

    private fun loadBrandImage() {
        val imageUrl = arguments?.getString(BRAND_IMAGE_URL)
        // When the arguments lack the key, a null URL is still passed on to
        // ImageUtil.picassoWrapper.
        ImageUtil.picassoWrapper(activity, imageUrl, brandImage)
    }


    companion object {
        /**
         * Callers must put the values into arguments under these exact keys.
         */
        const val TAG = "com.zenvitec.adhours.blackbox.home.pointconversion.presenter.PointConversionSuccessFragment"
        const val BRAND_IMAGE_URL = "com.zenvitec.adhours.blackbox.home.pointconversion.presenter.BRAND_IMAGE_URL"
        const val BRAND_HISTORY_URL = "com.zenvitec.adhours.blackbox.home.pointconversion.presenter.BRAND_HISTORY_URL"
        const val MESSAGE = "com.zenvitec.adhours.blackbox.home.pointconversion.presenter.MESSAGE"
    }
}
