/*
 * Runs a hotspot-sharing screen: once location permission is known to be granted, it starts a
 * visible countdown, a frame animation and a chain of rotating step icons, and asks HotspotManager
 * for a hotspot. On API 26 and up, HotspotManager gets the main-thread handler, and a reservation
 * message fills hotspot and shows its SSID and key; on older versions enable(true) is called
 * instead. The countdown reposts itself on that same handler once a second. At zero, finishWork
 * stops the animations, swaps the progress views for the success views and shows two ad slots. The
 * handler, stepIcons, index and hotspot are shared across these paths, and onDestroy clears the
 * handler queue and closes the reservation.
 */
package com.briteren.tools.radiationshare

import android.Manifest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.Window
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.base.feature.common.manager.HotspotManager
import com.base.feature.common.model.TitleModel
import app.ui.util.Logger
import app.ui.util.PrefsHelper
import com.briteren.R
import com.briteren.databinding.ActivityHotspotShareBinding
import com.briteren.tools.deepclean.view.BaseActivity
import com.permission.request.WeatherViewModel
import com.valmelor.android.ads.core.callback.AdCallback
import com.valmelor.android.ads.core.config.AdConfig
import com.valmelor.android.common.SPreference
import com.valmelor.android.constants.slot.AdPositions
import com.valmelor.android.wifimaster.outlive.view.AutoConfigAdViewScope

class HotspotShareActivity : BaseActivity() {
    val SP_KEY_HOTSPOT = "hotspot"
    /**
     * Read and written through the SPreference delegate under the key SP_KEY_HOTSPOT, defaulting
     * to false.
     */
    private var permissionGranted: Boolean by SPreference(SP_KEY_HOTSPOT, false)

