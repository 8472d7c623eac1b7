/*
 * Robolectric tests for several small helpers. The QR helper's bitmaps are checked by decoding
 * them back with ZXing. MediaScanner is checked to hold a scan request until its connection
 * reports connected. ActivityTask is checked to run its background callback and then its UI
 * callback, and PluginImageView to load a drawable by name. A generated data binding is checked
 * for its view tree and variable handling. The tests share nothing except the application context.
 */
package app.feature.settings.util

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaScannerConnection
import android.os.Looper
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.briteren.widget.PluginImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.valmelor.newsbd.databinding.LockFeedAdFragmentBinding
import core.feature.binding.BR
import core.feature.lock.ui.model.LockModel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsUtilsTest {
    /**
     * A getter rather than a stored value, so every access reads the application Robolectric has
     * set up for the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Copies the ARGB pixels into an array and feeds them to a ZXing luminance source and
     * binarizer. The PURE_BARCODE hint tells the reader that the image holds only the code. If
     * nothing decodes, the reader throws and the test fails.
     */
    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun qrCodeEncodesTheContentWithAndWithoutLogo() {
        // Empty content gives null instead of a blank bitmap.
        assertNull(QrCodeUtils.createQrBitmap("", 200, 200, "#000000", "#FFFFFF", null))
        assertEquals("hello", decode(QrCodeUtils.createQrBitmap("hello", 200, 200, "#000000", "#FFFFFF", null)))
        // A solid red logo, so any output pixel it covers is exactly Color.RED.
        val logo = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val withLogo = QrCodeUtils.createQrBitmap("hello", 200, 200, "#000000", "#FFFFFF", logo)
        // Pixel (100, 100) is the centre of the 200 by 200 output, so the logo is drawn over the
        // middle of the code. The next line shows the code still decodes to "hello" with that area
        // covered.
        assertEquals(Color.RED, withLogo.getPixel(100, 100))
        assertEquals("hello", decode(withLogo))
    }

    @Test
    fun mediaScannerScansAHeldRequestOnceItConnects() {
        val scanner = MediaScanner(context)
        val scanned = mutableListOf<String>()
        // The stub connection always reports itself disconnected and records each path it is asked
        // to scan. This lets the test see exactly when the scanner forwards a request.
        scanner.connection = object : MediaScannerConnection(context, scanner) {
            override fun isConnected() = false
            override fun scanFile(path: String, mimeType: String?) { scanned += path }
        }
        scanner.scanFile("/sdcard/a.png", "image/png")
        // While the connection is not connected, the request is held and not sent.
        assertTrue(scanned.isEmpty())
        scanner.onMediaScannerConnected()
        // A second connect callback adds nothing, so the held request is sent once and then
        // dropped, not replayed.
        scanner.onMediaScannerConnected()
        assertEquals(listOf("/sdcard/a.png"), scanned)
    }

    @Test
    fun activityTaskWorksInBackgroundThenOnTheUiThread() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Synchronized because doInBackground appends from a worker thread while onUiThread
        // appends on the main thread.
        val log = Collections.synchronizedList(mutableListOf<String>())
        object : ActivityTask(activity) {
            override fun doInBackground() { log += "bg " + (Looper.myLooper() == Looper.getMainLooper()) }
            override fun onUiThread() { log += "ui " + (Looper.myLooper() == Looper.getMainLooper()) }
        }.execute()
        // Polls at most 300 times, about 3 s in all. Each sleep gives the worker time to run, and
        // each idle() runs whatever the task posted to the paused main looper.
        for (i in 0 until 300) if (log.size < 2) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        // Checks both order and thread: the background step ran off the main looper, and the UI
        // step ran after it on the main looper.
        assertEquals(listOf("bg false", "ui true"), log)
    }

    @Test
    fun pluginImageViewShowsTheDrawableNamed() {
        val view = PluginImageView(context, null, 0)
        view.setImageResourceName("ic_back")
        assertNotNull(view.drawable)
    }

    @Test
    fun lockFeedBindingInflatesAndTakesItsModel() {
        val binding = LockFeedAdFragmentBinding.inflate(LayoutInflater.from(context))
        assertTrue(binding.root is LinearLayout)
        // adContenaer must be a direct child of the root layout.
        assertSame(binding.root, binding.adContenaer.parent)
        val model = LockModel()
        // The generated BR id for lockModel is accepted and stored. An unknown id such as -1 is
        // refused and returns false.
        assertTrue(binding.setVariable(BR.lockModel, model))
        assertSame(model, binding.lockModel)
        assertFalse(binding.setVariable(-1, model))
    }
}
