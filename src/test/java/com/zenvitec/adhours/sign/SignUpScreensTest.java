/*
 * Hosts the sign-up/sign-in layout in a plain AppCompat activity and drives its navigation graph
 * directly. The first test pages through onboarding and checks the "get started" button's
 * visibility, alpha and click listener on each page. The second navigates to the agreement step
 * with an EMAIL sign-up type and checks that Next is enabled only while both consents are checked.
 * The third reads the e-mail field's suggestion adapter after text is set. The main looper is
 * idled after each change, so posted view and navigation work has run before the checks.
 */
package com.zenvitec.adhours.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import com.zenvitec.adhours.R;
import com.zenvitec.adhours.sign.signin.EmailAutoCompleteEditText;
import com.zenvitec.adhours.sign.signup.SignUpType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The first sign-up screens in the sign-up/sign-in layout and its navigation graph: onboarding's
 * "get started" button, the agreement step, and the e-mail field's domain suggestions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignUpScreensTest {

    /** Shows activity_signup_signin (the toolbar over the nav_sign graph). */
    public static class Host extends AppCompatActivity {
        /**
         * setTheme comes before super.onCreate and setContentView, so the AppCompat theme is in
         * force when the layout is inflated; the NoActionBar variant leaves the top bar to the
         * layout's toolbar.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_signup_signin);
        }
    }

    private static void idle() {
        // Runs every task posted to the main looper, including fragment transactions and
        // navigation.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static NavController nav(Host host) {
        // The layout's nav_host holds a NavHostFragment, whose controller drives the sign graph.
        return ((NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.nav_host)).getNavController();
    }

    @Test
    public void getStartedShowsOnlyFromTheLastOnboardingPage() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        idle();
        // The graph's start destination is onboarding.
        assertEquals(R.id.onboardingFragment, nav(host).getCurrentDestination().getId());
        ViewPager pager = host.findViewById(R.id.onboarding_view_pager);
        View button = host.findViewById(R.id.getting_started_button);
        // Three pages, indices 0 to 2; only index 2 is the last page.
        assertEquals(3, pager.getAdapter().getCount());

        // false jumps to the page without smooth scrolling, so the change is complete after one
        // idle.
        pager.setCurrentItem(1, false);
        idle();
        // On the second-to-last page the button fades in with the swipe but can't be used yet.
        assertEquals(View.VISIBLE, button.getVisibility());
        // Alpha stays 0 on page 1 with no swipe in progress, and no click listener is set.
        assertEquals(0f, button.getAlpha(), 0f);
        assertFalse(button.hasOnClickListeners());

        pager.setCurrentItem(2, false);
        idle();
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(1f, button.getAlpha(), 0f);
        assertTrue(button.hasOnClickListeners());

        // Back on the first page the button is hidden again and loses its listener.
        pager.setCurrentItem(0, false);
        idle();
        assertEquals(View.INVISIBLE, button.getVisibility());
        assertFalse(button.hasOnClickListeners());
    }

    @Test
    public void agreementNeedsBothConsentsBeforeNext() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Bundle args = new Bundle();
        // The agreement destination gets the sign-up type as a serializable argument under the key
        // "signUpType".
        args.putSerializable("signUpType", SignUpType.EMAIL);
        nav(host).navigate(R.id.signUpAgreementFragment, args);
        idle();
        // The Next button here has the id loginButton.
        View next = host.findViewById(R.id.loginButton);
        assertFalse(next.isEnabled());

        host.findViewById(R.id.agreeTerm).performClick();
        idle();
        // One consent alone leaves Next disabled.
        assertFalse(next.isEnabled());
        host.findViewById(R.id.agreePersonalInformation).performClick();
        idle();
        assertTrue(next.isEnabled());

        // "Agree to all" with both checked clears both; again checks both.
        host.findViewById(R.id.agreeAll).performClick();
        idle();
        assertFalse(next.isEnabled());
        host.findViewById(R.id.agreeAll).performClick();
        idle();
        assertTrue(next.isEnabled());
        // Unchecking either consent disables Next again.
        host.findViewById(R.id.agreeTerm).performClick();
        idle();
        assertFalse(next.isEnabled());
    }

    @Test
    public void emailFieldSuggestsTheKnownDomainsAfterTheAt() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // Inflated with no parent only to get a configured e-mail field; the dialog itself is
        // never shown.
        View dialog = host.getLayoutInflater().inflate(R.layout.dialog_find_password, null);
        EmailAutoCompleteEditText email = dialog.findViewById(R.id.find_password_input_email);

        email.setText("kim");
        // No '@' yet, so there are no suggestions.
        assertTrue(suggestions(email).isEmpty());
        email.setText("kim@na");
        // After "kim@", only the domains beginning with "na" match, in the order of the domain
        // array, each joined to the name.
        assertEquals(List.of("kim@naver.com", "kim@nate.com"), suggestions(email));
        email.setText("kim@");
        // An empty part after the '@' matches every entry in R.array.email_domains.
        assertEquals(host.getResources().getStringArray(R.array.email_domains).length, suggestions(email).size());
        // An '@' at the start has no name before it.
        email.setText("@na");
        assertTrue(suggestions(email).isEmpty());
    }

    /**
     * Turns the field's adapter into strings with String.valueOf; a null adapter yields an empty
     * list.
     */
    private static List<String> suggestions(EmailAutoCompleteEditText view) {
        ListAdapter adapter = view.getAdapter();
        List<String> items = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            items.add(String.valueOf(adapter.getItem(i)));
        }
        return items;
    }
}
