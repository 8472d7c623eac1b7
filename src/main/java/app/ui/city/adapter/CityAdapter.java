/*
 * Lists the given cities in an adapter view, one data-bound row each, and reads the same list on
 * every call, so edits show after notifyDataSetChanged. A delete click goes to the single listener
 * with only the clicked view; no position argument is passed.
 */
package app.ui.city.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.briteren.databinding.ItemCityBinding;
import com.briteren.weather.data.CityBean;

import java.util.List;

/** Rows of saved cities; a row's delete button carries the row's position as its tag. */
public class CityAdapter extends BaseAdapter {
    private final List<CityBean> cities;
    private final Context context;
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void itemClick(View view);
    }

    public CityAdapter(List<CityBean> cities, Context context) {
        this.cities = cities;
        this.context = context;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids shift when a city before a row is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is re-bound rather than inflated again, which keeps scrolling cheap.
        ItemCityBinding row = convertView == null
                ? ItemCityBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemCityBinding.bind(convertView);
        row.tvCityName.setText(cities.get(position).getCityName());
        // The tag is reset on every getView, so a recycled row reports its current position, not
        // the one it was built for.
        row.tvDelete.setTag(position);
        row.tvDelete.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.itemClick(v);
            }
        });
        return row.getRoot();
    }
}
