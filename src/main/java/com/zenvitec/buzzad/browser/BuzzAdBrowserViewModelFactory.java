/*
 * Creates BuzzAdBrowserViewModel for ViewModelProvider through its package-private constructor,
 * rejecting any other class.
 */
package com.zenvitec.buzzad.browser;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class BuzzAdBrowserViewModelFactory implements ViewModelProvider.Factory {
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes of it, such as ViewModel itself.
        if (modelClass.isAssignableFrom(BuzzAdBrowserViewModel.class)) {
            return (T) new BuzzAdBrowserViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
