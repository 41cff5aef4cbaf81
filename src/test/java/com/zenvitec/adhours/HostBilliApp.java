package com.zenvitec.adhours;

import android.content.pm.ProviderInfo;

import androidx.startup.InitializationProvider;

import com.google.firebase.provider.FirebaseInitProvider;

import com.zenvitec.adhours.app.BilliApp;

/**
 * BilliApp as a device starts it: the manifest's providers (Firebase's, then the start-up one:
 * WorkManager, process lifecycle, ...) run before Application.onCreate. Robolectric installs manifest providers only
 * after onCreate (robolectric/robolectric#8461), so this host does it first. Set for every test
 * in robolectric.properties.
 */
public class HostBilliApp extends BilliApp {
    @Override
    public void onCreate() {
        ProviderInfo firebase = new ProviderInfo();
        firebase.authority = getPackageName() + ".firebaseinitprovider";
        new FirebaseInitProvider().attachInfo(this, firebase);
        ProviderInfo startup = new ProviderInfo();
        startup.authority = getPackageName() + ".androidx-startup";
        new InitializationProvider().attachInfo(this, startup);
        super.onCreate();
    }
}
