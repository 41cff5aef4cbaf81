/*
 * Formats a Long with thousands grouping, using the default locale's separator.
 */
package com.zenvitec.buzzad.benefit.pop.util

import java.text.DecimalFormat

fun Long.toFormattedNumberString(): String = DecimalFormat("#,###,###").format(this)
