/*
 * Decides from the running app's package name whether the app is in one of two fixed sets of
 * package names. The other classes here use both checks together as a gate.
 */
package com.zenvitec.lib.mutator

import android.content.Context

object AppUtils {
    fun isTestApp(context: Context): Boolean {
        val packageName = context.packageName
        val list = listOf(
            "com.zenvitec.sdk.sample_v6",
            "com.zenvitec.sdk.sample_v6.withpop",
            "com.zenvitec.buzzad.benefit.sample_bab",
            "com.zenvitec.samplebooster",
            "com.zenvitec.buzzscreen.sample",
            "com.zenvitec.buzzscreen.sample.custom",
            "com.zenvitec.buzzscreen.sdk"
        )

        // Only an exact match counts, so a longer or shorter package name that merely shares a
        // prefix returns false.
        return list.contains(packageName)
    }

    fun isHoneyScreen(context: Context): Boolean {
        val packageName = context.packageName
        val list = listOf(
            "com.zenvitec.adhours",
            "com.zenvitec.honeyscreen.jp.new",
            "com.zenvitec.honeyscreen.tw.new",
        )
        return list.contains(packageName)
    }
}
