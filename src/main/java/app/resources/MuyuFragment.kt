/*
 * Counts taps on a wooden-fish image, plays the chosen sound clip and animates a floating label on
 * each tap. onViewCreated restores the saved clip index and label from preferences, wires the
 * click handlers in initView, then builds the MediaPlayer through playAudio. Each tap then goes
 * through playBgm, which restarts the player and runs both animations. A selection dialog can swap
 * the player to another clip, preview it and store the choice, while the binding, player and
 * animation sets are fields shared by all these paths.
 */
package app.resources

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

import com.tools.box.R
import com.tools.box.setting.SettingToolActivity as ToolsSettingActivity
import com.tools.box.databinding.ActivityMuyuBinding

import app.feature.settings.util.PreferenceDelegate
import app.feature.settings.util.SettingDialog

class MuyuFragment : androidx.fragment.app.Fragment() {
    private var binding: ActivityMuyuBinding? = null
    private var player: MediaPlayer? = null
    private var showText: String? = null
    /**
     * Read once in onViewCreated and written only by the dialog's onSave callback.
     */
    private var storedAudioText: String by PreferenceDelegate("AudioSelectTxt", "")
    private var storedAudioPos: Int by PreferenceDelegate("AudioSelectPos", 0)
    /**
     * Kept only in this field and never written to preferences.
     */
    private var meritCount = 0
    /**
     * Indexes muyuSoundIds, so it must stay within 0..13.
     */
    private var audioSelectPos = 0

    private var translateAnim: TranslateAnimation? = null
    private var tapAnimSet: AnimationSet? = null
    private var tapScaleAnim: ScaleAnimation? = null
    private var clearAnimSet: AnimationSet? = null
    private var clearScaleAnim: ScaleAnimation? = null
    private var fadeAnim: AlphaAnimation? = null

    private var meritDialog: SettingDialog? = null

    private fun initView() {
        binding!!.tvShow.text = showText
        binding!!.ivMuyu.setOnClickListener {
            meritCount++
            binding!!.tvAccount.text = "功德数  $meritCount"
            playBgm()
        }

        // Clearing resets only the counter; the label and the selected clip stay as they are.
        binding!!.tvClear.setOnClickListener {
            meritCount = 0
            binding!!.tvAccount.text = "功德数  $meritCount"
        }

        binding!!.tvMore.setOnClickListener {
            showMeritDialog()
        }

        binding!!.tvSetting.setOnClickListener {
            startActivity(android.content.Intent(this.requireActivity(),
                ToolsSettingActivity::class.java))
        }
    }

    /**
     * Each call builds a new set that fades the label out, grows it to 1.5x around its centre and
     * lifts it by its own height (-1f relative to self) over 500 ms. The end listener hides it,
     * which is why it is made VISIBLE again first.
     */
    private fun playShowAnimation() {
        binding!!.tvShow.clearAnimation()
        binding!!.tvShow.visibility = View.VISIBLE
        clearAnimSet = AnimationSet(false).apply {
            fadeAnim = AlphaAnimation(1f, 0f)
            clearScaleAnim = ScaleAnimation(1f, 1.5f, 1f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
            translateAnim = TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                -1f)
            addAnimation(fadeAnim)
            addAnimation(clearScaleAnim)
            addAnimation(translateAnim)
            duration = 500L
            fillAfter = false
            fillBefore = true
            // Cancel and reset make the set start from zero, and clearAnimation above stops a run
            // still in flight when taps come quickly.
            cancel()
            reset()
            binding!!.tvShow.startAnimation(this)
            // The listener is set right after startAnimation, before the next frame is drawn, so
            // onAnimationEnd still reaches it.
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    binding!!.tvShow.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
        }
    }

    /**
     * A 200 ms pulse to 1.1x around the centre; with fillAfter false the image returns to its
     * normal size.
     */
    private fun playMuyuAnimation() {
        binding!!.ivMuyu.clearAnimation()
        tapAnimSet = AnimationSet(false).apply {
            tapScaleAnim = ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
            addAnimation(tapScaleAnim)
            duration =  200L
            fillAfter = false
            fillBefore = true
            cancel()
            reset()
            binding!!.ivMuyu.startAnimation(this)
        }
    }

    /**
     * A playing clip is stopped, which leaves MediaPlayer needing prepare before start, so rapid
     * taps restart the clip from the beginning. Any exception, including a null player, is caught,
     * so the animations still run.
     */
    private fun playBgm() {
        try {
            if (player!!.isPlaying) {
                player!!.stop()
                player!!.prepare()
            }
            player!!.start()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        playShowAnimation()
        playMuyuAnimation()
    }

    /**
     * The position in this array is the index that the dialog and preferences store.
     */
    private val muyuSoundIds = intArrayOf(
        R.raw.muyu1,
        R.raw.muyu2,
        R.raw.muyu3,
        R.raw.muyu4,
        R.raw.muyu5,
        R.raw.muyu6,
        R.raw.muyu7,
        R.raw.muyu8,
        R.raw.muyu9,
        R.raw.muyu10,
        R.raw.muyu11,
        R.raw.muyu12,
        R.raw.muyu13,
        R.raw.muyu14
    )

    /**
     * The old player is released before it is replaced. MediaPlayer.create returns an already
     * prepared player, or null if creation fails, which leaves playBgm silent.
     */
    private fun playAudio(resId: Int) {
        try {
            player?.let {
                if (it.isPlaying) {
                    it.stop()
                    it.reset()
                }
                // The player for the earlier sound is freed before the new one replaces it.
                it.release()
            }

            player = android.media.MediaPlayer.create(requireActivity(), resId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showMeritDialog() {

        if (meritDialog == null) {
            // Created on first open with the current label and index, then reused on later opens.
            meritDialog = SettingDialog(requireActivity(), showText, audioSelectPos)
            meritDialog?.apply {
                setListener(object : SettingDialog.WeatherViewModel {
                    // Previews a choice by switching the clip and playing it at once; nothing is
                    // saved here.
                    override fun onItemSelected(title: String?, index: Int) {
                        audioSelectPos = index
                        this@MuyuFragment.binding!!.tvShow.text = title
                        playAudio(muyuSoundIds[audioSelectPos])
                        playBgm()
                    }

                    // Writes the label and position to preferences and updates the shown label.
                    override fun onSave(title: String?, index: Int) {
                        storedAudioPos = audioSelectPos
                        storedAudioText = title.toString()
                        audioSelectPos = index
                        this@MuyuFragment.binding!!.tvShow.text = title
                    }
                })
            }
        }

        meritDialog!!.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ActivityMuyuBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.let {
            it.stop()
            it.release()
        }
        clearAnimSet?.reset()
        tapAnimSet?.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored before initView so the label shows the saved text; an empty value falls back to
        // a fixed default.
        audioSelectPos = storedAudioPos
        showText = storedAudioText
        if (TextUtils.isEmpty(showText)) {
            showText = "咚"
        }
        initView()
        // The player is built only after the views are wired.
        playAudio(muyuSoundIds[audioSelectPos])
    }

    companion object {
        private var instance: MuyuFragment? = null

        @JvmStatic
        fun getInstance(): MuyuFragment {
            if (instance == null) {
                instance = MuyuFragment()
            }
            return instance!!
        }
    }
}
