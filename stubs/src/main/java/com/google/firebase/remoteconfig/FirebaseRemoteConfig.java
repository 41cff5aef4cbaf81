// Stand-in for Firebase Remote Config (a Google config service that can't be reached here): the
// values are the app's in-app defaults (an XML <defaultsMap> resource), over which activate puts
// the last fetched values. A fetch goes to the config server that the setting adhours.server.url
// points at (Remote Config's REST form: POST /v1/projects/<project>/namespaces/firebase:fetch
// answers {"entries": {...}}); without the setting there is no server and the fetch fails.
package com.google.firebase.remoteconfig;

import android.app.Application;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
    private static final Executor FETCHER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "remote-config-fetch");
        t.setDaemon(true);
        return t;
    });
    /** One per application, as the real one is per app process. */
    private static FirebaseRemoteConfig instance;

    private final Application app;
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig(Application app) {
        this.app = app;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        Application app = null;
        try {
            app = currentApplication();
        } catch (Exception e) {
            // no application yet: one instance for the process
        }
        if (instance == null || instance.app != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Reads the <entry><key/><value/></entry> pairs of a defaults XML resource. */
    public synchronized Task<Void> setDefaultsAsync(int resourceId) {
        // Defaults from an earlier call stay unless a key is read again, whereas Firebase replaces
        // the whole defaults set.
        try (XmlResourceParser parser = app.getResources().getXml(resourceId)) {
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if (tag.equals("key")) key = parser.getText();
                    if (tag.equals("value")) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if (parser.getName().equals("entry") && key != null) {
                        defaults.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /**
     * Unlike Firebase, neither minimumFetchIntervalInSeconds nor the stored settings throttle
     * anything: every call with a server sends a new request.
     */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        String server = System.getProperty("adhours.server.url");
        if (server == null) {
            return Tasks.forException(new IllegalStateException("no remote config server"));
        }
        return Tasks.call(FETCHER, () -> {
            String project = FirebaseApp.getInstance().getOptions().getProjectId();
            HttpURLConnection connection = (HttpURLConnection) new URL(
                    server + "/v1/projects/" + project + "/namespaces/firebase:fetch").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write("{}".getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != 200) {
                throw new IllegalStateException("fetch: HTTP " + connection.getResponseCode());
            }
            String body = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            JSONObject entries = new JSONObject(body).optJSONObject("entries");
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = entries == null ? null : entries.keys(); keys != null && keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, entries.getString(key));
            }
            synchronized (this) {
                fetched = values;
            }
            return null;
        });
    }

    /** Puts the last fetched values in force; false when nothing new was fetched. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        active.clear();
        active.putAll(fetched);
        fetched = null;
        return Tasks.forResult(true);
    }

    public synchronized String getString(String key) {
        String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value == null ? "" : value;
    }

    /**
     * Only "true", in any case, counts as true; Firebase also takes 1, t, yes, y and on, and falls
     * back to the default when the active value is neither true nor false.
     */
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key).trim());
    }

    /**
     * An active value that is not a number gives 0 here, where Firebase falls back to the default
     * value first.
     */
    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private static Application currentApplication() throws Exception {
        return (Application) Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null);
    }
}
