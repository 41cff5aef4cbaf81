/*
 * Hosts a PointHome widget over the whole screen. onCreate asks PointHomeService to build the
 * widget into the activity's content view, stores the built widget, and passes an optional
 * "intentUrl" extra to its presenter. A failed build shows the error and closes the activity. The
 * widget's close event and onDestroy both stop its service.
 */
package com.zenrovel.pointhome

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zenrovel.pointhome.builder.IViewCallback
import com.zenrovel.pointhome.builder.PointHomeService
import com.zenrovel.pointhome.builder.PointHomeWidget
import com.zenrovel.pointhome.builder.WidgetEventListener
import com.zenrovel.pointhome.core.utils.error.PointHomeError

public class BaseActivity : AppCompatActivity() {

    private var internalContent: PointHomeWidget? = null;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_base);

        PointHomeService.pointHomeWidgetBuilder(
            activity = this,
            view = findViewById<ViewGroup>(android.R.id.content)!!,
            null,
            resultCallBack = object : IViewCallback {
                override fun onBuildCompleted(builder: PointHomeWidget) {
                    this@BaseActivity.internalContent = builder

                    val deepLinkUrl = intent.getStringExtra("intentUrl")
                    if (deepLinkUrl != null) {
                        // Setup starts only after a successful build, and only when the launching
                        // intent carried the URL.
                        internalContent?.pointHomeWidgetPresenter?.startServiceSetup(deepLinkUrl)
                    }
                }

                override fun onBuildFailed(reason: PointHomeError) {
                    Toast.makeText(this@BaseActivity, "$reason", Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        )

        // Runs only if the build callback has already stored the widget by this point; while it is
        // still null, no listener is attached.
        internalContent?.apply {
            this.setWidgetEventListener(object : WidgetEventListener {
                override fun onWidgetEvent(event: String) {
                }
                override fun onClosed() {
                    // Stops the service before finishing, and onDestroy then calls serviceStop
                    // again on the same widget.
                    internalContent?.serviceStop()
                    finish()
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        internalContent?.serviceStop()
    }
}
