/*
 * Supplies unscoped bindings to the singleton component, so each injection calls its provider
 * again and reads the stored id afresh.
 */
package com.zenvitec.adhours.di;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.zenvitec.adhours.common.preference.BilliPreference;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

/**
 * App-wide bindings: the signed-in user's id and the input method manager.
 */
@Module
@InstallIn(SingletonComponent.class)
public class ApplicationModule {
    @Provides
    @UserId
    public String getUserId(BilliPreference preference) {
        // A missing stored id becomes the empty string, so UserId injections never get null.
        String userId = preference.getUserId();
        return userId == null ? "" : userId;
    }

    @Provides
    public InputMethodManager provideInputMethodManager(@ApplicationContext Context context) {
        // The system service comes back as Object and is cast to its manager type.
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
