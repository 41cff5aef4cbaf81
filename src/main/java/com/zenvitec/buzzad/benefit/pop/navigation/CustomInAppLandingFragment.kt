/*
 * Hosts a content fragment supplied by the caller inside a landing screen with an optional toolbar
 * title and back button. newInstance puts the title resource and toolbar flag into the arguments
 * but keeps the content fragment in a plain field. onAttach adds that content to the child
 * container, onCreate reads the arguments, and onViewCreated applies them to the view binding. The
 * binding exists only between onCreateView and onDestroyView, so getBinding works only in that
 * window.
 */
package com.zenvitec.buzzad.benefit.pop.navigation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.pop.databinding.BuzzPopFragmentCustomInappLandingBinding
import com.zenvitec.buzzbenefit.pop.BuzzPopCustomPageInfo

class CustomInAppLandingFragment : Fragment() {

    /**
     * Must be set before the fragment attaches, because onAttach is the only place it is added to
     * the child fragment manager.
     */
    private var contentFragment: Fragment? = null

    /**
     * Zero means no title, and getInt also yields zero when the key is absent; onViewCreated then
     * leaves the title view unchanged.
     */
    private var titleResId: Int = 0
    /**
     * Overwritten in onCreate whenever arguments exist, where a missing key reads as false and
     * hides the toolbar.
     */
    private var showToolbar = true
    private var binding: BuzzPopFragmentCustomInappLandingBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        contentFragment?.let {
            childFragmentManager.beginTransaction()
                .add(R.id.customContentContainer, it)
                .addToBackStack(null)
                .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With null arguments the field defaults stay: no title, toolbar shown.
        arguments?.apply {
            titleResId = getInt(TITLE_RES_ID)
            showToolbar = getBoolean(SHOW_TOOLBAR)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BuzzPopFragmentCustomInappLandingBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding().backButton.setOnClickListener {
            onBackButtonClick()
        }

        if (titleResId != 0) {
            // If the fragment has no context, the title text is set to null.
            getBinding().title.text = context?.getString(titleResId)
        }

        getBinding().layoutToolbar.visibility = if (showToolbar) View.VISIBLE else View.GONE
    }

    private fun getBinding(): BuzzPopFragmentCustomInappLandingBinding {
        // Throws a NullPointerException before onCreateView or after onDestroyView.
        return binding!!
    }

    private fun onBackButtonClick() {
        // Pops the activity's back stack, not the child stack that holds the content, so the whole
        // landing screen is the unit being popped.
        activity?.supportFragmentManager?.popBackStack()
    }

    fun setContentFragment(fragment: Fragment) {
        contentFragment = fragment
    }

    companion object {
        val TAG = "CustomInAppLandingFragment"
        private const val TITLE_RES_ID = "TITLE_RES_ID"
        private const val SHOW_TOOLBAR = "SHOW_TOOLBAR"

        @JvmStatic
        fun newInstance(buzzPopCustomPageInfo: BuzzPopCustomPageInfo): CustomInAppLandingFragment {
            val fragment = CustomInAppLandingFragment()

            fragment.arguments = Bundle().apply {
                putInt(TITLE_RES_ID, buzzPopCustomPageInfo.titleResId)
                putBoolean(SHOW_TOOLBAR, buzzPopCustomPageInfo.showToolbar)
            }
            fragment.setContentFragment(buzzPopCustomPageInfo.fragment)
            return fragment
        }
    }
}
