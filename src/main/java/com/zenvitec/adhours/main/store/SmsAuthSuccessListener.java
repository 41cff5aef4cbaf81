/*
 * Retries the gift purchase that led to SMS authentication once authentication succeeds, using the
 * fragment and gift kept by the error listener.
 */
package com.zenvitec.adhours.main.store;

import com.zenvitec.adhours.main.store.store.SMSAuth;

class SmsAuthSuccessListener implements SMSAuth.AuthListener {
    final PurchaseErrorListener listener;

    SmsAuthSuccessListener(PurchaseErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        ShowGiftFragment.startPurchase(listener.fragment, listener.gift);
    }
}
