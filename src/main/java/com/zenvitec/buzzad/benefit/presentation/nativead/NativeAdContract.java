/*
 * Declares an empty view role and a presenter that handles impression and participation.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead;

public interface NativeAdContract {

    interface View {

    }

    interface Presenter {

        void onImpressed();

        void onParticipated();

    }

}
