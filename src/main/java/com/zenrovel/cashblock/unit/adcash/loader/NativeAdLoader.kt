/*
 * Turns a placement id into a loaded native ad view and reports the result to a NativeListener.
 * requestAd calls loadAdvertiseData, which reuses an existing NativeAdsviser or first fetches the
 * placement's unit data through the inherited interactor, picks the Native entry, maps the view
 * adapters into a NativeViewBuilder, and builds the adsviser before asking it for an ad. The
 * adsviser reports back through nativeProviderCallback, which logs each event and passes it on
 * while the weak context still resolves. onPause, onResume and onDestroy pass lifecycle calls to
 * the adsviser, and onDestroy drops it so the next request fetches the unit data again.
 */
package com.zenrovel.cashblock.unit.adcash.loader

import android.content.Context
import android.view.View

import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.model.adunit.entity.AdsPlacementUnit
import com.zenrovel.cashblock.domain.model.adunit.entity.AdsUnitPlacementData
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserError
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserNetworkUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead.NativeAdsviser
import com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead.NativeCallback
import com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead.NativeProperty
import com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead.NativeViewBuilder
import com.zenrovel.cashblock.unit.adcash.ADCashSettings
import com.zenrovel.cashblock.unit.adcash.AdError
import com.zenrovel.cashblock.unit.adcash.AdErrorUnit
import com.zenrovel.cashblock.unit.adcash.NativeViewAdapter

import java.lang.ref.WeakReference

