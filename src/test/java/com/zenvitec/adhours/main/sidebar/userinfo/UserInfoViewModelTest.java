/*
 * Builds UserInfoViewModel from a BilliPreference seeded with a profile, then reads its LiveData
 * values. Most values are read straight with getValue(); gender is read through value(), which
 * first attaches an observer. The test checks that "M" becomes "Male". It also checks that a later
 * change to "F" becomes "Female" only once updateUserInfo() re-reads the preferences.
 */
package com.zenvitec.adhours.main.sidebar.userinfo;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import com.zenvitec.adhours.common.preference.BilliPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Account info shows the stored profile; the gender code becomes its label and is re-read on resume. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserInfoViewModelTest {

    /**
     * A LiveData with no active observer, such as one built by Transformations.map, may hold no
     * value; observing forever makes it active before reading. The observer is never removed.
     */
    private static <T> T value(LiveData<T> data) {
        data.observeForever(v -> { });
        return data.getValue();
    }

    @Test
    public void showsTheStoredProfileAndFollowsLaterChanges() {
        Application app = ApplicationProvider.getApplicationContext();
        BilliPreference preference = new BilliPreference(app);
        preference.saveEmail("kim@example.com");
        preference.saveNickname("kim");
        preference.saveSex("M");
        preference.saveAge("1990");
        preference.saveAddress("Seoul Mapo-gu");

        // The model takes its values from the preference passed here, so the seeding above must
        // come first.
        UserInfoViewModel model = new UserInfoViewModel(app, preference);
        assertEquals("kim@example.com", model.getEmail().getValue());
        assertEquals("kim", model.getNickName().getValue());
        assertEquals("Male", value(model.getGender()));
        assertEquals("1990", model.getBirthYear().getValue());
        assertEquals("Seoul Mapo-gu", model.getAddress().getValue());

        // Anything but "M" reads as female; the model sees it only after updateUserInfo.
        preference.saveSex("F");
        // Still "Male" after saveSex("F"): the model keeps what it read until it is told to
        // update.
        assertEquals("Male", value(model.getGender()));
        model.updateUserInfo();
        assertEquals("Female", value(model.getGender()));
    }
}
