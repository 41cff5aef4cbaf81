/*
 * Builds the conversion input field on its own, without an activity, with the suffix "P" and a
 * listener that records each callback's name in heard. The single test feeds text through
 * setText() and checks the reformatted text, the parsed value from getInput() and the order of the
 * first callbacks. The limits are the balance set by updateAvailableInput() and a fixed ceiling of
 * 1,000,000.
 */
package com.zenvitec.adhours.main.store.pointconversion.presenter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The point conversion input: digits only, grouped, the suffix kept, clamped to the limits. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PointConversionEditTextTest {
    /**
     * Records callbacks in order: InputError names, or "valid".
     */
    private final List<String> heard = new ArrayList<>();
    private PointConversionEditText field;

    @Before
    public void setUp() {
        // Fixes the grouping separator as a comma, so "1,234" matches whatever the host's locale
        // is.
        Locale.setDefault(Locale.US);
        field = new PointConversionEditText(new ContextThemeWrapper(
                ApplicationProvider.getApplicationContext(), androidx.appcompat.R.style.Theme_AppCompat_Light));
        field.init("P", new PointConversionEditText.InputValidationListener() {
            @Override
            public void onError(PointConversionEditText.InputError error) {
                heard.add(error.name());
            }

            @Override
            public void onValid() {
                heard.add("valid");
            }
        });
    }

    @Test
    public void inputIsReformattedAndClampedToTheBalanceThenToTheCeiling() {
        // Sets the balance to 5,000; larger inputs are clamped to it unless they also pass the
        // ceiling.
        field.updateAvailableInput(5000);

        // The letter is dropped and the digits 1234 remain, shown grouped with the suffix.
        field.setText("12a34");
        assertEquals("1,234P", field.getText().toString());
        assertEquals(1234, field.getInput());

        // 6,000 is over the 5,000 balance, so it is cut to 5,000 and AVAILABLE_EXCEEDED is
        // reported.
        field.setText("6000");
        assertEquals("5,000P", field.getText().toString());

        // Over the ceiling reports MAX_EXCEEDED even though the balance is lower, and keeps the
        // ceiling.
        field.setText("2000000");
        // 2,000,000 is over both limits; the ceiling wins, giving 1,000,000.
        assertEquals("1,000,000P", field.getText().toString());

        field.setText("");
        assertEquals("0P", field.getText().toString());
        // Empty input reads as 0 and still shows the suffix.
        assertEquals(0, field.getInput());

        // More digits than an Int holds read as 0.
        field.setText("99999999999");
        // 99,999,999,999 is more than Int's maximum of 2,147,483,647, so it reads as 0.
        assertEquals("0P", field.getText().toString());

        // Only the first four callbacks are checked; any later ones aren't.
        assertEquals(List.of("valid", "AVAILABLE_EXCEEDED", "MAX_EXCEEDED", "valid"), heard.subList(0, 4));
    }
}
