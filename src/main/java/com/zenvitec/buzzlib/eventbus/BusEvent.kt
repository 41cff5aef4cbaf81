package com.zenvitec.buzzlib.eventbus

/**
 * Base type of every event published on [EventBus].
 */
abstract class BusEvent
