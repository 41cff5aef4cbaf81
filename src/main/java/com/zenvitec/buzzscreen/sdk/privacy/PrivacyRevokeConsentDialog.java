/*
 * Lets the user withdraw privacy-policy consent and reports the result through isRevoked(). After
 * injection and layout inflation, the checkbox gates the confirm button. Confirm goes to
 * RevokeConsentClickListener, which posts the withdrawal and, on success, sets revoked and
 * dismisses. Cancel dismisses with revoked false. The grant dialog turns cancel off, but this one
 * does not, so back press also closes it with revoked false.
 */
package com.zenvitec.buzzscreen.sdk.privacy;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.zenvitec.buzzscreen.sdk.ResourceIds;
import com.zenvitec.buzzscreen.sdk.privacy.domain.PostPrivacyPolicyUseCase;
import com.zenvitec.locker.BuzzLocker;

public class PrivacyRevokeConsentDialog extends Dialog {
    PostPrivacyPolicyUseCase postPrivacyPolicyUseCase;
    PrivacyManager privacyManager;

    TextView titleView;
    TextView contentView;
    CheckBox consentCheckBox;
    Button confirmButton;
    View loadingView;

    /**
     * Only RevokeConsentSuccessRunnable sets this to true. Every other exit from a fresh dialog
     * therefore reads as not revoked.
     */
    boolean revoked = false;

    public PrivacyRevokeConsentDialog(Context context) {
        super(context, ResourceIds.style.TransparentBackground);
        BuzzLocker.getInstance().getBuzzScreenComponent().inject(this);

        setContentView(ResourceIds.layout.dialog_privacy_consent_revoke);

        titleView = findViewById(ResourceIds.id.textTitle);
        contentView = findViewById(ResourceIds.id.textContent);
        consentCheckBox = findViewById(ResourceIds.id.checkboxConsent);
        confirmButton = findViewById(ResourceIds.id.buttonConfirm);
        loadingView = findViewById(ResourceIds.id.loadingView);

        consentCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // The text color is switched along with setEnabled below: black when checked, grey
                // otherwise. A disabled confirm therefore also looks inactive.
                if (checked) {
                    confirmButton.setTextColor(Color.BLACK);
                } else {
                    confirmButton.setTextColor(Color.parseColor("#FF888888"));
                }
                confirmButton.setEnabled(checked);
            }
        });

        confirmButton.setOnClickListener(new RevokeConsentClickListener(this, context));

        findViewById(ResourceIds.id.buttonCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                revoked = false;
                dismiss();
            }
        });
    }

    public boolean isRevoked() {
        return revoked;
    }
}
