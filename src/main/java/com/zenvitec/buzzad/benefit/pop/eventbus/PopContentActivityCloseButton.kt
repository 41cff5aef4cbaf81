package com.zenvitec.buzzad.benefit.pop.eventbus

import com.zenvitec.lib.rxbus.RxEvent

/**
 * RxBus event that asks PopContentActivity to show its close button.
 */
class PopContentActivityCloseButton : RxEvent()
