/*
 * Shows a rounded-corner bottom sheet that only inflates a layout and holds no state or logic.
 * onCreateDialog builds the BottomSheetDialog with the theme from getTheme so that style is
 * applied. Callers can use TAG when showing it.
 */
package com.zenvitec.adhours.main.store.pointconversion.presenter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvitec.adhours.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PointConversionLoadingFragment : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.Theme_Zenvitec_RoundCornerBottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The sheet's content is whatever bz_external_auth_fragment contains, and this class binds
        // no views from it.
        return inflater.inflate(R.layout.bz_external_auth_fragment, container, false)
    }

    companion object {
        const val TAG = "com.zenvitec.adhours.blackbox.home.pointconversion.presenter.PointConversionLoadingFragment"
    }
}
