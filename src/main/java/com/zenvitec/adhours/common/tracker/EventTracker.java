/*
 * Collects analytics events as JSON objects, stores them in BilliPreference as one ';'-joined
 * string, and uploads them in batches of at most 10 through a Volley request queue. trackEvent
 * appends to that stored queue and may call sendEvents, which wraps the oldest events with user
 * ids, app version and a timestamp; on a "Success" response the sent count is removed from the
 * front of the queue, otherwise a failure is counted. While a request is outstanding, isSending
 * diverts new events into the in-memory bufferedEvents array, which the handlers flush into the
 * stored queue before starting another send. Once failedAttempts reaches 3, the next send attempt
 * discards the stored queue and resets the counter.
 */
package com.zenvitec.adhours.common.tracker;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zenvitec.adhours.common.BilliLog;
import com.zenvitec.adhours.common.User;
import com.zenvitec.adhours.common.network.volley.MyVolley;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.zenvitec.adhours.common.util.StringUtil;
import com.zenvitec.adhours.common.util.TimeUtil;
import com.zenvitec.adhours.common.util.VersionUtil;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker {
    private static final String TAG = EventTracker.class.getCanonicalName();

    private BilliPreference preferences;

    private User user;
    private RequestQueue requestQueue;
    private String appVersion = "";

    /**
     * Time of the last successful upload, in TimeUtil.getCurrentTimestamp units; starting at 0
     * means the first non-immediate event is sent as long as the current timestamp is at least
     * 600.
     */
    int lastSyncTime = 0;
    /**
     * True from the moment a request is queued until either response listener runs.
     */
    boolean isSending = false;
    /**
     * Failures since the last success; reset to 0 on success or when the stored queue is
     * discarded.
     */
    int failedAttempts = 0;
    /**
     * Null while nothing is buffered; the handlers test for null to decide whether to flush and
     * send again.
     */
    JSONArray bufferedEvents = null;

    @Inject
    public EventTracker(@ApplicationContext Context context, User user, BilliPreference preferences) {
        // The version code, as a string, is sent as "version" in every request body.
        this.appVersion = Integer.toString(VersionUtil.getVersionCode(context));
        this.requestQueue = MyVolley.newRequestQueue(context);

        this.user = user;
        this.preferences = preferences;
    }

    private void clearPersistedQueue() {
        preferences.saveTrackingEventQueue("");
    }

    /**
     * Drops entries from the front because sent events were loaded from the front; count is
     * clamped, so a queue of 4 with count 10 is saved as an empty string.
     */
    private void removeSentEvents(int count) {
        String queue = preferences.getTrackingEventQueue();
        if (StringUtil.isNotEmpty(queue)) {
            ArrayList<String> entries = new ArrayList<String>(Arrays.asList(queue.split(";")));
            int n = Math.min(count, entries.size());
            preferences.saveTrackingEventQueue(TextUtils.join(";", entries.subList(n, entries.size())));
        }
    }

    // Takes up to maxCount events from the persisted ';'-separated queue; they stay stored until sent successfully
    private JSONArray loadEventQueue(int maxCount) {
        String jsonStrings = preferences.getTrackingEventQueue();

        if (StringUtil.isNotEmpty(jsonStrings)) {
            JSONObject jsonObject = null;
            JSONArray jsonArray = new JSONArray();

            ArrayList<String> jsonEvents = new ArrayList<String>(Arrays.asList(jsonStrings.split(";")));
            int i = 0;
            while(!jsonEvents.isEmpty()){
                try {
                    String json = jsonEvents.remove(0);
                    jsonObject = new JSONObject(json);
                    jsonArray.put(jsonObject);

                    // With maxCount 10 and 15 stored entries the loop stops after the tenth parse
                    // and the other five wait for a later send.
                    if(++i >= maxCount){
                        break;
                    }
                } catch (JSONException e) {
                    BilliLog.e(TAG, "getEventQueue : error parsing JSON");
                    // A single unparsable entry makes the whole load return null, so sendEvents
                    // sends nothing on this call.
                    return null;
                }
            }

            return jsonArray;
        }

        // A null or empty stored queue also yields null, which sendEvents treats as nothing to
        // send.
        return null;
    }

    private String formatTimestamp() {
        // A new formatter is built on each call and fixed to UTC, so the literal 'Z' suffix
        // matches the zone used.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df.format(new Date());
    }

    /**
     * Appends buffered events to the stored queue in arrival order, then clears the buffer; if
     * reading an element throws, the buffer is kept.
     */
    private void persistBufferedEvents() {
        try {
            for(int i = 0; i < bufferedEvents.length(); i++) {
                appendToQueue(bufferedEvents.getJSONObject(i));
            }

            bufferedEvents = null;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void addToBuffer(JSONObject event) {
        if (bufferedEvents == null) {
            bufferedEvents = new JSONArray();
        }

        // JSONArray.put returns the same array, so this keeps the existing buffer.
        bufferedEvents = bufferedEvents.put(event);

        BilliLog.d(TAG, "saveEventToBuffer : " + event.toString());
    }

    private void appendToQueue(JSONObject event) {
        String currentEventQueue = preferences.getTrackingEventQueue();

        // A null or empty stored queue starts over with just this event; otherwise "{a}" becomes
        // "{a};{b}".
        if (currentEventQueue != null) {
            String newQueue = "";

            if ("".equals(currentEventQueue)) {
                newQueue = event.toString();
            } else {
                newQueue = currentEventQueue.concat(";").concat(event.toString());
            }

            preferences.saveTrackingEventQueue(newQueue);
        } else {
            preferences.saveTrackingEventQueue(event.toString());
        }
    }

    private void sendEvents() {
        // After three failures the stored queue is wiped instead of retried; events still in
        // bufferedEvents are not affected.
        if(failedAttempts >= 3) {
            failedAttempts = 0;

            preferences.saveTrackingEventQueue("");

            return;
        }

        final JSONArray events = this.loadEventQueue(10);

        if (events == null) {
            return;
        }

        JSONObject requestBody = new JSONObject();

        try {
            // person_id is added only for registered users; the other fields are sent in every
            // request.
            if(user.isRegistered()) {
                requestBody.put("person_id", preferences.getUserId());
            }

            requestBody.put("ifa", preferences.getAdvertisingID());
            requestBody.put("app_id", "1");
            requestBody.put("version", appVersion);
            requestBody.put("events", events);
            requestBody.put("requested_at", this.formatTimestamp());
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        EventTrackRequest request = new EventTrackRequest(requestBody, new Response.Listener<JSONObject>() {
            public void handleResult(JSONObject result) {
                // Cleared first so that events tracked from here on go straight to the stored
                // queue again.
                isSending = false;

                // Only a "result" field equal to "Success" counts; any other body, including one
                // without that field, is treated as a failure.
                if(result.optString("result").equals("Success")) {
                    BilliLog.d(TAG, "track event Success");
                    // events.length() is the number actually loaded for this request, at most 10.
                    removeSentEvents(events.length());

                    lastSyncTime = TimeUtil.getCurrentTimestamp();

                    failedAttempts = 0;
                } else {
                    String errorType = result.optString("errorType");
                    String errorMsg = result.optString("errorMessage");

                    BilliLog.d(TAG, "track event Fail : errorType = " + errorType + "/ errorMsg = " + errorMsg);

                    failedAttempts++;
                }

                // Events that arrived during the request are stored and a new send starts, so they
                // do not wait for the next trackEvent call.
                if(bufferedEvents != null) {
                    persistBufferedEvents();
                    sendEvents();
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                handleResult(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isSending = false;

                if(bufferedEvents != null) {
                    persistBufferedEvents();
                    sendEvents();
                }

                BilliLog.d(TAG, "Trackevent error : " + error.toString());
                failedAttempts++;
            }
        });

        // Set just before queuing, so trackEvent buffers any event that arrives until a listener
        // clears it.
        isSending = true;
        this.requestQueue.add(request);
    }

    /**
     * Builds the event from type, name and a UTC created_at timestamp, then either buffers it or
     * stores it and possibly starts a send.
     */
    public void trackEvent(boolean immediate, String type, String name, HashMap<String, String> properties) {
        JSONObject eventObject = new JSONObject();
        try {
            eventObject.put("type", type);
            eventObject.put("name", name);
            eventObject.put("created_at", formatTimestamp());
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        // While a request is in flight, events are kept in memory and persisted once it finishes
        if(isSending) {
            addToBuffer(eventObject);
            return;
        }

        // Stored before any send decision, so the event is kept even when the send below is
        // skipped.
        appendToQueue(eventObject);

        // Non-immediate events are sent only when 600 seconds have passed since the last successful sync
        if(!immediate && TimeUtil.getCurrentTimestamp() < lastSyncTime + 600) {
            return;
        }

        // The send takes up to the 10 oldest stored events, so with a backlog this event may go
        // out in a later batch.
        sendEvents();
    }
}
