/*
 * Renders text as a QR code bitmap of the given size and two colour strings, optionally with a
 * logo over its centre. The logo is scaled and placed first, then ZXing encodes the content and
 * each pixel is taken from the logo or the module matrix. Returns null for empty content or when
 * encoding fails.
 */
package app.feature.settings.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;

import java.util.Hashtable;

import com.google.zxing.MultiFormatWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.BarcodeFormat;

public class QrCodeUtils {
    public static Bitmap createQrBitmap(String content, int width, int height, String darkColor, String lightColor, Bitmap qrCodeLogo) {
        if (TextUtils.isEmpty(content)) return null;
        int centerX=width/2;
        int centerY=height/2;
        Bitmap logoBitmap = null;
        if (qrCodeLogo != null) {
            Matrix matrix = new Matrix();
            // Each factor fits the logo into a fifth of the code's size, and taking the smaller
            // one keeps its aspect ratio. For a 500x500 code and a 200x100 logo, sx is 0.5 and sy
            // is 1.0, so the logo becomes 100x50.
            float sx = width * 1.0f / 5 / qrCodeLogo.getWidth();
            float sy = height * 1.0f / 5 / qrCodeLogo.getHeight();
            float scale = Math.min(sx, sy);
            matrix.postScale(scale, scale); //长和宽放大缩小的比例
            logoBitmap = Bitmap.createBitmap(qrCodeLogo, 0, 0, qrCodeLogo.getWidth(), qrCodeLogo.getHeight(), matrix, true);
        }

        int offsetX=0;
        int offsetY=0;
        if (logoBitmap != null) {
            offsetX = logoBitmap.getWidth();
            offsetY = logoBitmap.getHeight();
            // From here centerX and centerY hold the logo's top-left corner, not the middle. With
            // width 500 and a 100-wide logo, centerX is 200, so columns 200 to 299 are covered.
            // Without a logo both offsets stay 0 and the logo test below never matches.
            centerX =  (width - offsetX) / 2;
            centerY = (height - offsetY) / 2;
        }

        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Level H keeps the most redundancy, so the code can still scan with its centre hidden.
        // MARGIN 0 drops the quiet border, so the modules fill the whole bitmap.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 0);
        BitMatrix bitMatrix;
        try {
            bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            //下面这里按照二维码的算法，逐个生成二维码的图片，
            //两个for循环是图片横列扫描的结果
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (x >= centerX && x < centerX + offsetX && y >= centerY && y < centerY + offsetY) {

                        int pixel = logoBitmap.getPixel(x - centerX, y - centerY);
                        // A value of 0 is fully transparent, so those logo pixels show the module
                        // underneath. Any other logo pixel, including a partly transparent one, is
                        // copied as it is.
                        if (pixel == 0) {
                            if (bitMatrix.get(x, y)) {
                                pixel = Color.parseColor(darkColor);
                            } else {
                                pixel = Color.parseColor(lightColor);
                            }
                        }
                        pixels[y * width + x] = pixel;
                    } else {
                        //该坐标上是否需要填充颜色（黑块）
                        if (bitMatrix.get(x, y)) {
                            // Color.parseColor runs for every pixel and throws
                            // IllegalArgumentException on an unparseable string, which is not
                            // caught here.
                            pixels[y * width + x] = Color.parseColor(darkColor);
                        } else {
                            pixels[y * width + x] = Color.parseColor(lightColor);
                        }
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            //通过像素数组生成bitmap
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            System.out.print(e);
        }
        return null;
    }
}
