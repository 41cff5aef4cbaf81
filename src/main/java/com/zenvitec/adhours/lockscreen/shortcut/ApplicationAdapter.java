/*
 * Supplies list rows showing each app's label and icon from a list of ApplicationInfo, after
 * dropping entries whose package names appear in the exclude list. getView inflates a row once per
 * recycled view and caches its label and icon views in a ViewHolder stored as the view's tag.
 */
package com.zenvitec.adhours.lockscreen.shortcut;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvitec.adhours.AppResources;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class ApplicationAdapter extends BaseAdapter {
	class ViewHolder {
		TextView label;
		ImageView icon;
	}

	private List apps = null;
	private Context context;
	private PackageManager packageManager;

	public ApplicationAdapter(Context context, List<ApplicationInfo> apps, ArrayList<String> excludePackageNames) {
		// Filters the caller's list in place; the field then refers to that same list.
		apps = excludePackages(apps, excludePackageNames);
		
		this.context = context;
		this.apps = apps;
		packageManager = context.getPackageManager();
	}
	
	/**
	 * Removes matching entries through the iterator and returns the list that was passed in.
	 * Scanning stops once as many entries have been removed as there are exclude names; for
	 * example, two names and two matches end the loop early.
	 */
	private List excludePackages(List<ApplicationInfo> appList, ArrayList excludePackageNames) {
		HashSet<String> excludeSet = new HashSet<String>(excludePackageNames);
		
		int excludeCount = 0;
		Iterator<ApplicationInfo> iterator = appList.iterator();
		while (iterator.hasNext()) {
			ApplicationInfo appInfo = iterator.next();
			if (excludePackageNames.contains(appInfo.packageName)) {
				excludeCount++;
				iterator.remove();
				
				if (excludePackageNames.size() == excludeCount) {
					break;
				}
			}
		}
		
		return appList;
	}

	@Override
	public int getCount() {
		// A null list is shown as empty.
		return apps != null ? apps.size() : 0;
	}

	@Override
	public ApplicationInfo getItem(int position) {
		return apps != null ? (ApplicationInfo)apps.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder; 
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The row is inflated without a parent, and the holder avoids repeated findViewById
			// calls when the view is reused.
			convertView = inflater.inflate(AppResources.layout.app_in_list, null);
			holder = new ViewHolder();
			holder.label = (TextView)convertView.findViewById(AppResources.id.app_name);
			holder.icon = (ImageView)convertView.findViewById(AppResources.id.app_icon);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}

		// The label and icon are loaded from the package manager on each bind.
		ApplicationInfo appInfo = (ApplicationInfo)apps.get(position);
		if (null != appInfo) {
			holder.label.setText(appInfo.loadLabel(packageManager));
			holder.icon.setImageDrawable(appInfo.loadIcon(packageManager));
		}

		return convertView;
	}
}
