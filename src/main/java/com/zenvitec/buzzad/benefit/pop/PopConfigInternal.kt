/*
 * Immutable configuration for the pop unit, filled in through its Builder. It holds the control
 * service class, idle time, starting side, notification config, icon margins and benefit hub
 * config. Margins are given in dp and converted to pixels with the system display density.
 * Int.MIN_VALUE stays in a margin when its setter was never called. When the unit is initialized,
 * the config hands itself to BuzzPopInternal.initialize. copyOf rebuilds a config through a new
 * Builder and resolves the notification config against a context.
 */
package com.zenvitec.buzzad.benefit.pop

import android.content.Context
import android.content.res.Resources

import com.zenvitec.buzzad.benefit.config.UnitConfig
import com.zenvitec.buzzad.benefit.pop.feedutility.DefaultPopUtilityLayoutHandler
import com.zenvitec.buzzad.benefit.pop.popicon.SidePositionInternal
import com.zenvitec.buzzad.benefit.pop.presentation.DefaultPopControlService
import com.zenvitec.buzzad.benefit.presentation.DefaultLauncher
import com.zenvitec.buzzad.benefit.presentation.LauncherInternal
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import com.zenvitec.buzzbenefit.pop.BuzzPopNotificationConfig
import com.zenvitec.buzzbenefit.pop.BuzzPopToolbarHolder
import com.zenvitec.buzzbenefit.pop.BuzzPopUtilityLayoutHandler
import com.zenvitec.buzzbenefit.pop.DefaultBuzzPopToolbarHolder

class PopConfigInternal private constructor(builder: Builder) : UnitConfig {
    /**
     * The service class that ShowPopUseCase starts through an intent when the pop control service
     * is not running.
     */
    val popControlServiceClass: Class<out PopControlServiceInternal> = builder.popControlServiceClass

    val idleTimeInMillis: Long = builder.idleTimeInMillis

    val initialSidePosition: SidePositionInternal = builder.initialSidePosition
    /**
     * Null when the builder got no notification config. Read it through getPopNotificationConfig,
     * which supplies a default.
     */
    internal val buzzPopNotificationConfig: BuzzPopNotificationConfig? = builder.buzzPopNotificationConfig

    /**
     * Pixels, or Int.MIN_VALUE when the matching dp setter was not called.
     */
    val marginBetweenIconAndPreview: Int = builder.marginBetweenIconAndPreview
    val marginBetweenIconAndScreenEdge: Int = builder.marginBetweenIconScreenEdge
    val buzzBenefitHubConfig: BuzzBenefitHubConfig = builder.buzzBenefitHubConfig

    /**
     * The handler of the pop screen's utility bar that PopContentActivity is started with.
     */
    val popUtilityLayoutHandlerClass: Class<out BuzzPopUtilityLayoutHandler> = DefaultPopUtilityLayoutHandler::class.java

    public override val unitId: String
        get() = "9999"

    public override val launcher: LauncherInternal
        get() = DefaultLauncher()

    /**
     * When no config was set, builds a new one on each call, with the app's icon as the small
     * icon. The result is never null.
     */
    fun getPopNotificationConfig(context: Context): BuzzPopNotificationConfig =
        buzzPopNotificationConfig ?: BuzzPopNotificationConfig.Builder(context)
            .smallIconResId(context.applicationInfo.icon)
            .build()

    /**
     * A new toolbar holder for each pop screen: the default one, which PopContentActivity wires to
     * its event tracker and session.
     */
    fun buildPopToolbarHolder(): BuzzPopToolbarHolder = DefaultBuzzPopToolbarHolder()

    /**
     * Passes this config to BuzzPopInternal.initialize when the unit is initialized.
     */
    public override fun onInitialized(context: Context) {
        BuzzPopInternal.initialize(context, this)
    }

