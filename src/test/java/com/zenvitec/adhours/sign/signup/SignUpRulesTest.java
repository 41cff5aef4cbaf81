/*
 * Checks the birth-year step's age window by giving BirthYearViewModel years relative to the
 * current calendar year and reading its state and accepted-year LiveData after each call.
 */
package com.zenvitec.adhours.sign.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The birth-year step's rule: who may join by age. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignUpRulesTest {

    @Test
    public void birthYearAcceptsAgesFrom14To100Only() {
        BirthYearViewModel model = new BirthYearViewModel(ApplicationProvider.getApplicationContext());
        // Years are derived from today's year, so the boundaries hold in any year the test runs.
        int year = Calendar.getInstance().get(Calendar.YEAR);

        // Age is counted as the current year less the birth year less one.
        model.checkBirthYear(String.valueOf(year - 15));
        // year minus 15 gives an age of 15 − 1 = 14, the youngest accepted.
        assertTrue(model.getBirthYearState().getValue() instanceof BirthYearViewModel.BirthYearState.Vaild);
        assertEquals(String.valueOf(year - 15), model.getBirthYear().getValue());

        // year minus 14 gives 13, one below the minimum, so it is rejected.
        model.checkBirthYear(String.valueOf(year - 14));
        assertTrue(model.getBirthYearState().getValue() instanceof BirthYearViewModel.BirthYearState.Error);
        // A rejected year leaves the last accepted one.
        assertEquals(String.valueOf(year - 15), model.getBirthYear().getValue());

        // year minus 101 gives 100, the oldest accepted. Year minus 102 gives 101, which is
        // rejected.
        model.checkBirthYear(String.valueOf(year - 101));
        assertTrue(model.getBirthYearState().getValue() instanceof BirthYearViewModel.BirthYearState.Vaild);
        model.checkBirthYear(String.valueOf(year - 102));
        assertTrue(model.getBirthYearState().getValue() instanceof BirthYearViewModel.BirthYearState.Error);

        // Input that is not a number ends in the Error state rather than an exception.
        model.checkBirthYear("19x0");
        assertTrue(model.getBirthYearState().getValue() instanceof BirthYearViewModel.BirthYearState.Error);

        // clearState resets the state LiveData to null, not to either state.
        model.clearState();
        assertNull(model.getBirthYearState().getValue());
    }
}
