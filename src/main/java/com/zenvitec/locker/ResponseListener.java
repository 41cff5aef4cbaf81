package com.zenvitec.locker;

import org.json.JSONObject;

/** The answer to a video ad's postback request: its JSON on success, or an error. */
public interface ResponseListener {
    void onSuccess(JSONObject response);

    void onError();
}
