package com.zenvitec.buzzad.benefit.presentation.navigation

import android.content.Context
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig

/**
 * Opens the benefit hub of one unit; the entry point set last goes with the next open.
 */
abstract class BuzzAdNavigator {
    private var currentEntryPoint: EntryPoint = EntryPoint(EntryPoint.Type.UNKNOWN)

    val entryPoint: EntryPoint
        get() = currentEntryPoint

    abstract fun getUnitId(): String

    abstract fun open(context: Context, benefitHubConfig: BuzzBenefitHubConfig)

    fun setEntryPoint(entryPoint: EntryPoint) {
        currentEntryPoint = entryPoint
    }
}
