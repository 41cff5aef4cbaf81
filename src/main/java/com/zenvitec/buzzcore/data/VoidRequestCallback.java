package com.zenvitec.buzzcore.data;

/**
 * A request callback for {@link RequestCallback} which does not have response value.
 *
 */
public class VoidRequestCallback implements RequestCallback<Void> {

    @Override
    public void onSuccess(Void value) {

    }

    @Override
    public void onFailure(Throwable throwable) {

    }
}
