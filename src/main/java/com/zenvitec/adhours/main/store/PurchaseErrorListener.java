/*
 * Routes a failed gift purchase to one of three responses: an SMS authentication flow whose
 * success retries the same purchase, a server-message dialog, or a generic network-error toast. It
 * keeps the fragment and gift so that the retry can reach them. Nothing happens once the fragment
 * is detached or its activity is finishing.
 */
package com.zenvitec.adhours.main.store;

import io.reactivex.functions.Consumer;

import android.widget.Toast;

import com.zenvitec.adhours.R;
import com.zenvitec.adhours.common.error.ServerError;
import com.zenvitec.adhours.common.error.servererror.SmsAuthRequiredError;
import com.zenvitec.adhours.main.store.store.Gift;
import com.zenvitec.adhours.main.store.store.SMSAuth;

class PurchaseErrorListener implements Consumer<Throwable> {
    final ShowGiftFragment fragment;
    final Gift gift;

    PurchaseErrorListener(ShowGiftFragment fragment, Gift gift) {
        this.fragment = fragment;
        this.gift = gift;
    }

    public void onPurchaseFailed(Throwable throwable) {
        if (fragment.isAdded() && !fragment.getActivity().isFinishing()) {
            if (throwable instanceof SmsAuthRequiredError) {
                // SmsAuthSuccessListener reads this object's fragment and gift fields to start the
                // same purchase again after authentication.
                new SMSAuth(fragment.getBaseActivity(), fragment.getApp(), fragment.billiPreference, throwable.getMessage(),
                        new SmsAuthSuccessListener(this)).startAuthProcess();
            } else if (throwable instanceof ServerError) { //서버 에러 메시지 한 방에 처리
                ShowGiftFragment.showServerMessage(fragment, throwable.getMessage());
            } else { // 서버가 보낸 메시지가 아닌 경우에는 모두 동일한 메시지 보여준다
                Toast.makeText(fragment.getActivity(), fragment.getActivity().getString(R.string.error_network), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void accept(Throwable throwable) {
        onPurchaseFailed(throwable);
    }
}