    class Builder {
        var popControlServiceClass: Class<out PopControlServiceInternal> = DEFAULT_POP_CONTROL_SERVICE_CLASS
        /**
         * Default of 5000 ms, which is 5 seconds.
         */
        var idleTimeInMillis: Long = 5000L
        /**
         * The icon starts on the right side by default.
         */
        var initialSidePosition: SidePositionInternal = SidePositionInternal(DEFAULT_INITIAL_SIDE_POSITION, 0.6f)
        var buzzPopNotificationConfig: BuzzPopNotificationConfig? = null

        /**
         * Both margins keep Int.MIN_VALUE until a dp setter runs.
         */
        var marginBetweenIconAndPreview: Int = Int.MIN_VALUE
        var marginBetweenIconScreenEdge: Int = Int.MIN_VALUE
        var buzzBenefitHubConfig: BuzzBenefitHubConfig = BuzzBenefitHubConfig.Builder().build()

        /**
         * Uses the system display density, not an app context. For example, 8dp at density 2.75
         * gives 22.0, which becomes 22px. Fractions are truncated toward zero, so 8.5dp at density
         * 2.75 gives 23.375, which becomes 23px.
         */
        private fun convertDpToPx(dp: Float): Int {
            val scale = Resources.getSystem().displayMetrics.density
            return (dp * scale).toInt()
        }

        fun controlService(popControlServiceClass: Class<out PopControlServiceInternal>): Builder {
            this.popControlServiceClass = popControlServiceClass
            return this
        }

        fun idleTimeInMillis(idleTimeInMillis: Long): Builder {
            this.idleTimeInMillis = idleTimeInMillis
            return this
        }

        fun initialSidePosition(initialSidePosition: SidePositionInternal): Builder {
            this.initialSidePosition = initialSidePosition
            return this
        }

        /**
         * @param marginInDp margin dp between pop and pop preview
         */
        fun marginBetweenIconAndPreviewInDp(marginInDp: Float): Builder {
            this.marginBetweenIconAndPreview = convertDpToPx(marginInDp)
            return this
        }

        /**
         * @param marginInDp margin dp between pop and screen edge
         */
        fun marginBetweenIconAndScreenEdgeInDp(marginInDp: Float): Builder {
            this.marginBetweenIconScreenEdge = convertDpToPx(marginInDp)
            return this
        }

        fun buzzBenefitHubConfig(buzzBenefitHubConfig: BuzzBenefitHubConfig): Builder {
            this.buzzBenefitHubConfig = buzzBenefitHubConfig
            return this
        }

        fun popNotificationConfig(buzzPopNotificationConfig: BuzzPopNotificationConfig): Builder {
            this.buzzPopNotificationConfig = buzzPopNotificationConfig
            return this
        }

        /**
         * The constructor copies each field into a val. Later changes to this builder do not reach
         * a config that was already built.
         */
        fun build(): PopConfigInternal = PopConfigInternal(this)
    }

    companion object {
        val DEFAULT_POP_CONTROL_SERVICE_CLASS: Class<DefaultPopControlService> = DefaultPopControlService::class.java
        private val DEFAULT_INITIAL_SIDE_POSITION: SidePositionInternal.Side = SidePositionInternal.Side.RIGHT

        /**
         * Rebuilds through a new Builder from the listed fields. Fields that are not passed keep
         * the Builder defaults. The notification config is resolved against the context, so the
         * copy always holds a non-null one.
         */
        fun copyOf(
            popConfig: PopConfigInternal,
            context: Context,
        ): PopConfigInternal =
            PopConfigInternal(
                Builder()
                    .controlService(popConfig.popControlServiceClass)
                    .idleTimeInMillis(popConfig.idleTimeInMillis)
                    .initialSidePosition(popConfig.initialSidePosition)
                    .popNotificationConfig(popConfig.getPopNotificationConfig(context))
                    .buzzBenefitHubConfig(popConfig.buzzBenefitHubConfig),
            )
    }
}
