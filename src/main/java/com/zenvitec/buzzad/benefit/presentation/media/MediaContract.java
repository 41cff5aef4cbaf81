/*
 * Pairs a media view with its presenter: the view hands out itself and takes a presenter that
 * handles binding and clicks.
 */
package com.zenvitec.buzzad.benefit.presentation.media;

public interface MediaContract {

    interface View {
        BuzzMediaViewInternal getMediaView();

        void setPresenter(Presenter presenter);
    }

    interface Presenter {
        void onBind();

        void onClicked(boolean openLanding);
    }
}
