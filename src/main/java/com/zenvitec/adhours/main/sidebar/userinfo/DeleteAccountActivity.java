/*
 * Screen that collects a reason for deleting the account and, after a yes/no confirmation, posts
 * it to the server. The delete button leads to showDeleteConfirmation, which refuses an empty
 * reason. The confirmed dialog then calls sendDeleteRequest, which reads the reason again and
 * shows loading. On success it tracks the deletion, shows a toast and logs out. The etc radio
 * button toggles whether the free-text field is enabled, and that flag decides where the reason
 * comes from.
 */
package com.zenvitec.adhours.main.sidebar.userinfo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.zenvitec.adhours.AppResources;
import com.zenvitec.adhours.common.BaseActivity;
import com.zenvitec.adhours.common.BilliUrl;
import com.zenvitec.adhours.common.dialog.DialogUtil;
import com.zenvitec.adhours.common.network.volley.BilliClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DeleteAccountActivity extends BaseActivity {
	RadioGroup reasonGroup;
	EditText reasonEditText;
	Button deleteButton;
	RadioButton etcRadioButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResources.layout.activity_delete_account);
		reasonGroup = findViewById(AppResources.id.delete_group_reason);
		reasonEditText = findViewById(AppResources.id.delete_reason_etc_desc);
		deleteButton = findViewById(AppResources.id.delete_account);
		etcRadioButton = findViewById(AppResources.id.delete_reason_etc);

		deleteButton.setOnClickListener(DeleteAccountActivity.this::onDeleteButtonClicked);
		etcRadioButton.setOnCheckedChangeListener(DeleteAccountActivity.this::onEtcCheckedChanged);

		setPopupBarTitle(AppResources.string.deleteaccountactivity_title);
		setPopupBarGrayTheme();

		// Caps the free-text reason at 50 characters, so typed or pasted text beyond that length
		// is dropped.
		InputFilter[] FilterArray = new InputFilter[1];
		FilterArray[0] = new InputFilter.LengthFilter(50);
		reasonEditText.setFilters(FilterArray);
	}

	public void enableReasonEtc(boolean enable) {
		if (enable) {
			reasonEditText.setEnabled(true);
		} else {
			reasonEditText.setEnabled(false);
		}
	}

	public void onDeleteAccount() {
		showDeleteConfirmation();
	}

	private void showDeleteConfirmation() {
		String checkReason = getSelectedReason();
		// An empty string means there is no reason. That happens when nothing is checked, or when
		// the etc field is enabled but blank after trimming; for example, "   " becomes "".
		if (checkReason.equals("")) {
			DialogUtil.showAlertDialogSafely(this, getString(AppResources.string.deleteaccountactivity_reason_required));
			return;
		}
		AlertDialogWrapper.Builder builder = new AlertDialogWrapper.Builder(this)
				.setMessage(AppResources.string.deleteaccountactivity_are_you_sure)
				.setPositiveButton(AppResources.string.yes, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						dialogInterface.dismiss();
						// sendDeleteRequest rebuilds the reason from the current controls rather
						// than reusing checkReason.
						requestDeletion(DeleteAccountActivity.this);
					}
				})
				.setNegativeButton(AppResources.string.no, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						dialogInterface.dismiss();
					}
				});
		Dialog dialog = builder.create();
		dialog.show();
	}

	private static void requestDeletion(DeleteAccountActivity activity) {
		activity.sendDeleteRequest();
	}
	
	private String getSelectedReason() {
		String reason = "";
		// getCheckedRadioButtonId returns -1 when no button is checked, which leaves the reason as
		// "".
		int id = reasonGroup.getCheckedRadioButtonId();
		
		if (id != -1) {
			// Whether the edit text is enabled, not which button is checked, picks the source.
			// Enabled means the typed text is used; otherwise the checked button's label is used.
			if (reasonEditText.isEnabled()) {
				reason = reasonEditText.getText().toString().trim();
			} else {
				View radioButton = reasonGroup.findViewById(id);
				int radioId = reasonGroup.indexOfChild(radioButton);
				RadioButton btn = (RadioButton) reasonGroup.getChildAt(radioId);
				reason = btn.getText().toString();
			}
		}
		
		return reason;
	}

	private void onDeleteButtonClicked(View view) {
		onDeleteAccount();
	}

	private void onEtcCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		enableReasonEtc(isChecked);
	}
	
	private void sendDeleteRequest() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("reason", getSelectedReason());
		
		// The loading indicator shown here is hidden again in onEnd.
		showLoading();
		app.client.requestPostWithLogin(BilliUrl.USER_DELETE, params, new BilliClient.ResponseListener<JSONObject>() {

			@Override
			public void onSuccess(JSONObject response) {
				app.tracker.trackingDeleteAccount();
				Toast.makeText(getApplicationContext(), getString(AppResources.string.deleteaccountactivity_deleted), Toast.LENGTH_SHORT).show();
				logout();
			}

			@Override
			public void onError(int errorCode, String message) {
				// On error the server's message is shown and the user stays on this screen, so the
				// deletion can be confirmed again.
				DialogUtil.showAlertDialogSafely(DeleteAccountActivity.this, message);
			}

			@Override
			public void onEnd() {
				hideLoading();
			}
		});
	}
}
