/*
 * Shows a confirm-or-go-back prompt and records which button closed it. The constructor inflates
 * the layout, fills the title and content from string resources, and wires both buttons. Each
 * button sets confirmed and then dismisses, so a caller reads isConfirmed() from its dismiss
 * listener. PrivacyGrantConsentDialog uses it that way to decide whether to close or reappear.
 */
package com.zenvitec.buzzscreen.sdk.privacy;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenvitec.buzzscreen.sdk.ResourceIds;

class PrivacyConsentTeaseDialog extends Dialog {
    TextView titleView;
    TextView contentView;
    Button okButton;
    Button goBackButton;

    /**
     * Only the OK listener sets this to true. Any other way of closing, such as the back key on
     * this cancelable dialog, leaves it at its last value, false on a fresh dialog.
     */
    boolean confirmed;

    public PrivacyConsentTeaseDialog(Context context) {
        super(context, ResourceIds.style.TransparentBackground);
        setContentView(ResourceIds.layout.dialog_privacy_consent_tease);

        titleView = findViewById(ResourceIds.id.textTitle);
        titleView.setText(context.getString(ResourceIds.string.buzzscreen_privacy_wait_title));
        contentView = findViewById(ResourceIds.id.textContent);
        contentView.setText(context.getString(ResourceIds.string.buzzscreen_privacy_tease_consent_content));
        okButton = findViewById(ResourceIds.id.buttonOK);
        goBackButton = findViewById(ResourceIds.id.buttonGoBack);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmed = true;
                dismiss();
            }
        });

        goBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmed = false;
                dismiss();
            }
        });
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
