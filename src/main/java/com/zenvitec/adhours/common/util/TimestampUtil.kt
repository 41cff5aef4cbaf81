package com.zenvitec.adhours.common.util

import java.util.Calendar

object TimestampUtil {

    /**
     * 주어진 timestamp(밀리초 단위)가 오늘 날짜인지 확인한다.
     *
     * @param timestamp 확인할 타임스탬프 (밀리초)
     * @return 오늘 날짜이면 true, 아니면 false
     */
    fun isToday(timestamp: Long): Boolean {
        // Both calendars use the device's default time zone, so one timestamp can be today in one
        // zone and not in another.
        val today = Calendar.getInstance()
        val target = Calendar.getInstance().apply {
            timeInMillis = timestamp
        }

        return today.get(Calendar.YEAR) == target.get(Calendar.YEAR) &&
                today.get(Calendar.MONTH) == target.get(Calendar.MONTH) &&
                today.get(Calendar.DAY_OF_MONTH) == target.get(Calendar.DAY_OF_MONTH)
    }
}
