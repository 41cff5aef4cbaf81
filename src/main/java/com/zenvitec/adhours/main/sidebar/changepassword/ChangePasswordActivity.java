/*
 * Lets the user change their account password or send a find-password request; onCreate wires
 * buttons to handlers for both. submitPasswordChange reads the three fields and checks that the
 * two new entries match and have an accepted length. It then posts the current and new passwords
 * with the stored email; on success it shows a toast and closes the screen. Text watchers show
 * each field's clear button while the field has text and remove stale errors. The find-password
 * link opens a dialog showing the stored email and, when confirmed, posts a request. Both network
 * calls keep a loading indicator up until the listener's onEnd.
 */
package com.zenvitec.adhours.main.sidebar.changepassword;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.zenvitec.adhours.AppResources;
import com.zenvitec.adhours.common.BilliUrl;
import com.zenvitec.adhours.common.dialog.DialogUtil;
import com.zenvitec.adhours.common.network.volley.BilliClient;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.zenvitec.adhours.common.util.BilliUtil;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

@AndroidEntryPoint
public class ChangePasswordActivity extends Hilt_ChangePasswordActivity
{
    /**
     * Source of the email shown in the find-password dialog and sent as the username in the change
     * request. The injector fills it; onCreate does not.
     */
    @Inject
    BilliPreference preference;

    /**
     * Errors appear on these layouts. validatePasswords puts both the mismatch error and the
     * length errors on newPasswordLayout.
     */
    TextInputLayout currentPasswordLayout;
    TextInputLayout newPasswordLayout;
    TextInputLayout newPasswordCheckLayout;

    TextInputEditText currentPasswordInput;
    TextInputEditText newPasswordInput;
    TextInputEditText newPasswordCheckInput;

    TextView findPasswordText;

    ImageView currentClearButton;
    ImageView newClearButton;
    ImageView newCheckClearButton;

