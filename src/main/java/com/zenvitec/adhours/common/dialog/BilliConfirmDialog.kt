/*
 * Shows a confirmation dialog without a frame, using the force-update layout, with a title, a
 * description and a single confirm button. The texts and the click listener must be set through
 * setBilliConfirmDialog before the view is created, because onCreateView copies them once. They
 * are plain fields and are not kept in arguments or saved state.
 */
package com.zenvitec.adhours.common.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zenvitec.adhours.databinding.DialogForceUpdateBinding

class BilliConfirmDialog : DialogFragment() {
    private var _binding: DialogForceUpdateBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; using it outside that window throws.
     */
    private val binding get() = _binding!!

    private var titleText: String? = null
    private var descriptionText: String? = null
    private var confirmButtonText: String? = null
    private var listener: (() -> (Unit))? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogForceUpdateBinding.inflate(inflater, container, false)

        // The transparent window lets the layout's own background show instead of the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.titleTextView.text = titleText
        binding.descriptionTextView.text = descriptionText
        binding.confirmButtonTextView.text = confirmButtonText
        binding.confirmButtonLayout.setOnClickListener {
            // The click does not dismiss the dialog; the listener must do it.
            listener?.invoke()
        }
        return binding.root
    }

    fun setBilliConfirmDialog(titleText: String, descriptionText: String, confirmButtonText: String, listener: () -> Unit) {
        this.titleText = titleText
        this.descriptionText = descriptionText
        this.confirmButtonText = confirmButtonText
        this.listener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references, because the fragment can outlive its view.
        _binding = null
    }
}
