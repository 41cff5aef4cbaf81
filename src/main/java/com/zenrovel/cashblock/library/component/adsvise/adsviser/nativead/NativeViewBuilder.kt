/*
 * A native request's view binders are gathered by the nested Builder and then frozen into a
 * NativeViewBuilder whose fields never change. The host chains the setters for the networks it can
 * render and calls build() once; a network it never set stays null here. The outer constructor is
 * private, so build() is the only way to get an instance, and each field is copied from the
 * Builder at that moment.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead

import com.zenrovel.cashblock.ad.plus.basement.viewbinder.AdFitNativeViewBinder
import com.zenrovel.cashblock.ad.plus.basement.viewbinder.AdMobNativeViewBinder
import com.zenrovel.cashblock.ad.plus.basement.viewbinder.AdPopcornNativeViewBinder
import com.zenrovel.cashblock.ad.plus.basement.viewbinder.AppLovinMaxNativeViewBinder
import com.zenrovel.cashblock.ad.plus.basement.viewbinder.BizBoardNativeViewBinder
import com.zenrovel.cashblock.ad.plus.basement.viewbinder.FacebookNativeViewBinder
import com.zenrovel.cashblock.ad.plus.basement.viewbinder.GAMNativeViewBinder
import com.zenrovel.cashblock.ad.plus.basement.viewbinder.MobonNativeViewBinder
import com.zenrovel.cashblock.ad.plus.basement.viewbinder.NamNativeViewBinder
import com.zenrovel.cashblock.ad.plus.basement.viewbinder.PangleNativeViewBinder

/**
 * The view binder of each network a native request may be filled by; a network without one is skipped.
 */
class NativeViewBuilder private constructor(builder: Builder) {
    /**
     * All ten fields are read once from the Builder at construction; changing the Builder after
     * build() does not affect this instance.
     */
    val adFitNativeViewBinder: AdFitNativeViewBinder? = builder.adFitNativeViewBinder
    val adMobNativeViewBinder: AdMobNativeViewBinder? = builder.adMobNativeViewBinder
    val adPopcornNativeViewBinder: AdPopcornNativeViewBinder? = builder.adPopcornNativeViewBinder
    val appLovinMaxNativeViewBinder: AppLovinMaxNativeViewBinder? = builder.appLovinMaxNativeViewBinder
    val bizBoardNativeViewBinder: BizBoardNativeViewBinder? = builder.bizBoardNativeViewBinder
    val facebookNativeViewBinder: FacebookNativeViewBinder? = builder.facebookNativeViewBinder
    val gAMNativeViewBinder: GAMNativeViewBinder? = builder.gAMNativeViewBinder
    val mobonNativeViewBinder: MobonNativeViewBinder? = builder.mobonNativeViewBinder
    val namNativeViewBinder: NamNativeViewBinder? = builder.namNativeViewBinder
    val pangleNativeViewBinder: PangleNativeViewBinder? = builder.pangleNativeViewBinder

    /**
     * Collects one optional binder per network; the getters are public so the outer class can copy
     * them, but the setters are private.
     */
    class Builder {
        /**
         * Only the set methods below may change these; each starts as null.
         */
        var adFitNativeViewBinder: AdFitNativeViewBinder? = null
            private set
        var adMobNativeViewBinder: AdMobNativeViewBinder? = null
            private set
        var adPopcornNativeViewBinder: AdPopcornNativeViewBinder? = null
            private set
        var appLovinMaxNativeViewBinder: AppLovinMaxNativeViewBinder? = null
            private set
        var bizBoardNativeViewBinder: BizBoardNativeViewBinder? = null
            private set
        var facebookNativeViewBinder: FacebookNativeViewBinder? = null
            private set
        var gAMNativeViewBinder: GAMNativeViewBinder? = null
            private set
        var mobonNativeViewBinder: MobonNativeViewBinder? = null
            private set
        var namNativeViewBinder: NamNativeViewBinder? = null
            private set
        var pangleNativeViewBinder: PangleNativeViewBinder? = null
            private set

        /**
         * Each setter returns this Builder, so calls can be chained; calling one twice keeps the
         * last binder.
         */
        fun setAdFitNativeViewBinder(binder: AdFitNativeViewBinder): Builder = apply { this.adFitNativeViewBinder = binder }

        /**
         * Fills adMobNativeViewBinder, although the method name is spelled setAdmob.
         */
        fun setAdmobNativeViewBinder(binder: AdMobNativeViewBinder): Builder = apply { this.adMobNativeViewBinder = binder }

        fun setAdPopcornNativeViewBinder(binder: AdPopcornNativeViewBinder): Builder = apply { this.adPopcornNativeViewBinder = binder }

        fun setAppLovinMaxNativeViewBinder(binder: AppLovinMaxNativeViewBinder): Builder = apply { this.appLovinMaxNativeViewBinder = binder }

        fun setBizBoardNativeViewBinder(binder: BizBoardNativeViewBinder): Builder = apply { this.bizBoardNativeViewBinder = binder }

        fun setFacebookNativeViewBinder(binder: FacebookNativeViewBinder): Builder = apply { this.facebookNativeViewBinder = binder }

        fun setGAMNativeViewBinder(binder: GAMNativeViewBinder): Builder = apply { this.gAMNativeViewBinder = binder }

        fun setMobonNativeViewBinder(binder: MobonNativeViewBinder): Builder = apply { this.mobonNativeViewBinder = binder }

        fun setNamNativeViewBinder(binder: NamNativeViewBinder): Builder = apply { this.namNativeViewBinder = binder }

        fun setPangleNativeViewBinder(binder: PangleNativeViewBinder): Builder = apply { this.pangleNativeViewBinder = binder }

        /**
         * Can be called with no binder set, giving an instance whose fields are all null.
         */
        fun build(): NativeViewBuilder = NativeViewBuilder(this)
    }
}
