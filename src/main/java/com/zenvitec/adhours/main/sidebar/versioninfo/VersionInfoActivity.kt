/*
 * Shows the installed app's version name on a popup-styled screen, reading it from this package's
 * info in the package manager and formatting it into version_information_format.
 */
package com.zenvitec.adhours.main.sidebar.versioninfo

import android.os.Bundle
import android.widget.TextView
import com.zenvitec.adhours.R
import com.zenvitec.adhours.common.BaseActivity

class VersionInfoActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_version_info)
        setPopupBarTitle(R.string.version_information_title)
        setPopupBarWhiteTheme()
        val textVersionTV = findViewById<TextView>(R.id.textVersion)
        textVersionTV.text = getString(
            R.string.version_information_format,
            packageManager.getPackageInfo(packageName, 0).versionName
        )
    }
}
