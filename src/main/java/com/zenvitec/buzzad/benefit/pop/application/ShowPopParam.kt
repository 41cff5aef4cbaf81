package com.zenvitec.buzzad.benefit.pop.application

import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint

/**
 * The entry point a pop is shown for.
 */
data class ShowPopParam(
    val entryPoint: EntryPoint
)
