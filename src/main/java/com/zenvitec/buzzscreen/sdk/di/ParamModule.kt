/*
 * Declares an abstract module that pairs each concrete parameter collector class with the shared
 * Collector type from buzzcore. Each of its 35 abstract methods takes exactly one collector class
 * and returns Collector. None of them has a body, so what a binding actually does comes from
 * whatever implements or processes this class. The class holds no state, and its methods need no
 * particular call order because none refers to another.
 */
package com.zenvitec.buzzscreen.sdk.di

import com.zenvitec.buzzcore.utils.params.Collector
import com.zenvitec.buzzscreen.sdk.params.collector.AdIdCollector
import com.zenvitec.buzzscreen.sdk.params.collector.AddressCollector
import com.zenvitec.buzzscreen.sdk.params.collector.AppIdCollector
import com.zenvitec.buzzscreen.sdk.params.collector.AppVersionCodeCollector
import com.zenvitec.buzzscreen.sdk.params.collector.AppVersionNameCollector
import com.zenvitec.buzzscreen.sdk.params.collector.CarrierCollector
import com.zenvitec.buzzscreen.sdk.params.collector.ClientUnitDeviceTokenCollector
import com.zenvitec.buzzscreen.sdk.params.collector.DeviceIdCollector
import com.zenvitec.buzzscreen.sdk.params.collector.DeviceNameCollector
import com.zenvitec.buzzscreen.sdk.params.collector.DeviceOsCollector
import com.zenvitec.buzzscreen.sdk.params.collector.DeviceTimeStampCollector
import com.zenvitec.buzzscreen.sdk.params.collector.GenderCollector
import com.zenvitec.buzzscreen.sdk.params.collector.HasOverlayPermissionCollector
import com.zenvitec.buzzscreen.sdk.params.collector.IfaCollector
import com.zenvitec.buzzscreen.sdk.params.collector.IsBackgroundRestrictedCollector
import com.zenvitec.buzzscreen.sdk.params.collector.IsIfaLimitAdTrackingEnabledCollector
import com.zenvitec.buzzscreen.sdk.params.collector.IsInBatteryOptimizationsCollector
import com.zenvitec.buzzscreen.sdk.params.collector.LocaleCollector
import com.zenvitec.buzzscreen.sdk.params.collector.ManufacturerCollector
import com.zenvitec.buzzscreen.sdk.params.collector.MccMncCollector
import com.zenvitec.buzzscreen.sdk.params.collector.NetworkTypeCollector
import com.zenvitec.buzzscreen.sdk.params.collector.OsVersionCollector
import com.zenvitec.buzzscreen.sdk.params.collector.PackageCollector
import com.zenvitec.buzzscreen.sdk.params.collector.PlaceTypeCollector
import com.zenvitec.buzzscreen.sdk.params.collector.RegionCollector
import com.zenvitec.buzzscreen.sdk.params.collector.ResolutionCollector
import com.zenvitec.buzzscreen.sdk.params.collector.SdkVersionCollector
import com.zenvitec.buzzscreen.sdk.params.collector.SessionKeyCollector
import com.zenvitec.buzzscreen.sdk.params.collector.SexCollector
import com.zenvitec.buzzscreen.sdk.params.collector.TimezoneCollector
import com.zenvitec.buzzscreen.sdk.params.collector.UnitDeviceTokenCollector
import com.zenvitec.buzzscreen.sdk.params.collector.UnitIdCollector
import com.zenvitec.buzzscreen.sdk.params.collector.UserAgentCollector
import com.zenvitec.buzzscreen.sdk.params.collector.UserIdCollector
import com.zenvitec.buzzscreen.sdk.params.collector.YearOfBirthCollector

/**
 * The class has no constructor parameters and no concrete members, so it only describes mappings
 * and can't be used directly. To register a new collector, import its class and add one more
 * method of the same shape, taking that class and returning Collector.
 */
abstract class ParamModule {

    /**
     * The signature pairs AdIdCollector with Collector. Because the method is abstract, this line
     * alone doesn't show whether AdIdCollector implements Collector.
     */
    abstract fun bindAdIdCollector(adIdCollector: AdIdCollector): Collector

    abstract fun bindAddressCollector(addressCollector: AddressCollector): Collector

    abstract fun bindAppIdCollector(appIdCollector: AppIdCollector): Collector

    abstract fun bindAppVersionCodeCollector(appVersionCodeCollector: AppVersionCodeCollector): Collector

