/*
 * Builds and starts a Volley RequestQueue backed by a disk cache and a HurlStack network.
 */
package com.zenvitec.adhours.common.network.volley;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.zenvitec.adhours.common.BilliLog;

import java.io.File;

public class MyVolley {
	public static RequestQueue newRequestQueue(Context context) {
		// define cache folder
		File cacheDir = context.getExternalCacheDir();
		// Falls back to internal cache storage when external storage is unavailable, for example
		// when it is not mounted.
		if (cacheDir == null) {
			BilliLog.d("MyVolley", "can not use external cache");
			cacheDir = context.getCacheDir();
		}
		// The cache lives in a "campaigns" subfolder. mkdirs is harmless if the folder already
		// exists.
		cacheDir = new File(cacheDir, "campaigns");
        cacheDir.mkdirs();

		// disk cache size: 20 MB
		int MAX_CACHE_SIZE = 20 * 1024 * 1024;

		String userAgent;
		try {
			String packageName = context.getPackageName();
			PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
			userAgent = packageName + "/" + info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
		}

		HurlStack stack = new HurlStack();

		BasicNetwork network = new BasicNetwork(stack);

        // The cap is 20 × 1024 × 1024 = 20,971,520 bytes, and Volley evicts entries beyond it.
        DiskBasedCache diskBasedCache = 
        		new DiskBasedCache(cacheDir, MAX_CACHE_SIZE);
		
		RequestQueue queue = new RequestQueue(diskBasedCache, network);

		// The queue is started here, so callers can add requests right away without calling start.
		queue.start();

		return queue;
	}

}
