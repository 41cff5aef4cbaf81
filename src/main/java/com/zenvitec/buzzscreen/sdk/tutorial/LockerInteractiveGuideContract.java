package com.zenvitec.buzzscreen.sdk.tutorial;

/**
 * The lock-screen guide's own part of the contract: step texts, hand animations, the promotion and
 * the landing image.
 */
public interface LockerInteractiveGuideContract {

    interface View {
        void setDescriptionForStep(int step, String description);
    }

    interface Presenter {
        void setView(View view);

        void fetchPromotion();

        void imageClicked();

        InteractiveGuideAnimationType getHandAnimationType(int position);
    }
}
