/*
 * Starts the SDK's screen module through reflection, but only in apps that AppUtils recognises; in
 * any other app both overloads return without doing anything. The short overload passes the
 * privacy policy name "NONE" to the full overload. The full overload turns that name into a value
 * of the SDK's nested enum, then looks up the static init method and calls it with that value.
 */
package com.zenvitec.lib.mutator

import android.content.Context
import com.zenvitec.buzzscreen.sdk.BuzzScreen
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.JvmStatic

class BuzzScreenInitializer {
    companion object {

        @JvmStatic
        @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
        fun init(
            appKey: String,
            unitId: String,
            context: Context,
            lockerActivityClass: Class<*>,
            imageResourceIdOnFail: Int,
            familiesPolicyMode: Boolean
        ) {
            // The full overload repeats this gate, so a direct caller of either overload gets the
            // same check.
            if (!AppUtils.isTestApp(context) && !AppUtils.isHoneyScreen(context)) return
            init(
                appKey = appKey,
                unitId = unitId,
                context = context,
                lockerActivityClass = lockerActivityClass,
                imageResourceIdOnFail = imageResourceIdOnFail,
                privacyPolicy = "NONE",
                familiesPolicyMode = familiesPolicyMode
            )
        }

        /**
         * Resolves the SDK's PrivacyPolicy enum by reflection and calls BuzzScreen.init with it.
         */
        @JvmStatic
        @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
        fun init(
            appKey: String,
            unitId: String,
            context: Context,
            lockerActivityClass: Class<*>,
            imageResourceIdOnFail: Int,
            privacyPolicy: String,
            familiesPolicyMode: Boolean
        ) {

            if (!AppUtils.isTestApp(context) && !AppUtils.isHoneyScreen(context)) return

            val version = BuzzScreen.VERSION_2
            // Takes the first nested class whose name contains PrivacyPolicy and calls its static
            // valueOf. If the name is not one of its constants, the error arrives as
            // InvocationTargetException; if no nested class matches, first throws
            // NoSuchElementException.
            val privacyPolicyEnum =
                BuzzScreen::class.java.declaredClasses.first { it.name.contains("PrivacyPolicy") }
                    .getDeclaredMethod("valueOf", String::class.java)
                    .invoke(null, privacyPolicy)

            // Int and Boolean map to the primitive int and boolean classes, so the lookup matches
            // only an init declared with primitive parameters in those positions. The null
            // receiver makes this a static call.
            BuzzScreen::class.java.getDeclaredMethod(
                "init",
                String::class.java,
                String::class.java,
                Context::class.java,
                lockerActivityClass::class.java,
                Int::class.java,
                privacyPolicyEnum::class.java,
                Boolean::class.java
            ).invoke(
                null,
                appKey,
                unitId,
                context,
                lockerActivityClass,
                imageResourceIdOnFail,
                privacyPolicyEnum,
                familiesPolicyMode
            )

        }
    }
}
