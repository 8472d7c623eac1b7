/*
 * Shows the bundled city names in a list. A tap builds a non-local CityBean from the name and the
 * area code at the same index. The bean is appended to the list cached under KEY_CITY unless that
 * area code is already there, and a real addition sets KEY_SAVE_CURRENT_ITEM to true.
 */
package com.briteren.weather.view

import android.view.View
import android.widget.ArrayAdapter
import app.core.util.Preference
import app.ui.AppConstants
import app.utils.CacheUtils
import com.briteren.R
import com.briteren.base.view.BaseActivity
import com.briteren.databinding.ActivityAddCityBinding
import com.briteren.weather.data.CityBean

/** Lists the cities the app ships; the chosen one is added to the saved cities and shown next. */
class AddCityActivity : BaseActivity<ActivityAddCityBinding>() {

    private var saveCurrentItem by Preference(AppConstants.KEY_SAVE_CURRENT_ITEM, false)

    override fun initView() {
        binding.titleBar.setup(getString(R.string.weather_add_city), null, null, View.OnClickListener { finish() })
        val names = resources.getStringArray(R.array.weather_city_names)
        val codes = resources.getStringArray(R.array.weather_city_codes)
        binding.lvCities.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, names)
        // The two arrays are matched by position, so they must list the same cities in the same
        // order.
        binding.lvCities.setOnItemClickListener { _, _, position, _ -> addCity(CityBean(codes[position], names[position], false)) }
    }

    /** A city already saved is not added twice. */
    private fun addCity(city: CityBean) {
        val cities = CacheUtils.load<CityBean>(this, AppConstants.KEY_CITY)
        if (cities.none { it.areaCode == city.areaCode }) {
            cities.add(city)
            CacheUtils.save(this, AppConstants.KEY_CITY, cities)
            saveCurrentItem = true
        }
        // Reached for duplicates too, so a tap always closes the list.
        finish()
    }
}
