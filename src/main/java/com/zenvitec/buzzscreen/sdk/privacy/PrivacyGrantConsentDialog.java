/*
 * Asks the user to consent to the privacy policy and reports the outcome through isGranted(). The
 * constructor injects the use case and user profile, inflates the layout and wires three controls.
 * The checkbox enables confirm. Confirm goes to GrantConsentClickListener, which posts consent
 * and, on success, sets granted and dismisses. Close swaps in PrivacyConsentTeaseDialog. The
 * title, content and checkbox text are set only by setTexts.
 */
package com.zenvitec.buzzscreen.sdk.privacy;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.zenvitec.buzzscreen.sdk.ResourceIds;
import com.zenvitec.buzzscreen.sdk.UserProfile;
import com.zenvitec.buzzscreen.sdk.privacy.domain.PostPrivacyPolicyUseCase;
import com.zenvitec.locker.BuzzLocker;

public class PrivacyGrantConsentDialog extends Dialog {
    PostPrivacyPolicyUseCase postPrivacyPolicyUseCase;
    UserProfile userProfile;

    TextView titleView;
    TextView contentView;
    CheckBox consentCheckBox;
    Button confirmButton;
    View loadingView;

    boolean granted = false;

    public PrivacyGrantConsentDialog(Context context) {
        super(context, ResourceIds.style.TransparentBackground);
        // Injection comes first because GrantConsentClickListener later reads
        // postPrivacyPolicyUseCase and userProfile from these fields.
        BuzzLocker.getInstance().getBuzzScreenComponent().inject(this);

        setContentView(ResourceIds.layout.dialog_privacy_consent_grant);
        // With cancel off, back press and outside touches do nothing. Within this class the dialog
        // closes only on a successful grant or a confirmed tease.
        setCancelable(false);

        titleView = findViewById(ResourceIds.id.textTitle);
        contentView = findViewById(ResourceIds.id.textContent);
        consentCheckBox = findViewById(ResourceIds.id.checkboxConsent);
        confirmButton = findViewById(ResourceIds.id.buttonConfirm);
        loadingView = findViewById(ResourceIds.id.loadingView);

        findViewById(ResourceIds.id.buttonClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 사용자가 팝업을 닫으려하면 tease 팝업을 띄운다.
                PrivacyConsentTeaseDialog teaseDialog = new PrivacyConsentTeaseDialog(context);
                teaseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // A confirmed tease means the user really leaves, so this dialog is
                        // dismissed with granted still false. Go back means this same instance is
                        // shown again.
                        if (teaseDialog.isConfirmed()) {
                            dismiss();
                        } else {
                            show();
                        }
                    }
                });

                // hide() instead of dismiss() keeps this dialog alive, with its own dismiss
                // listener unfired, while the tease dialog is up.
                hide();
                teaseDialog.show();
            }
        });

        consentCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                confirmButton.setEnabled(checked);
            }
        });

        confirmButton.setOnClickListener(new GrantConsentClickListener(this, context));
    }

    public boolean isGranted() {
        return granted;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setTexts(String titleText, String contentText, String consentCheckBoxText) {
        titleView.setText(titleText);

        contentView.setText(Html.fromHtml(contentText));
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        consentCheckBox.setText(consentCheckBoxText);
    }
}
