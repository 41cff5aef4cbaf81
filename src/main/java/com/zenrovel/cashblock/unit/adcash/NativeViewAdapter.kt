package com.zenrovel.cashblock.unit.adcash

import com.zenrovel.cashblock.unit.adcash.adapter.nativead.AdFitNativeViewAdapter
import com.zenrovel.cashblock.unit.adcash.adapter.nativead.AdMobNativeViewAdapter
import com.zenrovel.cashblock.unit.adcash.adapter.nativead.AdPopcornNativeViewAdapter
import com.zenrovel.cashblock.unit.adcash.adapter.nativead.AppLovinMaxNativeViewAdapter
import com.zenrovel.cashblock.unit.adcash.adapter.nativead.BizBoardNativeViewAdapter
import com.zenrovel.cashblock.unit.adcash.adapter.nativead.FacebookNativeViewAdapter
import com.zenrovel.cashblock.unit.adcash.adapter.nativead.GAMNativeViewAdapter
import com.zenrovel.cashblock.unit.adcash.adapter.nativead.MobonNativeViewAdapter
import com.zenrovel.cashblock.unit.adcash.adapter.nativead.NamNativeViewAdapter
import com.zenrovel.cashblock.unit.adcash.adapter.nativead.PangleNativeViewAdapter

/**
 * The host's native layouts, one adapter per ad network it wants to show; a network left null is
 * not rendered.
 */
class NativeViewAdapter(
    val adfitViewAdapter: AdFitNativeViewAdapter? = null,
    val admobViewAdapter: AdMobNativeViewAdapter? = null,
    val adPopcornViewAdapter: AdPopcornNativeViewAdapter? = null,
    val appLovinMaxViewAdapter: AppLovinMaxNativeViewAdapter? = null,
    val bizBoardViewAdapter: BizBoardNativeViewAdapter? = null,
    val facebookViewAdapter: FacebookNativeViewAdapter? = null,
    val gamViewAdapter: GAMNativeViewAdapter? = null,
    val mobonViewAdapter: MobonNativeViewAdapter? = null,
    val namViewAdapter: NamNativeViewAdapter? = null,
    val pangleViewAdapter: PangleNativeViewAdapter? = null,
)
