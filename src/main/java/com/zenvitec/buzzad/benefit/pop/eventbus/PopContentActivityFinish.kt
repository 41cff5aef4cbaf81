package com.zenvitec.buzzad.benefit.pop.eventbus

import com.zenvitec.lib.rxbus.RxEvent

/**
 * RxBus event that asks PopContentActivity to finish.
 */
class PopContentActivityFinish : RxEvent()
