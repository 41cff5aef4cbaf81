package com.zenvitec.lib.rxbus

/**
 * RxEvent 는 Event 가 상속받아 이용하는 용도로 사용됩니다.
 */
open class RxEvent
