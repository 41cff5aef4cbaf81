/*
 * Shows a dialog listing the installed apps that have a launch intent, sorted by label, and
 * reports the package the user taps. Callers set the selected packages and the listener with
 * initDialog before the dialog is shown. onCreateView reuses the list cached on the hosting
 * LockActivity, or builds the list and stores it there so later dialogs skip the package scan.
 * Tapping a row or the bottom view closes the dialog.
 */
package com.zenvitec.adhours.lockscreen.fragment;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

import com.zenvitec.adhours.AppResources;
import com.zenvitec.adhours.lockscreen.activity.LockActivity;
import com.zenvitec.adhours.lockscreen.shortcut.ApplicationAdapter;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class LockInstalledAppsDialog extends DialogFragment {
    public static final String TAG = "LockInstalledAppsDialog";
    private PackageManager packageManager;
    private LockInstalledAppDialogListener listener;
    private ProgressBar loadingProgress;
    private List appList;
    private ArrayList selectedPackages;
    private ApplicationAdapter adapter;
    private ListView listView;

    /**
     * Apps with no launch intent are left out, and so are apps whose launch-intent lookup throws;
     * those failures are printed and do not stop the scan. Sorting uses the default-locale
     * Collator on labels, so "apple" sorts before "Banana" because the letters differ before case
     * is considered.
     */
    private List filterLaunchableApps(List allApps) {
        ArrayList filteredApps = new ArrayList<ApplicationInfo>();

        for (Iterator iter = allApps.iterator(); iter.hasNext(); ) {
            ApplicationInfo app = (ApplicationInfo) iter.next();
            try {
                if (packageManager.getLaunchIntentForPackage(app.packageName) != null) {
                    filteredApps.add(app);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Collator collator = Collator.getInstance();
        Collections.sort(filteredApps, new Comparator() {
            public int compare(Object object1, Object object2) {
                return collator.compare(
                        ((ApplicationInfo) object1).loadLabel(packageManager).toString(),
                        ((ApplicationInfo) object2).loadLabel(packageManager).toString());
            }
        });

        return filteredApps;
    }

    /**
     * Runs on the calling thread, and the progress bar is shown and hidden within this same call.
     * If the activity is gone, appList is still filled, but no adapter is set and nothing is
     * cached.
     */
    private void loadInstalledApps() {
        loadingProgress.setVisibility(View.VISIBLE);

        List allApps = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        appList = filterLaunchableApps(allApps);

        LockActivity activity = (LockActivity) getActivity();
        if (activity != null) {
            activity.setAppList(appList);

            adapter = new ApplicationAdapter(getActivity(), appList, selectedPackages);
            listView.setAdapter(adapter);
        }

        loadingProgress.setVisibility(View.GONE);
    }

    public void initDialog(ArrayList<String> selectedPackages, final LockInstalledAppDialogListener listener) {
        this.listener = listener;
        this.selectedPackages = selectedPackages;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, AppResources.style.LockInstalledAppsFragment);
    }

    @SuppressLint("WrongThread")
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(AppResources.layout.fragment_installed_app, container, false);
        listView = (ListView) view.findViewById(AppResources.id.installed_app_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                // Indexing appList by position works because the adapter was built from this same
                // list, in the same order.
                ApplicationInfo info = (ApplicationInfo) appList.get(position);
                if (listener != null) {
                    listener.onAdded(info.packageName);
                }

                // Allowing state loss lets the dismissal go ahead even when the tap arrives after
                // the host has saved its state, where a plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        });
        loadingProgress = (ProgressBar) view.findViewById(AppResources.id.installed_app_loading);
        // The host must already be attached here, because packageManager is needed by
        // loadInstalledApps and by the label sort.
        packageManager = getActivity().getPackageManager();

        view.findViewById(AppResources.id.installed_app_bottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        // The cast requires a LockActivity host; any other host makes it throw a
        // ClassCastException.
        LockActivity activity = (LockActivity) getActivity();
        List cachedAppList = activity.getAppList();
        if (cachedAppList == null) {
            loadInstalledApps();
        } else {
            appList = cachedAppList;
            adapter = new ApplicationAdapter(getActivity(), appList, selectedPackages);
            listView.setAdapter(adapter);
        }

        return view;
    }

    public interface LockInstalledAppDialogListener {
        public void onAdded(String packageName);
    }
}
