/*
 * Enumerates two product kinds, Lockscreen and Pop, with no extra data or behavior.
 */
package com.zenvitec.adhours.common

enum class ZenvitecProductType {
    Lockscreen,
    Pop
}
