/*
 * Drives sign-in and sign-up end to end under Robolectric against the stub API server. Each test
 * builds SignUpSignInActivity, jumps the navigation graph to a step, types into its fields and
 * clicks its buttons. It then checks the current destination, the latest toast, an error view or
 * the next started activity. The class rule starts the server once and hands it to a static field,
 * which the tests use to seed accounts and to read SMS codes and captcha answers. Every
 * interaction is followed by idle() so asynchronous results land before the next assertion.
 */
package com.zenvitec.adhours.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zenvitec.adhours.R;
import com.zenvitec.adhours.ShadowPlayServices;
import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.adhours.main.MainActivity;
import com.zenvitec.adhours.main.MainActivityTest;
import com.zenvitec.adhours.sign.signin.SignInViewModel;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.api.ApiServer;

/** Sign-in and sign-up through the real activity and fragments, against the stub API. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlayServices.class)
public class SignUpSignInActivityTest {
    /**
     * Set from the class rule's callback, which runs before any instance exists, so it must be
     * static. The same server serves every test of the class, which is why each test seeds its own
     * e-mail address.
     */
    private static ApiServer server;

    /**
     * Rebuilt for every test in open(), so each test starts from the graph's start destination.
     */
    private SignUpSignInActivity activity;
    /**
     * Taken from the nav host after setup, so the tests can jump straight to a step with
     * navigate() instead of clicking through earlier screens.
     */
    private NavController nav;

    @ClassRule
    public static final StubServerRule stub = new StubServerRule(started -> server = started);

    @Before
    public void open() {
        // setup() takes the activity through create, start and resume, so the nav host fragment
        // exists before findNavController looks it up.
        activity = Robolectric.buildActivity(SignUpSignInActivity.class).setup().get();
        nav = Navigation.findNavController(activity, R.id.nav_host);
    }

    /**
     * Makes 40 passes, each running the main looper's queued tasks and then sleeping 50 ms, which
     * is at least two seconds. The sleeps give work on other threads time to post its results for
     * the next pass.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Sets the text directly on the EditText with the given id in the current fragment's layout;
     * any text watchers on the field fire as for typed input.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void signInFromTheMainScreensButtonOpensTheMainScreenWithTheUsersPoints() throws Exception {
        // The seeded 4321 points must show on the main screen as "4,321", with a grouping
        // separator.
        server.billi().addUser("signin@example.com", "right123", "signin").points = 4321;
        nav.navigate(R.id.signUpMainFragment);
        idle();
        activity.findViewById(R.id.signUpMainSignIn).performClick();
        idle();
        activity.findViewById(R.id.signInMainSignInWithEmail).performClick();
        idle();

        type(R.id.emailEdit, "signin@example.com");
        type(R.id.passwordEdit, "right123");
        activity.findViewById(R.id.loginButton).performClick();
        idle();
        // The intent is consumed here and then used to build a real MainActivity, so the check
        // covers what the main screen loads for the signed-in user, not only which screen is
        // started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        MainActivityTest.idle();
        assertEquals("4,321", ((TextView) main.findViewById(R.id.homeCurrentPointText)).getText().toString());
    }

    @Test
    public void wrongPasswordsLeadToTheCaptchaWhoseAnswerSignsIn() throws Exception {
        server.billi().addUser("captcha@example.com", "right123", "captcha");
        nav.navigate(R.id.signInEmailFragment);
        idle();

        // i runs from 0 through CAPTCHA_AFTER inclusive, so there are at most CAPTCHA_AFTER + 1
        // wrong attempts. The loop stops early once a response moves navigation off the e-mail
        // screen.
        for (int i = 0; i <= stubs.api.BilliRoutes.CAPTCHA_AFTER
                && nav.getCurrentDestination().getId() == R.id.signInEmailFragment; i++) {
            type(R.id.emailEdit, "captcha@example.com");
            type(R.id.passwordEdit, "wrong" + i);
            activity.findViewById(R.id.loginButton).performClick();
            idle();
        }
        // The toast comes from the last wrong attempt, which is also the one that opens the
        // captcha step.
        assertEquals("The e-mail or password is wrong.", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.signInCaptchaFragment, nav.getCurrentDestination().getId());
        // The captcha image loads asynchronously, so the test polls until the ImageView has a
        // drawable before asserting it.
        MainActivityTest.idleUntil(() -> ((ImageView) activity.findViewById(R.id.captchaImageView)).getDrawable() != null);
        assertNotNull(((ImageView) activity.findViewById(R.id.captchaImageView)).getDrawable());

        // Back on the e-mail screen the right password still asks for the captcha; its answer signs in.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.signInEmailFragment, nav.getCurrentDestination().getId());
        type(R.id.emailEdit, "captcha@example.com");
        type(R.id.passwordEdit, "right123");
        activity.findViewById(R.id.loginButton).performClick();
        idle();
        // The right password alone is not enough once the captcha is required: navigation returns
        // to the captcha step.
        assertEquals(R.id.signInCaptchaFragment, nav.getCurrentDestination().getId());
        // ViewModelProvider on the activity returns the activity-scoped instance, so the URL read
        // here is the one held for the sign-in flow. The server maps that URL to its expected
        // answer.
        String url = new ViewModelProvider(activity).get(SignInViewModel.class).getCaptchaUrl().getValue();
        type(R.id.codeEdit, server.billi().captchaAnswer(url));
        activity.findViewById(R.id.loginButton).performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aBadEmailOrAnEmptyPasswordStopsTheSignInOnTheScreen() throws Exception {
        nav.navigate(R.id.signInEmailFragment);
        idle();
        type(R.id.emailEdit, "not-an-email");
        type(R.id.passwordEdit, "whatever1");
        activity.findViewById(R.id.loginButton).performClick();
        idle();
        // An address without an e-mail shape is rejected on the screen, by making the error view
        // visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emailError).getVisibility());

        type(R.id.emailEdit, "someone@example.com");
        // A password of spaces only is treated as empty. The result is the "enter e-mail and
        // password" toast, and no activity is started.
        type(R.id.passwordEdit, "  ");
        activity.findViewById(R.id.loginButton).performClick();
        idle();
        assertEquals(activity.getString(R.string.enter_email_password_title), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void signUpFromThePhoneToTheProfileCreatesTheAccountAndOpensTheMainScreen() throws Exception {
        String phone = "01012345678";
        sendSmsCode(phone);

        // The code is read back from the stub server, which holds the code it sent to this number.
        type(R.id.authCodeEdit, server.billi().smsCode(phone));
        activity.findViewById(R.id.authButton).performClick();
        idle();
        // The steps run in a fixed order: phone, e-mail, nickname, birth year, profile. Each
        // successful button press moves to the next destination.
        assertEquals(R.id.signUpEmailFragment, nav.getCurrentDestination().getId());

        type(R.id.emailEdit, "new@example.com");
        type(R.id.passwordEdit, "Secret#2024");
        type(R.id.passwordcheckEdit, "Secret#2024");
        activity.findViewById(R.id.loginButton).performClick();
        idle();
        assertEquals(R.id.signUpNickNameFragment, nav.getCurrentDestination().getId());
        type(R.id.nickNameEdit, "newcomer");
        activity.findViewById(R.id.loginButton).performClick();
        idle();
        assertEquals(R.id.signUpBirthYearFragment, nav.getCurrentDestination().getId());
        type(R.id.birthYearEdit, "1990");
        activity.findViewById(R.id.loginButton).performClick();
        idle();
        assertEquals(R.id.signUpProfileFragment, nav.getCurrentDestination().getId());

        activity.findViewById(R.id.genderFemale).performClick();
        activity.findViewById(R.id.addressContainer).performClick();
        // The second pick acts on the list dialog opened by the first pick, so the order matters.
        // Together the two picks must yield the address asserted below.
        pickItem(8);
        pickItem(0);
        activity.findViewById(R.id.signUpButton).performClick();
        idle();

        // The account is checked on the server, so the nickname, the verified phone and the
        // address must all reach the sign-up request.
        stubs.api.BilliRoutes.User user = server.billi().user("new@example.com");
        assertEquals("newcomer", user.nickname);
        assertEquals(phone, user.phone);
        assertEquals("경기도 수원시", user.address);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aTakenEmailOrNicknameOrAWeakPasswordKeepsSignUpOnItsStep() throws Exception {
        server.billi().addUser("taken@example.com", "Secret#2024", "taken");
        nav.navigate(R.id.signUpEmailFragment);
        idle();
        type(R.id.emailEdit, "fresh@example.com");
        type(R.id.passwordEdit, "weakpass");
        type(R.id.passwordcheckEdit, "weakpass");
        activity.findViewById(R.id.loginButton).performClick();
        idle();
        // A password without the required strength leaves a non-empty message in the password
        // error view.
        assertTrue(((TextView) activity.findViewById(R.id.passwordError)).getText().length() > 0);

        type(R.id.emailEdit, "taken@example.com");
        type(R.id.passwordEdit, "Secret#2024");
        type(R.id.passwordcheckEdit, "Secret#2024");
        activity.findViewById(R.id.loginButton).performClick();
        idle();
        // A taken e-mail is reported by the server, so the step stays put and the error view shows
        // the server's message.
        assertEquals(R.id.signUpEmailFragment, nav.getCurrentDestination().getId());
        assertEquals("This e-mail is already in use.", ((TextView) activity.findViewById(R.id.emailError)).getText().toString());

        // Navigates straight to the nickname step, since an e-mail that was refused cannot lead
        // there.
        nav.navigate(R.id.signUpNickNameFragment);
        idle();
        type(R.id.nickNameEdit, "taken");
        activity.findViewById(R.id.loginButton).performClick();
        idle();
        assertEquals(R.id.signUpNickNameFragment, nav.getCurrentDestination().getId());
        assertEquals("This nickname is already in use.", ((TextView) activity.findViewById(R.id.nickNameError)).getText().toString());
    }

    @Test
    public void aWrongSmsCodeKeepsSignUpOnThePhoneStep() throws Exception {
        sendSmsCode("01099998888");
        // Any code other than the one the server sent is refused with a toast, and the user stays
        // on the phone step.
        type(R.id.authCodeEdit, "0000000");
        activity.findViewById(R.id.authButton).performClick();
        idle();
        assertEquals("The code is wrong.", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.signUpSmsAuthFragment, nav.getCurrentDestination().getId());
    }

    /** Opens the phone step and has a code sent to the phone. */
    private void sendSmsCode(String phone) throws InterruptedException {
        nav.navigate(R.id.signUpSmsAuthFragment);
        idle();
        type(R.id.phoneNumberEdit, phone);
        activity.findViewById(R.id.authButton).performClick();
        idle();
        // A confirmation dialog may follow the send. It is accepted only when one is showing, so
        // the helper works whether or not the flow asks.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        if (confirm != null && confirm.isShowing()) {
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
    }

    /** Picks an item of the list dialog on top (the address picker's province, district). */
    private static void pickItem(int position) throws InterruptedException {
        idle();
        // The latest dialog is assumed to be a MaterialDialog with a list, which is what the
        // address picker opens.
        ListView list = ((MaterialDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick needs the row view, so one is built from the adapter. The position is
        // passed again as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }
}
