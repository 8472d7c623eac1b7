/*
 * Shows a swipeable pager of per-city weather pages, with a dot indicator, a location label and a
 * cross-fading background. When needRefresh is set, onResume reads the city list from CacheUtils
 * under "city", seeding one default city if the cache is empty. refreshCityUi then rebuilds the
 * dots, the CityFragment pages and the pager adapter from that list, and page changes keep the
 * label, the dots and the cached position in sync. Background changes come from the
 * activity-scoped WeatherViewModel. Location permission is requested only once isPrivacy is true,
 * either through TipDialog or three seconds after initView.
 */
package app.ui.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.location.LocationManager
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import app.core.util.Preference
import app.core.util.postDelayed
import app.ui.AppConstants
import app.ui.adapter.CityPagerAdapter
import app.ui.base.BaseBindingFragment
import app.ui.viewmodel.WeatherViewModel
import app.utils.CacheUtils
import app.feature.settings.util.ViewUtilsKt as DisplayUtils
import app.ui.util.Logger
import app.utils.PermissionUtils
import app.utils.ResUtils
import app.utils.TipDialog
import com.briteren.R
import com.briteren.databinding.FragmentWeatherBinding
import com.briteren.setting.view.SettingActivity
import com.briteren.weather.data.CityBean
import com.briteren.weather.view.AddCityActivity

class WeatherFragment : BaseBindingFragment<FragmentWeatherBinding>() {

    /**
     * Index of the selected page; onPageSelected reads it as the previous index to disable that
     * dot before overwriting it.
     */
    private var currentPosition = 0
    val TAG = "WeatherFragment"
    /**
     * Persisted one-shot flag: when true, the next refreshCityUi selects the last page and resets
     * it to false.
     */
    private var saveCurrentItem by Preference("saveCurrentItem", false)
    private var isPrivacy by Preference("isPrivacy", false)
    /**
     * Persisted and true by default; onGranted sets it false, which stops initView from scheduling
     * the permission request again.
     */
    private var isPermission by Preference("reqPermission", true)  // 定位FLAG
    /**
     * Gates loadCities in onResume; onGpsClick clears it and onAddCityClick sets it.
     */
    private var needRefresh = true

    companion object {
        fun newInstance(): WeatherFragment {
            return WeatherFragment()
        }
    }

