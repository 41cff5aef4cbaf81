/*
 * Hosts a ShowGiftFragment. Its arguments are category_ref and category_id copied from the intent
 * plus initialize_with_create set to true, and the popup bar shows brand_name as title with a help
 * icon.
 */
package com.zenvitec.adhours.main.store;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenvitec.adhours.AppResources;
import com.zenvitec.adhours.common.BaseActivity;

public class ShowGiftActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.layout.activity_show_gift);

        setPopupBarWhiteThemeWithPrimaryBackButton();
        setPopupBarTitle(getIntent().getStringExtra("brand_name"));
        setPopupBarInfo(this, getString(AppResources.string.help_icon_title), getString(AppResources.string.help_icon_coupon), false, "ShowGift");

        // The arguments are built before the recreation check but only used when a new fragment is
        // made.
        Bundle extras = new Bundle();
        extras.putString("category_ref", getIntent().getStringExtra("category_ref"));
        extras.putString("category_id", getIntent().getStringExtra("category_id"));

        extras.putBoolean("initialize_with_create", true);

        // A new fragment is created only on first creation; after recreation the
        // fragment manager restores the existing one.
        if (savedInstanceState != null) {
            return;
        }
        final Fragment fragment = new ShowGiftFragment();
        fragment.setArguments(extras);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Adds rather than replaces in fragment_container; commit schedules the transaction
        // instead of running it at once.
        ft.add(AppResources.id.fragment_container, fragment);
        ft.commit();
    }
}
