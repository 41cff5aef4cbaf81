/*
 * An activity that shows a PointHomePresenter view full-screen and reports the outcome to a
 * ResultReceiver supplied by the caller. onCreate reads the service data from the launching
 * intent, falling back to PointHomeService.initServiceData, then reads a service key and the
 * receiver before it builds the presenter and calls startServiceSetup. Outcomes go out through
 * serviceSuccess, serviceFinish and serviceException, and the last two also finish the activity.
 * Pause, resume and destroy are passed on to the presenter, and exceptions there are logged rather
 * than rethrown.
 */
package com.zenrovel.pointhome.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.ResultReceiver
import android.widget.FrameLayout
import androidx.activity.enableEdgeToEdge
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.zenrovel.pointhome.builder.PointHomeService
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.databinding.PhActivityLayoutBinding
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData

@Keep
class PointHomeActivityPresenter : AppCompatActivity() {

    /**
     * These codes are sent through the ResultReceiver with a null bundle, so the value is the only
     * thing a caller can tell outcomes apart by.
     */
    companion object {
        const val RESULT_CODE_SUCCESS = 100
        const val RESULT_CODE_CLOSED = 101
        const val RESULT_CODE_FAIL = 102
        /**
         * The other two extras are read under the literal keys "serviceData" and "serviceKey".
         */
        const val EXTRA_RESULT_RECEIVER = "extra_result_receiver"
    }

    /**
     * This is the bracketed simple class name, for example "[PointHomeActivityPresenter]", and it
     * prefixes every log line here.
     */
    private val TAG: String = this::class.java.simpleName.let { "[$it]" }

    private lateinit var binding: PhActivityLayoutBinding
    private var pointHomePresenter: PointHomePresenter? = null
    private var resultReceiver: ResultReceiver? = null

    private fun serviceException() {
        LogTracer.e { "$TAG serviceException() called" }
        resultReceiver?.send(RESULT_CODE_FAIL, null)
        finish()
    }

    private fun serviceFinish() {
        LogTracer.d { "$TAG serviceFinish() called" }
        resultReceiver?.send(RESULT_CODE_CLOSED, null)
        finish()
    }

    /**
     * Unlike the closed and fail paths, this leaves the activity open so the presenter stays on
     * screen.
     */
    private fun serviceSuccess() {
        LogTracer.d { "$TAG serviceSuccess() called" }
        resultReceiver?.send(RESULT_CODE_SUCCESS, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogTracer.d { "$TAG onCreate() called" }

        binding = PhActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableEdgeToEdge()
        // After edge-to-edge, the root is padded by the system bar insets so content is not drawn
        // under the status or navigation bars. The insets are returned unconsumed so that child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // The value is resolved in three steps. First the intent extra is tried, then
        // initServiceData("", "") is tried, and if both give null a failure is sent and onCreate
        // returns early. Before API 33 the untyped getter is used with a safe cast, so an extra of
        // the wrong type yields null instead of throwing.
        val serviceData: PointHomeServiceData = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("serviceData", PointHomeServiceData::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("serviceData") as? PointHomeServiceData
            }
        } catch (exception: Exception) {
            LogTracer.e { "$TAG serviceData Exception :: ${exception.message}" }
            null
        } ?: try {
            LogTracer.e { "$TAG serviceData Call FailBack" }
            PointHomeService.initServiceData("", "")
        } catch (fallbackEx: Exception) {
            LogTracer.e { "$TAG serviceData fallbackEx :: ${fallbackEx.message}" }
            null
        } ?: run {
            LogTracer.e { "$TAG serviceData fallbackEx :: serviceData NULL" }
            serviceException()
            return
        }

        // When "serviceKey" is absent, appSettingData.openPage.pointhome is used instead. This
        // becomes an empty string if any link in that chain is null.
        val receivedService = try {
            intent.getStringExtra("serviceKey")
        } catch (e: Exception) {
            LogTracer.e { "$TAG receivedService Exception ${e.message}" }
            null
        } ?: run {
            LogTracer.e { "$TAG receivedService :: receivedService NULL" }
            serviceData.appSettingData?.openPage?.pointhome.orEmpty()
        }

        // This may remain null. Every send uses a null-safe call, so without a receiver the
        // outcomes are simply not delivered.
        resultReceiver = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(EXTRA_RESULT_RECEIVER, ResultReceiver::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(EXTRA_RESULT_RECEIVER) as? ResultReceiver
            }
        } catch (e: Exception) {
            LogTracer.e { "$TAG ResultReceiver 파싱 실패: ${e.message}" }
            null
        }

        try {
            PrefRepository.Account(serviceData.appID).refreshWhether = true
            LogTracer.d { "$TAG Creating PointHomePresenter instance" }
            // closedCallback is wired to serviceFinish, so when the presenter closes, the closed
            // code is sent and the activity finishes. The inWebBrowsingMode callback is a no-op.
            PointHomePresenter(
                context = this,
                serviceData = serviceData,
                closedCallback = ::serviceFinish,
                inWebBrowsingMode = {}
            ).also { presenter ->
                pointHomePresenter = presenter
                binding.root.addView(presenter, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                LogTracer.d { "$TAG PointHomePresenter instance created and added to root" }
            }
        } catch (exception: Exception) {
            LogTracer.e { "$TAG ActivityPresenter Binding Exception :: ${exception.message}" }
            // serviceException returns Unit, so this ends onCreate before startServiceSetup is
            // reached.
            return serviceException()
        }

        try {
            LogTracer.d { "$TAG Starting service setup with baseHost: $receivedService" }
            // The success code is sent only if startServiceSetup returns without throwing.
            // Otherwise the fail code is sent and the activity finishes.
            pointHomePresenter?.startServiceSetup(receivedService)
            serviceSuccess()
        } catch (exception: Exception) {
            LogTracer.e { "$TAG ActivityPresenter Start Exception :: ${exception.message}" }
            serviceException()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogTracer.d { "$TAG onDestroy() called" }
        try {
            // The fields are cleared only after onDestroyed returns. If it throws, the presenter
            // and receiver references are kept.
            pointHomePresenter?.onDestroyed()
            pointHomePresenter = null
            resultReceiver = null
        } catch (exception: Exception) {
            LogTracer.e { "$TAG ActivityPresenter onDestroy Exception :: ${exception.message}" }
        }
    }

    override fun onPause() {
        super.onPause()
        LogTracer.d { "$TAG onPause() called" }
        try {
            // Lifecycle forwarding is wrapped in try so that a presenter error is logged without
            // breaking the activity's pause or resume.
            pointHomePresenter?.onPaused()
        } catch (exception: Exception) {
            LogTracer.e { "$TAG ActivityPresenter onPause Exception :: ${exception.message}" }
        }
    }

    override fun onResume() {
        super.onResume()
        LogTracer.d { "$TAG onResume() called" }
        try {
            pointHomePresenter?.onResumed()
        } catch (exception: Exception) {
            LogTracer.e { "$TAG ActivityPresenter onResume Exception :: ${exception.message}" }
        }
    }
}
