/*
 * Hosts the sign-up and sign-in navigation graph and wires the toolbar to its NavController, so
 * the title and the Up button follow the current destination.
 */
package com.zenvitec.adhours.sign

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.zenvitec.adhours.R
import com.zenvitec.adhours.common.util.setupWindowInsets
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignUpSignInActivity : Hilt_SignUpSignInActivity() {

    /**
     * Resolved lazily because the NavHostFragment exists only after setContentView inflates the
     * layout in onCreate.
     */
    private val navController: NavController by lazy { findNavController(this) }
    private fun findNavController(activity: SignUpSignInActivity): NavController {
        val navHostFragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        return navHostFragment.navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signup_signin)
        setupWindowInsets()
        setSupportActionBar(findViewById(R.id.toolbar))
        NavigationUI.setupActionBarWithNavController(this, navController)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Falls back to the default handling when the graph has no destination to pop.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }
}
