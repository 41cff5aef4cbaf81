/*
 * Runs a two-step SMS phone check in dialogs and calls the listener once the server accepts the
 * code. startAuthProcess must come first: it fetches the user's calling country code and a local
 * phone number, then opens the send dialog. Sending posts the phone number, and on success swaps
 * the send dialog for the auth dialog, which shows the server's message. Confirming the auth
 * dialog posts the typed code, and success closes it and fires AuthListener.onSuccess. Both
 * requests read the shared countryCode and phoneNumber fields and the current authDialog and
 * sendDialog; a server error code reopens the matching dialog with the server's text, while any
 * other error only shows a toast.
 */
package com.zenvitec.adhours.main.store.store;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.zenvitec.adhours.R;
import com.zenvitec.adhours.app.BilliApp;
import com.zenvitec.adhours.common.BaseActivity;
import com.zenvitec.adhours.common.BilliUrl;
import com.zenvitec.adhours.common.dialog.DialogUtil;
import com.zenvitec.adhours.common.error.BilliErrorCode;
import com.zenvitec.adhours.common.network.volley.BilliClient;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.zenvitec.adhours.common.util.DeviceInfoUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SMSAuth {

    BaseActivity activity;
	BilliApp app;
    private final BilliPreference preference;
	Dialog authDialog;
	Dialog sendDialog;
	EditText phoneNumberInput; // 전화번호 수정
	TextView verificationInput;
	AuthListener listener;

	/**
	 * Stays empty until the user-info response fills it; it is shown beside the number input and
	 * put in front of the number in the auth dialog.
	 */
	String countryCode = "";
	/**
	 * Null until startAuthProcess sets it; the send dialog's Send button then replaces it with the
	 * typed text, and both the send and verify requests post this value as "phone".
	 */
	String phoneNumber;
	String topMessage = "";
	String bottomMessage = "";

	public SMSAuth(BaseActivity activity, BilliApp app, BilliPreference preference, String message, AuthListener listener) {
		this.activity = activity;
		this.app = app;
		this.preference = preference;
		// The literal text "split" divides the two messages; for example "AsplitB" gives top "A"
		// and bottom "B". Any other count of parts, including "Asplit" (Java drops the trailing
		// empty part), leaves both messages empty.
		String[] messages = message.split("split");
		if(messages.length == 2) {
			this.topMessage = messages[0];
			this.bottomMessage = messages[1];
		}
		this.listener = listener;
	}
	
	public interface AuthListener {
    	public void onSuccess();
    }

	public void startAuthProcess() {
		final ProgressDialog indicator = DialogUtil.makeProgressDialog(activity);
		indicator.show();
		// Posts no parameters; the response must hold "country_code_calling", or the JSONException
		// branch shows a toast and no dialog opens.
		app.client.requestPostWithLogin(BilliUrl.USER_INFO, null, new BilliClient.ResponseListener() {
			@Override
			public void onSuccess(Object result) {
				JSONObject response = (JSONObject) result;
				try {
					countryCode = response.getString("country_code_calling");
					// The number found here pre-fills the send dialog's input, so the user can
					// correct it before sending.
					phoneNumber = DeviceInfoUtil.getLocalPhoneNumber(activity, countryCode);
					buildSendDialog();
				} catch (JSONException e) {
					Toast.makeText(activity, app.getString(R.string.error_network), Toast.LENGTH_SHORT).show();
					e.printStackTrace();
				}
			}

			@Override
			public void onError(int errorCode, String errorMessage) {
				Toast.makeText(activity, app.getString(R.string.error_network), Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onEnd() {
				// The isShowing check avoids dismissing a spinner that is already gone.
				if (indicator.isShowing())
				indicator.dismiss();
			}
		});
	}
	
	/**
	 * Posts the current phoneNumber, the code and the stored user id; the server decides whether
	 * the code matches.
	 */
	private void postVerification(final String authCode) {
		
		Map<String, String> params = new HashMap<String, String>();
        params.put("phone", phoneNumber);
        params.put("auth_code", authCode);
        params.put("user_id", preference.getUserId());
        
		final ProgressDialog indicator = DialogUtil.makeProgressDialog(activity);
        indicator.show();
        
        app.client.requestPostWithLogin(BilliUrl.SMS_AUTH_PURCHASE_AUTH, params, new BilliClient.ResponseListener() {
			
			@Override
			public void onSuccess(Object result) {
				try {
					// Runs inside the try, so an exception thrown here or by the listener ends in
					// a toast and does not reach the request client.
					authDialog.dismiss();
					if(listener != null) {
						listener.onSuccess();
					}
				} catch (Exception e) {
					Toast.makeText(activity, activity.getString(R.string.error_network), Toast.LENGTH_SHORT).show();
					e.printStackTrace();
				}
			}
			
			@Override
			public void onError(int errorCode, String errorMsg) {
				// A server error reopens the auth dialog so the user can fix the code after
				// reading the alert. Other failures only show a toast and leave the dialog as it
				// is.
				if(BilliErrorCode.isServerErrorCode(errorCode)) {
					authDialog.show();
					DialogUtil.showAlertDialogSafely(activity, errorMsg);
				} else {
					Toast.makeText(activity, activity.getString(R.string.error_network), Toast.LENGTH_SHORT).show();
				}
			}
			
			@Override
			public void onEnd() {
				if (indicator.isShowing())
					indicator.dismiss();
			}
		});
	}
	
	/**
	 * isFromAuthDialog decides which dialog reopens on a server error: true for the retry link
	 * inside the auth dialog, false for the send dialog's Send button.
	 */
	private void postSendSms(final boolean isFromAuthDialog) {
		Map<String, String> params = new HashMap<String, String>();
        params.put("phone", phoneNumber);
        params.put("user_id", preference.getUserId());
        

        final ProgressDialog indicator = DialogUtil.makeProgressDialog(activity);
        indicator.show();
		app.client.requestPostWithLogin(BilliUrl.SMS_AUTH_PURCHASE_SEND, params, new BilliClient.ResponseListener() {
			
			@Override
			public void onSuccess(Object result) {
				JSONObject response = (JSONObject) result;
				try {
					// The "success" value is the text shown in the auth dialog; if the key is
					// missing the exception branch shows a toast and the send dialog stays.
					String msg = response.getString("success");
					sendDialog.dismiss();
                    buildAuthDialog(msg);
				} catch (Exception e) {
					Toast.makeText(activity, activity.getString(R.string.error_network), Toast.LENGTH_SHORT).show();
					e.printStackTrace();
				}
			}
			
			@Override
			public void onError(int errorCode, String errorMsg) {
				if(BilliErrorCode.isServerErrorCode(errorCode)) {
					if(isFromAuthDialog) {
						authDialog.show();
					} else {
						sendDialog.show();
					}
					DialogUtil.showAlertDialogSafely(activity, errorMsg);
				} else {
					Toast.makeText(activity, activity.getString(R.string.error_network), Toast.LENGTH_SHORT).show();
				}
			}
			
			@Override
			public void onEnd() {
				if (indicator.isShowing())
					indicator.dismiss();
			}
		});
	}
	
	private void buildAuthDialog(String authMessage) {
		View content =  activity.getLayoutInflater().inflate(R.layout.dialog_sms_auth, null);
		
		TextView authMessageView = (TextView) content.findViewById(R.id.sms_auth_message);
		authMessageView.setMovementMethod(new ScrollingMovementMethod());
		authMessageView.setText(authMessage);
		// Plain concatenation with no separator, for example countryCode "82" and phoneNumber
		// "1012345678" give "821012345678".
		String displayNumber = countryCode + phoneNumber;
		((TextView) content.findViewById(R.id.sms_auth_phone_number)).setText(displayNumber);
		verificationInput = (EditText) content.findViewById(R.id.sms_auth_verification_number);
		
		AlertDialogWrapper.Builder builder = new AlertDialogWrapper.Builder(activity)
			.setTitle(R.string.sms_auth_title)
			.setView(content)
			.setPositiveButton(R.string.sms_auth, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Surrounding spaces are trimmed; an empty code is still posted and left for
					// the server to reject.
					postVerification(verificationInput.getText().toString().trim());
				}
			})
			.setNegativeButton(R.string.come_back, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					// Builds a new send dialog pre-filled with the current phoneNumber, so the
					// user can change the number and send again.
					buildSendDialog();
				}
			}).setNeutralButton(R.string.help_icon_contact, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					activity.startInquiryActivity();
				}
			});
		
		// Replaces authDialog, which postVerification and postSendSms reopen or dismiss later.
		authDialog = builder.create();
		// A tap outside cannot close the dialog partway through the flow.
		authDialog.setCanceledOnTouchOutside(false);
		authDialog.show();
		
		// Retry closes the auth dialog and resends to the same number; a server error on this path
		// reopens the auth dialog, not the send dialog.
		content.findViewById(R.id.sms_auth_retry).setOnClickListener(new View.OnClickListener() { 
			@Override
			public void onClick(View v) {
				authDialog.dismiss();
				postSendSms(true);
			}
		});
	}
	
	
    /**
     * Each call inflates a new view and replaces sendDialog and phoneNumberInput, so later
     * callbacks act on the newest dialog.
     */
    private void buildSendDialog() {
        View content =  activity.getLayoutInflater().inflate(R.layout.dialog_sms_send, null);
        ((TextView) content.findViewById(R.id.sms_send_message_top)).setText(topMessage);
        ((TextView) content.findViewById(R.id.sms_send_message_bottom)).setText(bottomMessage);
        ((TextView) content.findViewById(R.id.sms_send_country_code)).setText(countryCode);
        phoneNumberInput = (EditText) content.findViewById(R.id.sms_send_phone_number);
        phoneNumberInput.setText(phoneNumber);
        
        AlertDialogWrapper.Builder builder = new AlertDialogWrapper.Builder(activity)
            .setTitle(R.string.sms_send_title)
            .setView(content)
            .setPositiveButton(R.string.sms_send, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Taken without trimming and stored before the post, so the later verify
                    // request uses the same number.
                    phoneNumber = phoneNumberInput.getText().toString();
                    postSendSms(false);
                }
            })
            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        
        sendDialog = builder.create();
        sendDialog.setCanceledOnTouchOutside(false);
        sendDialog.show();

    }
}
