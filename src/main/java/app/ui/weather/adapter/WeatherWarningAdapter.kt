/*
 * Shows weather warning records in a RecyclerView, one ItemWarningBinding row each. setData swaps
 * in a new list and redraws every row. onBindViewHolder fills the title, a combined level-and-time
 * line and the content.
 */
package app.ui.weather.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briteren.databinding.ItemWarningBinding
import com.briteren.weather.data.ResAlarmBean

class WeatherWarningAdapter(private val context: Context) : RecyclerView.Adapter<WeatherWarningAdapter.Holder>() {

    private var records: List<ResAlarmBean.Record> = emptyList()

    fun setData(data: List<ResAlarmBean.Record>) {
        // The caller's list is kept by reference; changing it later without calling setData again
        // leaves the rows out of step.
        records = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemWarningBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val record = records[position]
        holder.binding.tvWarningTitle.text = record.title
        // Level and time share one line, separated by two spaces, so "Orange" and "08:00" show as
        // "Orange  08:00".
        holder.binding.tvWarningTime.text = "${record.level}  ${record.time}"
        holder.binding.tvWarningContent.text = record.content
    }

    override fun getItemCount() = records.size

    class Holder(val binding: ItemWarningBinding) : RecyclerView.ViewHolder(binding.root)
}
