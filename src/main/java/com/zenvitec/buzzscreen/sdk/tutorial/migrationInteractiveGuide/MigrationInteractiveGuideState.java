package com.zenvitec.buzzscreen.sdk.tutorial.migrationInteractiveGuide;

/**
 * The steps of the guide in the order the user goes through them; the value is what the guide's
 * preference helper stores as the last completed step, None when no step is done yet.
 */
public enum MigrationInteractiveGuideState {
    None(-1),
    FirstScreen(0),
    Contents(1),
    Unlock(2),
    LandingAd(3);

    private final int value;

    MigrationInteractiveGuideState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The step after this one; the last step stays. */
    public MigrationInteractiveGuideState nextState() {
        return valueOf(Math.min(value + 1, values()[values().length - 1].value));
    }

    /** The step of the given value, None for a value that names no step. */
    public static MigrationInteractiveGuideState valueOf(int value) {
        for (MigrationInteractiveGuideState state : values()) {
            if (state.value == value) {
                return state;
            }
        }
        return None;
    }
}
