/*
 * Drives AccountInfoActivity through its navigation host. before() signs a fresh user in on the
 * class-wide server, seeds BilliPreference with that user's profile and builds the activity.
 * current() returns the destination fragment now showing, so each step can cast and check which
 * screen is up. shows() searches a view tree for exact text. One test edits the address through
 * EditUserInfoViewModel and waits until the flow returns to the profile. The other walks the
 * delete flow to its success screen, then checks that the server account and the stored login
 * token are gone.
 */
package com.zenvitec.adhours.main.sidebar.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zenvitec.adhours.R;
import com.zenvitec.adhours.ShadowPlayServices;
import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.zenvitec.adhours.main.MainActivityTest;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.api.ApiServer;
import stubs.api.BilliRoutes;

/** Account info: the profile, editing the address, and deleting the account. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlayServices.class)
public class AccountInfoTest {
    /**
     * Set once by the class rule's callback and shared by both tests.
     */
    private static ApiServer server;
    /**
     * Recreated in before(), so each test works on its own account.
     */
    private BilliRoutes.User user;
    private AccountInfoActivity activity;

    @ClassRule
    public static final StubServerRule stub = new StubServerRule(started -> server = started);

    @Before
    public void before() throws Exception {
        // System.nanoTime() makes the e-mail unique per test, because the server lives for the
        // whole class and one test deletes its account.
        user = MainActivityTest.signIn(server, "account" + System.nanoTime() + "@example.com");
        BilliPreference preference = new BilliPreference(RuntimeEnvironment.getApplication());
        preference.saveEmail(user.email);
        preference.saveNickname(user.nickname);
        preference.saveSex("M");
        preference.saveAge("1990");
        preference.saveAddress("Seoul Mapo-gu");
        // The profile is saved before the activity is built, so the first screen can show the
        // e-mail and address checked below.
        activity = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        MainActivityTest.idle();
    }

    /**
     * The NavHostFragment's child manager holds the navigation destinations, and its primary
     * navigation fragment is the one showing. Callers cast the result straight away.
     */
    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Depth-first search that stops at the first TextView whose whole text equals the argument.
     * Partial matches don't count, and views that are neither TextView nor ViewGroup yield false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theProfileShowsAndAnEditedAddressIsSaved() throws Exception {
        UserInfoFragment info = (UserInfoFragment) current();
        assertTrue(shows(info.requireView(), user.email));
        assertTrue(shows(info.requireView(), "Seoul Mapo-gu"));

        info.goToEditAccount();
        MainActivityTest.idle();
        EditUserInfoFragment edit = (EditUserInfoFragment) current();
        // Obtained with the edit fragment as owner; the test drives the save through this model
        // instead of typing into fields.
        EditUserInfoViewModel model = new ViewModelProvider(edit).get(EditUserInfoViewModel.class);
        // Padded with spaces on purpose: the assertion below expects "Seoul Jung-gu", so the save
        // path must trim.
        model.setAddress(" Seoul Jung-gu ");
        model.editUserInfo();
        // Waits on a condition rather than a single idle pass, because the return to
        // UserInfoFragment comes only after the server has answered.
        MainActivityTest.idleUntil(() -> current() instanceof UserInfoFragment);

        // Read from the server's record, which proves the trimmed value was sent.
        assertEquals("Seoul Jung-gu", user.address);
        assertTrue(shows(current().requireView(), "Seoul Jung-gu"));
    }

    @Test
    public void aDeletedAccountEndsOnTheSuccessScreen() throws Exception {
        // Navigates by action id rather than through a button on the profile screen.
        activity.getNavController().navigate(R.id.action_userInfoFragment_to_deleteAccountAgreementFragment);
        MainActivityTest.idle();
        ((DeleteAccountAgreementFragment) current()).goToNext();
        MainActivityTest.idle();
        // Taken with the activity as owner; the test relies on this being the model the delete
        // screens use.
        DeleteAccountViewModel model = new ViewModelProvider(activity).get(DeleteAccountViewModel.class);

        // No reason: nothing is sent.
        model.deleteAccount();
        // The error state is set at once, with no idle, so the check for a missing reason happens
        // before any request.
        assertTrue(model.getDeleteAccountState().getValue() instanceof DeleteAccountViewModel.DeleteAccountState.Error);

        // check(true, reason) marks a reason as selected, which lets the next deleteAccount call
        // reach the server.
        model.check(true, "not useful");
        model.deleteAccount();
        MainActivityTest.idleUntil(() -> current() instanceof DeleteAccountSuccessFragment);

        assertTrue(current() instanceof DeleteAccountSuccessFragment);
        // A null lookup means the server removed the account; the next line checks that the app
        // also dropped its login token.
        assertNull(server.billi().user(user.email));
        assertNull(new BilliPreference(RuntimeEnvironment.getApplication()).getLoginToken());
    }
}