    /**
     * Obtained from the host activity, so every requester within that activity gets the same
     * WeatherViewModel instance.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(WeatherViewModel::class.java)
    }



    override fun initListener() {
        binding.ivSetting.setOnClickListener { onSettingClick(it) }
        binding.tvGps.setOnClickListener { onGpsClick(it) }
        binding.ivAddCity.setOnClickListener { onAddCityClick(it) }
    }

    private val fragments by lazy { mutableListOf<Fragment>() }

    private var cityList = mutableListOf<CityBean>()

    override fun onResume() {
        super.onResume()
        Logger.d(TAG, "  onResume")
        if (needRefresh) {
            loadCities()
        }
    }

    override fun initView(view: FragmentWeatherBinding) {
        Logger.d(TAG, "  initView")
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                CacheUtils.putInt(activity, "fragment_position", position)
                // Page positions index cityList directly because the adapter's fragments are built
                // from cityList in the same order.
                binding.ivLoc.visibility = if (cityList[position].isLocal) View.VISIBLE else View.GONE
                binding.tvLocation.text = cityList[position].cityName
                // The old dot must be disabled before currentPosition is reassigned, since it
                // still holds the previous index here.
                binding.llRound.getChildAt(currentPosition).isEnabled = false
                binding.llRound.getChildAt(position).isEnabled = true
                currentPosition = position
            }
        })

        binding.ivBg.setImageResource(ResUtils.getDefaultBg())
        viewModel.bgLiveData().observe(this, Observer { onCityChanged(it) })

        // Both persisted flags must hold: privacy accepted and permission not yet granted.
        if (isPrivacy && isPermission) {
            postDelayed({ requestLocationPermission() }, 3000)
        }
    }

    fun isGpsEnabled(): Boolean {
        val locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // True if either the GPS or the network provider is enabled.
        return gps || network
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for REQUEST_CODE asks for location permission again on return.
        if (requestCode == AppConstants.REQUEST_CODE) {
            requestLocationPermission()
        }
    }

    private fun showTipDialog() {
        TipDialog { value ->
            isPrivacy = value
            if (value) {
                requestLocationPermission()
            }
        }.show(childFragmentManager, "tip_dialog")
    }

    private fun refreshCityUi() {
        // Clamps a stale index after the list shrinks, e.g. position 3 with two cities becomes 1.
        if (currentPosition > cityList.size - 1) {
            currentPosition = cityList.size - 1
        }

        binding.ivLoc.visibility = if (cityList[currentPosition].isLocal) View.VISIBLE else View.GONE
        binding.tvLocation.text = cityList[currentPosition].cityName

        // Dots are rebuilt from scratch: one 4dp square per city, all disabled, then only the
        // current one enabled.
        binding.llRound.removeAllViews()
        val size = DisplayUtils.dpToPxInt(4)
        val params = LinearLayout.LayoutParams(size, size)
        params.rightMargin = 10
        params.leftMargin = 10
        params.gravity = Gravity.CENTER_HORIZONTAL
        (0 until cityList.size).forEach { _ ->
            val view = View(mContext)
            view.setBackgroundResource(R.drawable.background)
            view.isEnabled = false
            binding.llRound.addView(view, params)
        }
        binding.llRound.getChildAt(currentPosition).isEnabled = true
        // A single city shows no indicator.
        binding.llRound.visibility = if (cityList.size > 1) View.VISIBLE else View.GONE
        fragments.clear()
        cityList.forEach {
            val fragment = CityFragment.newInstance(it)
            fragments.add(fragment)
        }
        binding.viewPager.adapter = CityPagerAdapter(childFragmentManager, fragments)
        // Disabling state saving keeps the pager from restoring its own item over the currentItem
        // chosen below.
        binding.viewPager.isSaveEnabled = false
        // Keeps up to five pages on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 5
        if (saveCurrentItem) {
            saveCurrentItem = false
            binding.viewPager.currentItem = fragments.size - 1
        } else {
            binding.viewPager.currentItem = currentPosition
        }
    }

    private var currentBg = ""
    private fun updateBackground(type: String) {
        // An unchanged type returns early, so the fade is not replayed.
        if (currentBg == type) {
            return
        }
        currentBg = type
        // The type must parse as an Int; a non-numeric string throws NumberFormatException.
        val res = ResUtils.getBgRes(requireActivity(), (type).toInt())
        val originDrawable = binding.ivBg.drawable
        val targetDrawable = resources.getDrawable(res)
        // Cross-fades from whatever drawable is currently shown to the new resource over 100 ms.
        val trans = TransitionDrawable(arrayOf(originDrawable, targetDrawable))
        binding.ivBg.setImageDrawable(trans)
        trans.isCrossFadeEnabled = true
        trans.startTransition(100)
    }

    private fun requestLocationPermission() {
        PermissionUtils.request(
            this,
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            "天气信息：获取您的位置权限，需要征得您的同意。",
            permissionCallback
        )
    }

    /**
     * onGranted reveals tvGps and clears isPermission so the delayed startup request does not run
     * again.
     */
    private var permissionCallback = object : PermissionUtils.Companion.Callback {
        override fun onGranted() {
            binding.tvGps.visibility = View.VISIBLE
            isPermission = false
            val message = "isPermission>>$isPermission"
        }

        override fun onDenied() {
            isGpsEnabled()
        }
    }

    /**
     * Replaces the in-memory list, persists it, then reloads it through the cache so the UI is
     * built from the stored copy.
     */
    private fun saveCities(list: MutableList<CityBean>) {
        cityList.clear()
        cityList.addAll(list)
        CacheUtils.put(activity, "city", cityList)
        loadCities()
    }

    private fun loadCities() {
        // A null or empty cache is replaced by one default city, which is also persisted so the
        // next load finds it.
        val cacheList = CacheUtils.get<List<CityBean>>(activity, "city")
        if (cacheList == null || cacheList.isEmpty()) {
            val city = CityBean("101010100", "北京", false)
            cityList.clear()
            cityList.add(city)
            CacheUtils.put(activity, "city", cityList)
        } else {
            cityList.clear()
            cityList.addAll(cacheList)
        }
        refreshCityUi()
    }


    /**
     * Receives each background type emitted by the view model's bgLiveData.
     */
    private fun onCityChanged(type: String) = updateBackground(type)

    private fun onAddCityClick(v: View) {
        if (isPrivacy) {
            // The city list changes there, so the return reloads it.
            needRefresh = true
            startActivity(Intent(activity, AddCityActivity::class.java))
        } else {
            showTipDialog()
        }
    }

    private fun onGpsClick(v: View) {
        // Later onResume calls skip loadCities until a city is added, so the pages are not rebuilt.
        needRefresh = false
        if (isPrivacy) {
            requestLocationPermission()
        } else {
            showTipDialog()
        }
    }

    private fun onSettingClick(v: View) {
        // Opens the settings screen; needRefresh is left unchanged, so the return follows its
        // current value.
        startActivity(Intent(activity, SettingActivity::class.java))
    }

}
