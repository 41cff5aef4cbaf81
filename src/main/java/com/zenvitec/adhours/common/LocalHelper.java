/*
 * Holds app-wide feature flags, ad unit ids and default weather coordinates, plus a two-step
 * address picker. showAddress lists province names from a string-array resource; tapping one
 * requests that province's districts from the address API while a progress dialog is shown. The
 * reply's "data" string is split on commas into a second list, and tapping a district passes
 * "province district" to the AddressListener. A network error or a reply that cannot be read shows
 * a short network-error toast, and onEnd hides the progress dialog if it is still up.
 */
package com.zenvitec.adhours.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.Toast;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zenvitec.adhours.R;
import com.zenvitec.adhours.app.BilliApp;
import com.zenvitec.adhours.common.dialog.DialogUtil;
import com.zenvitec.adhours.common.network.volley.BilliClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LocalHelper {
    public static final boolean CHECK_AUTO_ID_ON_LAUNCH = true;
    public static final boolean VALIDATE_AFTER_USER_ACTION_ON_LAUNCH = false;
    public static final boolean IS_NICKNAME_AVAILABLE = true;
    public static final boolean IS_ADDRESS_AVAILABLE = true;
    public static final boolean IS_USING_LOCATION_MANAGER = false;

    public static final String EVENT_TRACKING_APP_ID = "YOUR_EVENT_TRACKING_APP_ID";

    public static final String BUZZAD_BENEFIT_APP_ID = "YOUR_BUZZAD_BENEFIT_APP_ID";
    public static final String BUZZAD_BENEFIT_UNIT_ID_FEED = "YOUR_BUZZAD_BENEFIT_UNIT_ID_FEED";
    public static final String BUZZAD_BENEFIT_UNIT_ID_POP = "YOUR_BUZZAD_BENEFIT_UNIT_ID_POP";
    public static final String BUZZAD_BENEFIT_UNIT_ID_NATIVE = "YOUR_BUZZAD_BENEFIT_UNIT_ID_NATIVE";
    public static final String BUZZAD_BENEFIT_FLEX_UNIT_ID_NATIVE = "YOUR_BUZZAD_BENEFIT_FLEX_UNIT_ID_NATIVE";

    public static final String WEATHER_DEFAULT_LATITUDE = "37.551921";
    public static final String WEATHER_DEFAULT_LONGITUDE = "126.990434";

    /**
     * Package-private entry point that only delegates to the district request.
     */
    static void showDistrictDialog(final BilliApp app, final Activity activity, final String sido, final AddressListener listener) {
        requestDistricts(app, activity, sido, listener);
    }

    // Loads the districts of the chosen province and lets the user pick one of them.
    private static void requestDistricts(final BilliApp app, final Activity activity, final String sido, final AddressListener listener) {
        Map<String, String> params = new HashMap<>();
        // The chosen province name is sent unchanged as the "sido" request parameter.
        params.put("sido", sido);

        // Shown before the request starts; only onEnd dismisses it.
        final ProgressDialog progressDialog = DialogUtil.makeProgressDialog(activity);
        progressDialog.show();

        app.client.requestGet(BilliUrl.BILLI_API_ADDRESS, params, new BilliClient.ResponseListener() {
            void parseDistricts(JSONObject response) {
                try {
                    String data = response.getString("data");

                    // No trimming is done: "data" of "A,B, C" yields three items, the last being "
                    // C" with its leading space.
                    String[] items = data.split(",");

                    new AlertDialogWrapper.Builder(activity)
                            .setTitle(app.getString(R.string.profileactivity_address_title))
                            .setItems(items, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int position) {
                                    // Reads the label back from the dialog's list view, so the
                                    // dialog must be a MaterialDialog or the cast throws.
                                    ListView lv = ((MaterialDialog) dialog).getListView();
                                    String district = lv.getItemAtPosition(position).toString();
                                    // With sido "X" and district "Y" the listener receives "X Y".
                                    listener.onSelected(sido + " " + district);

                                    dialog.dismiss();
                                }
                            })
                            .show();

                } catch (Exception e) {
                    // A reply without a "data" key lands here and shows the same message as a
                    // network failure.
                    Toast.makeText(app, app.getString(R.string.error_network), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(Object response) {
                // The cast sits outside parseDistricts' try, so a non-JSONObject response is not
                // turned into the error toast.
                parseDistricts((JSONObject) response);
            }

            @Override
            public void onError(int statusCode, String error) {
                // The error status and message are not shown; the user sees only the generic
                // network error.
                Toast.makeText(app, app.getString(R.string.error_network), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onEnd() {
                // Guards against dismissing a dialog that is already gone.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Receives the full address as the province and district joined by one space.
     */
    public interface AddressListener {
        public void onSelected(String address);
    }

    public static void showAddress(final BilliApp app, final Activity activity, final AddressListener listener) {
        // The dialog position indexes this array directly, so list order and array order must
        // match.
        final String[] sidoNames = app.getResources().getStringArray(R.array.address_sido);

        new AlertDialogWrapper.Builder(activity)
                .setTitle(app.getString(R.string.profileactivity_address_title))
                .setItems(sidoNames, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int position) {
                        String sido = sidoNames[position];

                        // The district request starts before this province dialog is dismissed.
                        showDistrictDialog(app, activity, sido, listener);

                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Empty hook; nothing runs at application start.
     */
    public static void onCreateApplication(Context application) {

    }
}