    abstract fun bindAppVersionNameCollector(appVersionNameCollector: AppVersionNameCollector): Collector

    abstract fun bindCarrierCollector(carrierCollector: CarrierCollector): Collector

    /**
     * ClientUnitDeviceTokenCollector has its own method here, separate from the
     * UnitDeviceTokenCollector binding further down, so each type gets its own entry.
     */
    abstract fun bindClientUnitDeviceTokenCollector(clientUnitDeviceTokenCollector: ClientUnitDeviceTokenCollector): Collector

    abstract fun bindDeviceIdCollector(deviceIdCollector: DeviceIdCollector): Collector

    abstract fun bindDeviceNameCollector(deviceNameCollector: DeviceNameCollector): Collector

    /**
     * DeviceOsCollector and OsVersionCollector are bound by separate methods, so changing one
     * binding leaves the other as it is.
     */
    abstract fun bindDeviceOsCollector(deviceOsCollector: DeviceOsCollector): Collector

    abstract fun bindDeviceTimeStampCollector(deviceTimeStampCollector: DeviceTimeStampCollector): Collector

    /**
     * GenderCollector is bound here, and SexCollector is bound separately further down. Removing
     * one does not remove the other.
     */
    abstract fun bindGenderCollector(genderCollector: GenderCollector): Collector

    /**
     * The parameter is named overlayPermissionCollector, which drops the "Has" from the type name.
     * Any caller that uses named arguments must use this shorter name.
     */
    abstract fun bindHasOverlayPermissionCollector(overlayPermissionCollector: HasOverlayPermissionCollector): Collector

    /**
     * IfaCollector and IsIfaLimitAdTrackingEnabledCollector are bound by two distinct methods, so
     * each collector is an independent entry.
     */
    abstract fun bindIfaCollector(ifaCollector: IfaCollector): Collector

    abstract fun bindIsBackgroundRestrictedCollector(isBackgroundRestrictedCollector: IsBackgroundRestrictedCollector): Collector

    abstract fun bindIsIfaLimitAdTrackingEnabledCollector(isIfaLimitAdTrackingEnabledCollector: IsIfaLimitAdTrackingEnabledCollector): Collector

    abstract fun bindIsInBatteryOptimizationsCollector(isInBatteryOptimizationsCollector: IsInBatteryOptimizationsCollector): Collector

    abstract fun bindLocaleCollector(localeCollector: LocaleCollector): Collector

    abstract fun bindManufacturerCollector(manufacturerCollector: ManufacturerCollector): Collector

    abstract fun bindMccMncCollector(mccMncCollector: MccMncCollector): Collector

    abstract fun bindNetworkTypeCollector(networkTypeCollector: NetworkTypeCollector): Collector

    abstract fun bindOsVersionCollector(osVersionCollector: OsVersionCollector): Collector

    abstract fun bindPackageCollector(packageCollector: PackageCollector): Collector

    abstract fun bindPlaceTypeCollector(placeTypeCollector: PlaceTypeCollector): Collector

    abstract fun bindRegionCollector(regionCollector: RegionCollector): Collector

    abstract fun bindResolutionCollector(resolutionCollector: ResolutionCollector): Collector

    abstract fun bindSdkVersionCollector(sdkVersionCollector: SdkVersionCollector): Collector

    /**
     * The SessionKeyCollector binding follows the same shape as the others; nothing in this class
     * orders it relative to the user or unit collectors.
     */
    abstract fun bindSessionKeyCollector(sessionKeyCollector: SessionKeyCollector): Collector

    abstract fun bindSexCollector(sexCollector: SexCollector): Collector

    abstract fun bindTimezoneCollector(timezoneCollector: TimezoneCollector): Collector

    abstract fun bindUnitDeviceTokenCollector(unitDeviceTokenCollector: UnitDeviceTokenCollector): Collector

    abstract fun bindUnitIdCollector(unitIdCollector: UnitIdCollector): Collector

    abstract fun bindUserAgentCollector(userAgentCollector: UserAgentCollector): Collector

    abstract fun bindUserIdCollector(userIdCollector: UserIdCollector): Collector

    /**
     * This is the last binding. Methods appear in alphabetical order of collector name, which
     * matches the import list, but nothing in the code depends on that order.
     */
    abstract fun bindYearOfBirthCollector(yearOfBirthCollector: YearOfBirthCollector): Collector
}
