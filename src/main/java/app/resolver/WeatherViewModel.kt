package app.resolver

/** Says whether the weather data is out of date. */
class WeatherViewModel(val isStale: Boolean)
