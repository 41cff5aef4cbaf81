/*
 * Turns a Joda DateTime into a Korean relative-time label, computing the current time afresh on
 * every read. Timestamps more than two days in the past get an absolute date. Nearer ones get a
 * label from the whole-unit gap between now and the timestamp. Any failure along the way also
 * falls back to the absolute date.
 */
package com.zenrovel.cashblock.domain.support.extension

import org.joda.time.DateTime
import org.joda.time.Period

// Relative time label for feed items; falls back to the full date for anything older than two days
val DateTime.toFeedTime: String
    get() = try {
        // Compares epoch millis, so time zones do not affect this cutoff.
        if (this.millis < DateTime().minusDays(2).millis) {
            this.toString("yyyy.MM.dd HH:mm")
        } else {
            val current = DateTime()
            // Orders the endpoints so every period field is non-negative, which lets future
            // timestamps be labelled by the size of the gap as well.
            val periodCurrent: Period = if (current.isAfter(this)) {
                Period(this, current)
            } else {
                Period(current, this)
            }
            // Counts whole 24-hour spans rather than calendar days: a gap of 30 hours gives 1.
            when (periodCurrent.toStandardDays().days) {
                1 -> {
                    "어제 ${this.toString("HH:mm")}"
                }
                0 -> {
                    when {
                        periodCurrent.toStandardSeconds().seconds < 60 -> {
                            "방금"
                        }
                        // A gap of 90 minutes fails the seconds and minutes checks and gives "1시간
                        // 전".
                        periodCurrent.toStandardMinutes().minutes < 60 -> {
                            "${periodCurrent.toStandardMinutes().minutes}분 전"
                        }
                        periodCurrent.toStandardHours().hours < 24 -> {
                            "${periodCurrent.toStandardHours().hours}시간 전"
                        }
                        else -> {
                            ""
                        }
                    }
                }
                else -> {
                    this.toString("yyyy.MM.dd HH:mm")
                }
            }
        }
    } catch (ignore: Exception) {
        // The toStandard conversions throw when the period holds months or years, such as a
        // timestamp weeks in the future, so that case ends up here.
        this.toString("yyyy.MM.dd HH:mm")
    }

/**
 * Same rules as toFeedTime, but both absolute fallbacks omit the time of day.
 */
val DateTime.toFeedTimeShort: String
    get() = try {
        if (this.millis < DateTime().minusDays(2).millis) {
            this.toString("yyyy.MM.dd")
        } else {
            val current = DateTime()
            val periodCurrent: Period = if (current.isAfter(this)) {
                Period(this, current)
            } else {
                Period(current, this)
            }
            when (periodCurrent.toStandardDays().days) {
                1 -> {
                    "어제 ${this.toString("HH:mm")}"
                }
                0 -> {
                    when {
                        periodCurrent.toStandardSeconds().seconds < 60 -> {
                            "방금"
                        }
                        periodCurrent.toStandardMinutes().minutes < 60 -> {
                            "${periodCurrent.toStandardMinutes().minutes}분 전"
                        }
                        periodCurrent.toStandardHours().hours < 24 -> {
                            "${periodCurrent.toStandardHours().hours}시간 전"
                        }
                        else -> {
                            ""
                        }
                    }
                }
                else -> {
                    this.toString("yyyy.MM.dd")
                }
            }
        }
    } catch (ignore: Exception) {
        this.toString("yyyy.MM.dd")
    }
