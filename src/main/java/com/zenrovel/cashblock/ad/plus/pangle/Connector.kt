/*
 * Turns each requested native-ad size into an ADPlusNativeViewBinder that wraps a Pangle binder.
 * Each Pangle binder names one size-specific layout plus the ids of its container, media, icon,
 * title, body and call-to-action views. Every call runs a fresh builder chain and keeps no state.
 * Callers get back only resource ids, and whatever receives the binder does the inflation and ad
 * binding.
 */
package com.zenrovel.cashblock.ad.plus.pangle

import com.zenrovel.cashblock.ad.plus.basement.ADPlusNativeViewBinder
import com.zenrovel.cashblock.ad.plus.basement.IADPlusConnect
import com.zenrovel.cashblock.ad.plus.basement.viewbinder.PangleNativeViewBinder

class Connector : IADPlusConnect {

    private val sourceName: String = "Connector#ADPLUS#Mediation#NAM"
    /**
     * This connector reports NAM as its mediation, even though the binders it returns are Pangle
     * binders.
     */
    override val mediation: IADPlusConnect.Mediation = IADPlusConnect.Mediation.NAM

    /**
     * The size is the only input and no context is passed in, so the result depends on the size
     * alone. It never returns null, unlike the nullable path through ADPlusConnector.
     */
    override fun requestNativeViewBinder(size: IADPlusConnect.Size): ADPlusNativeViewBinder {
        // This when is used as the return value and has no else branch, so it must cover every
        // Size value. Adding a new Size will stop compiling here until it gets a branch.
        return when (size) {
            // region NativeAds W320XH50
            IADPlusConnect.Size.W320XH50 -> {
                // The 320x50 layout is paired with ids that carry the same 320x50 suffix. These
                // ids are looked up inside that layout, so mixing suffixes across sizes would
                // point at views that the inflated layout does not contain.
                ADPlusNativeViewBinder.Builder()
                    .setPangleNativeViewBinder(
                        PangleNativeViewBinder.Builder(layoutId = R.layout.acb_ad_plus_layout_native_pangle_320x50, containerViewId = R.id.ad_plus_native_view_pangle_container_320x50)
                            .setMediaViewId(R.id.ad_plug_native_view_pangle_image_320x50)
                            .setIconViewId(R.id.ad_plug_native_view_pangle_icon_320x50)
                            .setTitleViewId(R.id.ad_plug_native_view_pangle_title_320x50)
                            .setDescriptionViewId(R.id.ad_plug_native_view_pangle_body_320x50)
                            .setCreativeButtonViewId(R.id.ad_plug_native_view_pangle_cta_320x50)
                            .build(),
                    )
                    .build()
            }
            // endregion

            // region NativeAds W320XH100, DYNAMIC(320x100)
            IADPlusConnect.Size.W320XH100,
            IADPlusConnect.Size.DYNAMIC,
                -> {
                // DYNAMIC falls through to the fixed 320x100 layout, so a dynamic request renders
                // exactly like a W320XH100 request. Example: asking for DYNAMIC yields the ids
                // ending in 320x100.
                ADPlusNativeViewBinder.Builder()
                    .setPangleNativeViewBinder(
                        PangleNativeViewBinder.Builder(layoutId = R.layout.acb_ad_plus_layout_native_pangle_320x100, containerViewId = R.id.ad_plus_native_view_pangle_container_320x100)
                            .setMediaViewId(R.id.ad_plug_native_view_pangle_image_320x100)
                            .setIconViewId(R.id.ad_plug_native_view_pangle_icon_320x100)
                            .setTitleViewId(R.id.ad_plug_native_view_pangle_title_320x100)
                            .setDescriptionViewId(R.id.ad_plug_native_view_pangle_body_320x100)
                            .setCreativeButtonViewId(R.id.ad_plug_native_view_pangle_cta_320x100)
                            .build(),
                    )
                    .build()
            }
            // endregion

            // region NativeAds W300XH250
            IADPlusConnect.Size.W300XH250 -> {
                // The 300x250 branch follows the same pattern, with its layout and all six view
                // ids suffixed 300x250.
                ADPlusNativeViewBinder.Builder()
                    .setPangleNativeViewBinder(
                        PangleNativeViewBinder.Builder(layoutId = R.layout.acb_ad_plus_layout_native_pangle_300x250, containerViewId = R.id.ad_plus_native_view_pangle_container_300x250)
                            .setMediaViewId(R.id.ad_plug_native_view_pangle_image_300x250)
                            .setIconViewId(R.id.ad_plug_native_view_pangle_icon_300x250)
                            .setTitleViewId(R.id.ad_plug_native_view_pangle_title_300x250)
                            .setDescriptionViewId(R.id.ad_plug_native_view_pangle_body_300x250)
                            .setCreativeButtonViewId(R.id.ad_plug_native_view_pangle_cta_300x250)
                            .build(),
                    )
                    .build()
            }
            // endregion

            // region NativeAds W320XH480
            IADPlusConnect.Size.W320XH480 -> {
                // The 320x480 branch is the largest layout and still binds the same five content
                // views inside its own container.
                ADPlusNativeViewBinder.Builder()
                    .setPangleNativeViewBinder(
                        PangleNativeViewBinder.Builder(layoutId = R.layout.acb_ad_plus_layout_native_pangle_320x480, containerViewId = R.id.ad_plus_native_view_pangle_container_320x480)
                            .setMediaViewId(R.id.ad_plug_native_view_pangle_image_320x480)
                            .setIconViewId(R.id.ad_plug_native_view_pangle_icon_320x480)
                            .setTitleViewId(R.id.ad_plug_native_view_pangle_title_320x480)
                            .setDescriptionViewId(R.id.ad_plug_native_view_pangle_body_320x480)
                            .setCreativeButtonViewId(R.id.ad_plug_native_view_pangle_cta_320x480)
                            .build(),
                    )
                    .build()
            }
            // endregion
        }
    }
}
