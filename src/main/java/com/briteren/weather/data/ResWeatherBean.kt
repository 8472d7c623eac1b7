/*
 * Immutable data class in which every field is a string except the forecast list, whose entries
 * hold date, text, low and high.
 */
package com.briteren.weather.data

/** The weather server's answer for one area code: current weather, its first warning's title, forecast. */
data class ResWeatherBean(
    val type: String,
    val text: String,
    val temp: String,
    val icon: String,
    val warning: String,
    val forecast: List<Forecast>
) {
    data class Forecast(val date: String, val text: String, val low: String, val high: String)
}
