/*
 * Declares an open, empty class that event types can extend.
 */
package com.zenvitec.buzzlib.rxbus

open class RxEvent
