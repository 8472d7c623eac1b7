package com.briteren.weather.data

import java.io.Serializable

/** A saved city: its area code, its name, and whether it is the located city. */
data class CityBean(var areaCode: String, var cityName: String, var isLocal: Boolean) : Serializable
