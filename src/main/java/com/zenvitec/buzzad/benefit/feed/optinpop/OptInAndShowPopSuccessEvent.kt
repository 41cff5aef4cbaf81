package com.zenvitec.buzzad.benefit.feed.optinpop

import com.zenvitec.lib.rxbus.RxEvent

/**
 * Published when the user opted in to Pop from the feed and Pop was started.
 */
class OptInAndShowPopSuccessEvent : RxEvent()