internal class NativeAdLoader(
    private val context: Context,
    private val placementId: String,
    private val viewAdapter: NativeViewAdapter,
    private val listener: NativeListener
) : BaseUnitConfig(context) {

    /**
     * Every negative outcome reaches the caller through onFailed, including lookup failures,
     * missing placements and the age verification prompt.
     */
    interface NativeListener {
        fun onLoaded(nativeView: View)
        fun onClicked()
        fun onImpression()
        fun onFailed(error: AdError)
    }

    /**
     * Used as the log source tag in every callback log line.
     */
    private val sourceName = "NativeAdLoader"
    private val weakContext = WeakReference(context)

    /**
     * Stays null until a unit lookup succeeds with a Native entry, and null again after onDestroy;
     * a non-null value means the lookup is skipped.
     */
    private var adsviser: NativeAdsviser? = null

    /**
     * Runs function at once when an adsviser exists; otherwise it runs only after an asynchronous
     * lookup builds one, and any failure goes to listener.onFailed without running function.
     */
    private fun loadAdvertiseData(function: () -> Unit) {
        if (this.adsviser != null) {
            function()
        } else {
            interactor.retrieveADUnit(this.placementId) { unitResult ->
                weakContext.get() ?: return@retrieveADUnit
                // A result that arrives after the context is gone is dropped without any listener
                // call.
                when (unitResult) {
                    is InteractDataResult.Success -> {
                        // An empty placement list gives NOT_EXISTS_APID_CAMPAIGN, while a
                        // non-empty list with no Native entry gives INVALID_APID_TYPE.
                        if (unitResult.contract.placementList.size > 0) {
                            val nativeProviderProperties = this.makeNativeProviderProperties(unitResult.contract.placementList)
                            val nativeViewBuilder = this.viewBinderMapper(viewAdapter)
                            if (nativeProviderProperties != null) {
                                // The app key comes from the contract and the placement id from
                                // the Native entry; nativeProviderCallback is already set because
                                // this runs after construction.
                                this.adsviser = NativeAdsviser(
                                    context = this.context,
                                    placementAppKey = unitResult.contract.placementAppKey,
                                    placementId = nativeProviderProperties.placementId,
                                    viewBuilder = nativeViewBuilder,
                                    ageVerifier = this.ageVerifier,
                                    callback = this.nativeProviderCallback
                                )
                                // Runs right after the assignment, so the requestAD call inside
                                // function finds a non-null adsviser.
                                function()
                            } else {
                                // 열거형 처리 예외
                                this.listener.onFailed(AdError.of(AdErrorUnit.INVALID_APID_TYPE))
                            }
                        } else {
                            // 해당 광고 영역 등록 안되었음
                            this.listener.onFailed(AdError.of(AdErrorUnit.NOT_EXISTS_APID_CAMPAIGN))
                        }
                    }
                    is InteractDataResult.Failure -> {
                        // Passes the failure's status, error and message into the AdError.
                        this.listener.onFailed(AdError.of(unitResult.status, unitResult.error, unitResult.message))
                    }
                }
            }
        }
    }

    private fun makeNativeProviderProperties(contractList: List<AdsUnitPlacementData>): NativeProperty? {
        // The first matching entry wins, so for two Native entries only the first one's unitValue
        // is used.
        val data = contractList.firstOrNull { it.unitId == AdsPlacementUnit.Native }
        return data?.let { NativeProperty(placementId = data.unitValue) }
    }

    private fun viewBinderMapper(adapter: NativeViewAdapter): NativeViewBuilder {
        // A provider gets a binder only when both its adapter and that adapter's of() result are
        // non-null; the others are left out.
        val builder = NativeViewBuilder.Builder()
        // provider`s ViewBinder Builder 설정
        adapter.adfitViewAdapter?.of()?.let { provider -> builder.setAdFitNativeViewBinder(provider) }
        adapter.admobViewAdapter?.of()?.let { provider -> builder.setAdmobNativeViewBinder(provider) }
        adapter.adPopcornViewAdapter?.of()?.let { provider -> builder.setAdPopcornNativeViewBinder(provider) }
        adapter.appLovinMaxViewAdapter?.of()?.let { provider -> builder.setAppLovinMaxNativeViewBinder(provider) }
        adapter.bizBoardViewAdapter?.of()?.let { provider -> builder.setBizBoardNativeViewBinder(provider) }
        adapter.facebookViewAdapter?.of()?.let { provider -> builder.setFacebookNativeViewBinder(provider) }
        adapter.gamViewAdapter?.of()?.let { provider -> builder.setGAMNativeViewBinder(provider) }
        adapter.mobonViewAdapter?.of()?.let { provider -> builder.setMobonNativeViewBinder(provider) }
        adapter.namViewAdapter?.of()?.let { provider -> builder.setNamNativeViewBinder(provider) }
        adapter.pangleViewAdapter?.of()?.let { provider -> builder.setPangleNativeViewBinder(provider) }
        return builder.build()
    }

    /**
     * After this call, requestAd repeats the unit lookup and builds a new adsviser.
     */
    fun onDestroy() {
        this.adsviser?.onDestroy()
        this.adsviser = null
    }

    fun requestAd() {
        // Fails at once with EXCEPTION_LOADER_IS_NULL when the weakly held context has been
        // collected.
        if (weakContext.get() == null) {
            this.listener.onFailed(AdError.of(AdErrorUnit.EXCEPTION_LOADER_IS_NULL))
            return
        }
        this.loadAdvertiseData {
            // The fallback reports EXCEPTION_LOADER_IS_NULL if adsviser is null when the load step
            // finishes.
            this.adsviser?.requestAD() ?: run {
                // 이론적으로 도달 될 수 없는 로직
                // 개발 과정 실수, 치명적인 예외 (loadAdvertiseData() 의 함수 호출의 에러는 내부적으로 처리, 여기서 adsviser 가 null 일 수 없음)
                this@NativeAdLoader.listener.onFailed(AdError.of(AdErrorUnit.EXCEPTION_LOADER_IS_NULL))
            }
        }
    }

    /**
     * Does nothing before the first successful lookup or after onDestroy.
     */
    fun onPause() {
        this.adsviser?.onPause()
    }

    fun onResume() {
        this.adsviser?.onResume()
    }

    /**
     * Callback : NativeProviderCallBack
     */
    private val nativeProviderCallback = object : NativeCallback {
        override fun onLoaded(adView: View, networkUnit: AdsviserNetworkUnit) {
            ADCashSettings.pixel.info(source = sourceName) { "nativeProviderCallback -> onLoaded { networkUnit: ${networkUnit.name} }" }
            weakContext.get()?.let {
                // The view's tag is set to the network name, so the caller can tell which network
                // filled the ad.
                listener.onLoaded(adView.apply { tag = networkUnit.name })
            }
        }

        override fun onClicked() {
            ADCashSettings.pixel.info(source = sourceName) { "nativeProviderCallback -> onClicked" }
            weakContext.get()?.let {
                listener.onClicked()
            }
        }

        override fun onImpression() {
            ADCashSettings.pixel.info(source = sourceName) { "nativeProviderCallback -> onImpression" }
            weakContext.get()?.let {
                listener.onImpression()
            }
        }

        override fun onFailed(error: AdsviserError) {
            ADCashSettings.pixel.info(source = sourceName) { "nativeProviderCallback -> onFailed { error: $error }" }
            weakContext.get()?.let {
                // AdError.of converts the provider error into the loader's own error type.
                listener.onFailed(AdError.of(error))
            }
        }

        override fun onNeedAgeVerification() {
            ADCashSettings.pixel.info(source = sourceName) { "nativeProviderCallback -> onNeedAgeVerification" }
            weakContext.get()?.let {
                // Reported as a failure, so callers must check for NEED_AGE_VERIFICATION to tell
                // it from a load error.
                listener.onFailed(AdError.of(AdErrorUnit.NEED_AGE_VERIFICATION))
            }
        }
    }
}
