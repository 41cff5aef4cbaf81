package com.zenvitec.buzzscreen.sdk.permission.contract;

/** The lock screen's banner that asks for the overlay permission. */
public interface OverlayPermissionBannerContract {
    interface View {
        void show();

        void hide();
    }

    interface Presenter {
        void checkAvailability();

        void dismiss();

        View getView();

        void setView(View view);
    }
}
