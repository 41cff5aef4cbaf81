/*
 * Final step of account deletion and the only one here without Hilt injection. The data-bound
 * layout receives the fragment, which gives it access to goToSignInActivity. That method opens
 * sign-in and closes the host with RESULT_CLOSE_ALL. On resume the fragment hides the host's up
 * arrow, so the toolbar offers no way back into the earlier steps.
 */
package com.zenvitec.adhours.main.sidebar.userinfo

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvitec.adhours.common.BaseActivity
import com.zenvitec.adhours.databinding.FragmentDeleteAccountSuccessBinding
import com.zenvitec.adhours.sign.SignUpSignInActivity

class DeleteAccountSuccessFragment : Fragment() {

    private var binding: FragmentDeleteAccountSuccessBinding? = null
    private val requireBinding get() = binding!!

    /**
     * Does nothing when detached. Otherwise it starts sign-in, sets RESULT_CLOSE_ALL on the host
     * and finishes it.
     */
    fun goToSignInActivity() {
        val intent = Intent(context, SignUpSignInActivity::class.java)
        activity?.run {
            startActivity(intent)
            // setResult has to come before finish, or the result code never reaches the caller.
            setResult(BaseActivity.RESULT_CLOSE_ALL)
            finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDeleteAccountSuccessBinding.inflate(inflater, container, false)
        requireBinding.apply {
            lifecycleOwner = this@DeleteAccountSuccessFragment
            fragment = this@DeleteAccountSuccessFragment
        }

        return requireBinding.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as AccountInfoActivity).hideUpButton()
    }
}