    private lateinit var stepIcons: List<ImageView>
    private var TAG = "HotspotShareActivity"
    lateinit var binding: ActivityHotspotShareBinding
    /**
     * Filled only when the handler receives a reservation message; it is closed both by the back
     * icon and in onDestroy.
     */
    var hotspot: WifiManager.LocalOnlyHotspotReservation? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        // The binding must exist before titleSetting and checkApPermission run, because both read
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hotspot_share)
        binding.setLifecycleOwner(this)
        titleSetting()
        checkApPermission()
        PrefsHelper.runAfter(PrefsHelper.KEY_SHOW_ADS, this)
    }

    /**
     * A stored grant goes straight to openAP; otherwise both location permissions are requested,
     * and on denial a toast lists the denied ones.
     */
    private fun checkApPermission() {
        if (permissionGranted) {
            openAP()
        } else {
            WeatherViewModel.getInstance(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .callback { allGranted, _, deniedList ->
                    // Only a grant sets the flag, so later launches skip the request and call
                    // openAP directly; after a denial they ask again.
                    permissionGranted = allGranted
                    if (allGranted) {
                        openAP()
                    } else {
                        Toast.makeText(this, "您拒绝了如下权限：$deniedList", Toast.LENGTH_SHORT).show()
                    }
                }
        }
    }

    /**
     * Position in stepIcons of the icon currently rotating; the animation end listener advances
     * it, and nothing resets it.
     */
    private var index: Int = 0
    private fun openAP() {
        // The first countdown tick draws synchronously; later ticks arrive through handler posts.
        startCountdown()
        binding.animHotspot.start()
        startAnim()
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            try {
                HotspotManager.getInstance(this).setHandler(handler)
            } catch (e: Exception) {
                Logger.log(TAG, "SDK_INT>=26 Exception")
            }

        } else {
            try {
                HotspotManager.getInstance(this).enable(true)
            } catch (e: Exception) {
                Logger.log(TAG, "SDK_INT<26 Exception")
            }
        }
    }

    /**
     * Bound to the main looper, so countdown runnables and HotspotManager messages both run on the
     * UI thread, and view updates here need no thread switch.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        @RequiresApi(Build.VERSION_CODES.O)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // obj 为 LocalOnlyHotspotReservation
            if (msg.what == HotspotManager.MSG_RESERVATION) {
                hotspot = msg.obj as WifiManager.LocalOnlyHotspotReservation
                val config: WifiConfiguration? = hotspot?.wifiConfiguration
                if (config != null) {
                    Logger.log(TAG, "config.SSID= $config.SSID")
                    Logger.log(TAG, "config.preSharedKey= $config.preSharedKey")
                    // Network name on the first line and key on the second.
                    binding.tvId.text = String.format("%s\n%s", config.SSID, config.preSharedKey)
                }
            }
        }
    }

    /**
     * Seconds still to show; each tick displays the current value and then decrements it.
     */
    private var time = 6
    private fun startCountdown() {
        changeWaitTime()
    }


    /**
     * The ad appears only if toAdScope returns a scope; on null, flAdFlow stays empty.
     */
    private fun addNativeView() {
        val adScope = AutoConfigAdViewScope()
        val adConfig = AdConfig()
        adConfig.attach(this)
        adConfig.setSlot(AdPositions.FLOW_SLOT)
        adConfig.setContainer(binding.flAdFlow)
        adScope.toAdScope()?.show(adConfig)
    }

    private fun showAds(slot: String) {
        val adScope = AutoConfigAdViewScope()
        val config = AdConfig()
        config.attach(this)
        config.setSlot(slot)
        config.setContainer(binding.flAdNew)
        // The callbacks are all empty, so the ad's outcome does not affect this screen's flow.
        adScope.toAdScope()?.showWithCallback(config,object :AdCallback{
            override fun onComplete() {
            }

            override fun onAdClose() {
            }

            override fun onAdClick() {
            }

            override fun onAdShow() {
            }

        })
    }

    /**
     * Sets stepIcons, which finishWork reads. The first countdown tick runs before this, so
     * stepIcons is only assigned in time while time starts above 1.
     */
    private fun startAnim() {
        stepIcons = mutableListOf<ImageView>(binding.ivWebConfig, binding.ivStartShare, binding.ivShareSuccess)
        changeImg(stepIcons[index])
    }

    /**
     * Spins the icon once around its centre for 1000 ms, accelerating, and keeps the final frame.
     */
    private fun changeImg(icon: ImageView) {
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        //设置动画结束时 保持最后一帧动画
        rotateAnimation.fillAfter = true
        //设置动画时间
        rotateAnimation.duration = 1000
        //设置动画执行模式，加速执行（AccelerateInterpolator）
        rotateAnimation.interpolator = AccelerateInterpolator()
        rotateAnimation.fillAfter = true
        //让图片执行设置的动画
        icon.startAnimation(rotateAnimation)
        rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Uses stepIcons[index] rather than the animation argument: it marks the current
                // step done, then starts the next one. With three icons, the chain stops once
                // index reaches 3, about three seconds in.
                stepIcons[index].setImageDrawable(ContextCompat.getDrawable(this@HotspotShareActivity, R.mipmap.icon_hotspot_succ))
                index++
                if (index < stepIcons.size) changeImg(stepIcons[index])

            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
    }

    private fun finishWork() {
        // Clearing each icon's animation stops any rotation still running when the countdown ends
        // first.
        stepIcons.forEach { it.animation = null }
        binding.animHotspot.stop()
        showAds(AdPositions.IN_RESULT_VIDEO)
        binding.groupHotspot.visibility = View.GONE
        binding.groupHotspotSucc.visibility = View.VISIBLE
        addNativeView()
    }

    /**
     * Trace with time = 6: the first call shows "6 S" and leaves time at 5, so another tick is
     * posted. The call that shows "1 S" leaves time at 0 and calls finishWork. That gives six
     * ticks, 6 down to 1, over five seconds of delays.
     */
    private fun changeWaitTime() {
        val stringBuilder = SpannableStringBuilder("该过程预计需要")
        stringBuilder.append(
            "${time--} S",
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_yello_hotspot)),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvTime.text = stringBuilder
        if (time <= 0) {
            finishWork()
        } else {
            handler.postDelayed({ changeWaitTime() }, 1000)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the countdown and turns the hotspot off however the screen is left.
        handler.removeCallbacksAndMessages(null)
        hotspot?.close()
    }

    private fun titleSetting() {
        // Closing the reservation before finish releases the hotspot as soon as the user backs
        // out.
        binding.hotspotIncludeTop.leftIcon.setOnClickListener {
            hotspot?.close()
            finish()
        }
        var titleModel = TitleModel()
        titleModel.title = "热点分享"
        binding.title = titleModel
    }
}
