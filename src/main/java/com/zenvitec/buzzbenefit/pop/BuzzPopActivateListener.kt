package com.zenvitec.buzzbenefit.pop

import com.zenvitec.buzzad.benefit.pop.BuzzPopInternal

/**
 * The app's listener of BuzzPop.activate.
 */
interface BuzzPopActivateListener : BuzzPopInternal.PopActivateListenerInternal
