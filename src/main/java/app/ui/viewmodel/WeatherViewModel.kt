/*
 * Fetches weather from an HTTP JSON service on a background thread and publishes the parsed result
 * as LiveData. requestWeather builds the request body and sends it through the companion's post
 * helper. parse turns the reply into a ResWeatherBean, which is then posted; a failure at any step
 * becomes null. post is public so other view models reuse the same endpoint and transport.
 */
package app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.AppConstants
import com.briteren.weather.data.ReqWeatherBean
import com.briteren.weather.data.ResWeatherBean
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * Scoped to the activity, it carries the shown city's weather type (bgLiveData); scoped to a city
 * page, that city's weather (null when the server has none or cannot be reached).
 */
class WeatherViewModel : ViewModel() {

    private val bg = MutableLiveData<String>()
    private val weather = MutableLiveData<ResWeatherBean?>()

    fun bgLiveData(): MutableLiveData<String> = bg

    fun weather(): MutableLiveData<ResWeatherBean?> = weather

    /**
     * Each call starts a new thread, and the results of overlapping calls reach observers in
     * whatever order the requests finish.
     */
    fun requestWeather(req: ReqWeatherBean) {
        thread {
            weather.postValue(
                try {
                    // Any exception is caught below and published as null, whether it comes from
                    // the network, an HTTP error status or a missing JSON field.
                    parse(post("/weather", JSONObject().put("areacode", req.areacode).put("lonlat", req.lonlat)))
                } catch (e: Exception) {
                    null
                }
            )
        }
    }

    /**
     * Expects a "now" object and a "forecast" array. getString throws when a field is missing,
     * which fails the whole parse, while optString lets the warning be absent.
     */
    private fun parse(json: JSONObject): ResWeatherBean {
        val now = json.getJSONObject("now")
        val days = json.getJSONArray("forecast")
        val forecast = (0 until days.length()).map {
            val day = days.getJSONObject(it)
            ResWeatherBean.Forecast(day.getString("date"), day.getString("text"), day.getString("low"), day.getString("high"))
        }
        return ResWeatherBean(now.getString("type"), now.getString("text"), now.getString("temp"), now.getString("icon"),
            json.optString("warning"), forecast)
    }

    companion object {
        /** The system property "weather.api.url", when set, replaces AppConstants.API_URL. */
        fun post(path: String, body: JSONObject): JSONObject {
            // openConnection does not connect yet; the connection is made when the output stream
            // is opened below.
            val conn = URL(System.getProperty("weather.api.url", AppConstants.API_URL) + path).openConnection() as HttpURLConnection
            try {
                conn.requestMethod = "POST"
                conn.doOutput = true
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                conn.outputStream.use { it.write(body.toString().toByteArray()) }
                // The whole reply is read as text and parsed. An HTTP error status makes
                // inputStream throw, and the exception reaches the caller.
                return JSONObject(conn.inputStream.bufferedReader().use { it.readText() })
            } finally {
                // Runs whether the request succeeded or threw.
                conn.disconnect()
            }
        }
    }
}
