/*
 * Warning records, each with title, level, time and content as strings.
 */
package com.briteren.weather.data

/** The weather server's warnings for one area code. */
data class ResAlarmBean(val records: List<Record>) {
    data class Record(val title: String, val level: String, val time: String, val content: String)
}
