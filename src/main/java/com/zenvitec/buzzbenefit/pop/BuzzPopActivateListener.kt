package com.zenvitec.buzzbenefit.pop

import com.zenvitec.buzzad.benefit.pop.PopActivateListenerInternal

/**
 * The app's listener of BuzzPop.activate.
 */
interface BuzzPopActivateListener : PopActivateListenerInternal
