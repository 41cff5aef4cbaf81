/*
 * Hosts the account-info navigation graph under a custom toolbar. Its fragments call the public
 * helpers to set the toolbar title and to show or hide the up arrow. The NavController is looked
 * up lazily from the nav_host fragment, so nothing may read it before setContentView has inflated
 * that layout. An up press first tries to pop the graph and closes the activity only when nothing
 * is left to pop.
 */
package com.zenvitec.adhours.main.sidebar.userinfo

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.appcompat.widget.Toolbar
import com.zenvitec.adhours.AppResources
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountInfoActivity : Hilt_AccountInfoActivity() {
    val navController: NavController by lazy {
        supportFragmentManager.let {
            val navHostFragment = it.findFragmentById(AppResources.id.nav_host) as NavHostFragment
            navHostFragment.navController
        }
    }

    fun hideUpButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AppResources.layout.activity_account_info)
        val toolbar = findViewById<Toolbar>(AppResources.id.toolbar)
        setSupportActionBar(toolbar)
        NavigationUI.setupActionBarWithNavController(this, navController)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(false)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // navigateUp returns false at the graph's start destination, and the activity then
            // finishes. On success the method falls through to super.
            if (!navController.navigateUp()) {
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    fun setTitle(title: String) {
        // This writes to the layout's own title view, not to the action bar title.
        findViewById<TextView>(AppResources.id.toolbarTitle).text = title
    }

    fun showUpButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