    AppCompatButton saveButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_change_password);


        // init views
        currentPasswordLayout = (TextInputLayout)findViewById(AppResources.id.layoutChangePasswordCurrent);
        newPasswordLayout = (TextInputLayout)findViewById(AppResources.id.layoutChangePasswordNew);
        newPasswordCheckLayout = (TextInputLayout)findViewById(AppResources.id.layoutChangePasswordNewCheck);

        currentPasswordInput = (TextInputEditText)findViewById(AppResources.id.change_password_current);
        newPasswordInput= (TextInputEditText)findViewById(AppResources.id.change_password_new);
        newPasswordCheckInput= (TextInputEditText)findViewById(AppResources.id.changePasswordNewCheck);

        findPasswordText = (TextView)findViewById(AppResources.id.change_password_find);

        currentClearButton = (ImageView)findViewById(AppResources.id.btnClearPasswordCurrent);
        newClearButton= (ImageView)findViewById(AppResources.id.btnClearPasswordNew);
        newCheckClearButton= (ImageView)findViewById(AppResources.id.btnClearPasswordNewCheck);

        saveButton = (AppCompatButton)findViewById(AppResources.id.change_password_save);

        // Each listener forwards to a private handler that ignores the View and calls the matching
        // action method.
        currentClearButton.setOnClickListener(v -> ChangePasswordActivity.this.onClearCurrentClicked(v));
        newClearButton.setOnClickListener(v -> ChangePasswordActivity.this.onClearNewClicked(v));
        newCheckClearButton.setOnClickListener(v -> ChangePasswordActivity.this.onClearNewCheckClicked(v));
        findPasswordText.setOnClickListener(v -> ChangePasswordActivity.this.onFindPasswordClicked(v));
        saveButton.setOnClickListener(v -> ChangePasswordActivity.this.onSaveClicked(v));
        // The existing label from the layout has to be read before setText replaces it. It is then
        // wrapped in <u> tags so the link shows underlined.
        String findPasswordLabel = findPasswordText.getText().toString();
        findPasswordText.setText(Html.fromHtml("<u>" + findPasswordLabel + "</u>"));


        setPopupBarTitle(AppResources.string.changepasswordactivity_title);
        setPopupBarGrayTheme();
        setPopupBarInfo(AppResources.string.help_icon_password_change, "PasswordChange");


        // This must come after the lookups above, because it calls addTextChangedListener on the
        // input fields, which stay null until findViewById has run.
        addPasswordWatchers();
    }


    /////////////////////////////////////////////////////////////////////////////////
    // Handlers
    /////////////////////////////////////////////////////////////////////////////////

    private void onClearCurrentClicked(View v)
    {
        clearPasswordCurrent();
    }

    private void onClearNewClicked(View v)
    {
        clearPasswordNew();
    }

    private void onClearNewCheckClicked(View v)
    {
        clearPasswordNewCheck();
    }

    private void onFindPasswordClicked(View v)
    {
        onFindPassword();
    }

    private void onSaveClicked(View v)
    {
        savePassword();
    }

    /**
     * Called by the dialog's positive button, with the activity passed in explicitly. It sends the
     * find-password request.
     */
    private static void onFindPasswordConfirmed(ChangePasswordActivity changePasswordActivity)
    {
        changePasswordActivity.requestFindPassword();
    }

    /////////////////////////////////////////////////////////////////////////////////
    // Functions
    /////////////////////////////////////////////////////////////////////////////////

    private void requestFindPassword()
    {
        // hideLoading is called only from onEnd, so the indicator stays up until the client
        // invokes onEnd.
        showLoading();

        // The body is null, so this call does not send the email shown in the dialog. The dialog
        // only displays it.
        app.client.requestPostWithLogin(BilliUrl.USER_PASSWORD_FIND_MY, null, new BilliClient.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                JSONObject result = (JSONObject) response;

                DialogUtil.showAlertDialogSafely(ChangePasswordActivity.this,
                        getString(AppResources.string.findpasswordactivity_success));
            }

            @Override
            public void onError(int statusCode, String message) {
                // The server's message is shown unchanged in an alert, and statusCode is not used.
                DialogUtil.showAlertDialogSafely(ChangePasswordActivity.this, message);
            }

            @Override
            public void onEnd() {
                hideLoading();
            }
        });
    }



    // Password Watch
    private void addPasswordWatchers()
    {

        currentPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing removes any earlier error on this field's layout, so an old message does
                // not stay up while the user corrects it.
                currentPasswordLayout.setError(null);


                // The button follows the field's current length, not the number of characters
                // this edit inserted, so it stays visible while any text remains.
                if(s.length() >0){
                    currentClearButton.setVisibility(View.VISIBLE);
                }
                else{
                    currentClearButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        newPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                newPasswordLayout.setError(null);

                if(s.length() >0){
                    newClearButton.setVisibility(View.VISIBLE);
                }
                else{
                    newClearButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        newPasswordCheckInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This watcher clears newPasswordLayout's error rather than the check field's own
                // layout. validatePasswords shows the mismatch error on newPasswordLayout, so
                // editing either new-password field removes it.
                newPasswordLayout.setError(null);

                if(s.length() >0){
                    newCheckClearButton.setVisibility(View.VISIBLE);
                }
                else{
                    newCheckClearButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    public void clearPasswordCurrent()
    {
        // Setting empty text fires the field's watcher, which hides the matching clear button and
        // clears the layout's error. The two clear methods below work the same way.
        currentPasswordInput.setText("");
    }

    public void clearPasswordNew()
    {
        newPasswordInput.setText("");
    }

    public void clearPasswordNewCheck()
    {
        newPasswordCheckInput.setText("");
    }


    public void onFindPassword()
    {
        showFindPasswordDialog();
    }

    private void showFindPasswordDialog()
    {
        // Inflated without a parent, so the layout params on the root of dialog_find_my_password
        // are not applied.
        View dialogView = getLayoutInflater().inflate(AppResources.layout.dialog_find_my_password, null);

        TextView myEmail = (TextView)dialogView.findViewById(AppResources.id.find_password_my_email);

        // If no email is stored, the TextView keeps whatever text the layout gives it.
        if(this.preference.getEmail() != null)
        {
            myEmail.setText(this.preference.getEmail());
        }

        // The positive button sends the request through onFindPasswordConfirmed, and the negative
        // button only dismisses the dialog.
        Dialog dialog =  new AlertDialogWrapper.Builder(this)
                .setView(dialogView)
                .setPositiveButton(AppResources.string.findpasswordactivity_find_password_send, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onFindPasswordConfirmed(ChangePasswordActivity.this);
                    }
                }).setNegativeButton(AppResources.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();

        dialog.show();
    }

    public void savePassword()
    {
        submitPasswordChange();
    }

    private void submitPasswordChange()
    {
        // The current password is not validated. It goes into the request exactly as typed,
        // including when it is empty.
        String password = currentPasswordInput.getText().toString();

        //validate
        String newPassword = newPasswordInput.getText().toString();
        String newPasswordCheck = newPasswordCheckInput.getText().toString();

        // If validation fails, this returns before any network call or loading indicator;
        // validatePasswords has already shown any error message.
        if(!validatePasswords(newPassword, newPasswordCheck))
            return;

        Map<String, String> params = new HashMap<String, String>();
        // The stored email identifies the account. If getEmail returns null, the HashMap simply
        // stores null for username.
        params.put("username", this.preference.getEmail());
        params.put("password", password);
        params.put("new_password", newPassword);

        showLoading();
        // Unlike requestFindPassword, this uses requestPost and carries the username and both
        // passwords in params.
        app.client.requestPost(BilliUrl.USER_PASSWORD_CHANGE, params, new BilliClient.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                JSONObject result = (JSONObject) response;
                // The toast uses the application context so it keeps showing after finish() closes
                // this activity.
                Toast.makeText(getApplicationContext(), getString(AppResources.string.changepasswordactivity_changed), Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onError(int statusCode, String message) {
                DialogUtil.showAlertDialogSafely(ChangePasswordActivity.this, message);
            }

            @Override
            public void onEnd() {
                hideLoading();
            }
        });
    }


    /**
     * Returns true only when both new entries are equal and BilliUtil.isValidPasswordLength
     * returns 1. For example, "abc" against "abd" fails the equals check and shows the mismatch
     * error without reaching the length check. Equal entries that get code 0 show the
     * short-password message, and code -1 shows the long-password message. Any other code besides
     * 1 returns false without setting a message.
     */
    private boolean validatePasswords(String newPW, String newPWCheck)
    {
        // 비밀번호 확인 체크
        if(newPW == null || !newPW.equals(newPWCheck))
        {
            newPasswordLayout.setError(getString(AppResources.string.password_not_matched));
            return false;
        }
        else
        {
            // 비밀번호 길이 체크
            int validPassword = BilliUtil.isValidPasswordLength(newPW);

            if(validPassword != 1)
            {
                // Focus moves to the new-password field on every length failure, which is where
                // the error appears.
                newPasswordInput.requestFocus();

                if(validPassword == 0)
                {
                    newPasswordLayout.setError(getString(AppResources.string.signupactivity_error_password_short_10));
                }
                else if(validPassword == -1)
                {
                    newPasswordLayout.setError(getString(AppResources.string.signupactivity_error_password_long));
                }

                return false;
            }
            else
            {
                return true;
            }
        }
    }

}
