/*
 * Reads whether the image tutorial is switched on, its image ids and its button resource, and
 * reads and writes whether it was shown. The tutorial counts as used only when its flag is set and
 * at least one image id is stored. The image ids are stored as one comma-separated string.
 */
package com.zenvitec.buzzscreen.sdk.tutorial;

import com.zenvitec.buzzscreen.sdk.PreferenceStore;

/**
 * The image tutorial's settings and progress: whether it is used, its images and next button, and
 * whether it was shown.
 */
public class LockerTutorialPreferenceHelper {
    static final String KEY_USE_TUTORIAL = "tutorial_use";
    static final String KEY_TUTORIAL_SHOWN = "tutorial_shown";
    static final String KEY_IMAGE_RES_IDS = "tutorial_image_res_ids";
    static final String KEY_BUTTON_RES_ID = "tutorial_button_res_id";

    private final PreferenceStore preferenceStore;

    public LockerTutorialPreferenceHelper(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    public boolean isUseTutorial() {
        // The flag alone is not enough; an empty image list turns the tutorial off.
        return preferenceStore.getBoolean(KEY_USE_TUTORIAL, false) && getTutorialImageResIds().length > 0;
    }

    public boolean isTutorialShown() {
        return preferenceStore.getBoolean(KEY_TUTORIAL_SHOWN, false);
    }

    public void setTutorialShown(boolean shown) {
        preferenceStore.putBoolean(KEY_TUTORIAL_SHOWN, shown);
    }

    /** The image resource ids, kept as one comma-separated string. */
    public int[] getTutorialImageResIds() {
        String joined = preferenceStore.getString(KEY_IMAGE_RES_IDS, "");
        if (joined == null || joined.isEmpty()) {
            return new int[0];
        }
        // For example, "12, 34" gives [12, 34], and an entry that is not a number makes parseInt
        // throw NumberFormatException.
        String[] parts = joined.split(",");
        int[] resIds = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            resIds[i] = Integer.parseInt(parts[i].trim());
        }
        return resIds;
    }

    public int getTutorialButtonResId() {
        // 0 means no button resource, which LockerTutorialFragment treats as keeping the default
        // background.
        return preferenceStore.getInt(KEY_BUTTON_RES_ID, 0);
    }
}
