/*
 * Requests warnings through WeatherViewModel.post, so it uses the same base URL and transport. It
 * maps the reply's "records" array into a ResAlarmBean.
 */
package app.ui.weather.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.viewmodel.WeatherViewModel
import com.briteren.weather.data.ReqWarningBean
import com.briteren.weather.data.ResAlarmBean
import org.json.JSONObject
import kotlin.concurrent.thread

/** The warnings of one area code; none when the server has none or cannot be reached. */
class WeatherWarningViewModel : ViewModel() {

    val warnings = MutableLiveData<ResAlarmBean>()

    fun requestWarning(req: ReqWarningBean) {
        thread {
            // Any failure yields an empty list, including a missing "records" array or a record
            // missing a field, so one bad record discards them all.
            val records = try {
                val array = WeatherViewModel.post("/warning", JSONObject().put("a", req.areacode)).getJSONArray("records")
                (0 until array.length()).map {
                    val record = array.getJSONObject(it)
                    ResAlarmBean.Record(record.getString("title"), record.getString("level"),
                        record.getString("time"), record.getString("content"))
                }
            } catch (e: Exception) {
                emptyList()
            }
            // A value is always posted, so observers hear back even when the request fails.
            warnings.postValue(ResAlarmBean(records))
        }
    }
}
