/*
 * Runs a three-phase network measurement on a worker thread and publishes its progress through
 * LiveData that the screen observes. runTest drives the phases in order, ping, then download, then
 * upload. Each phase opens a fresh HttpURLConnection through open and moves its bytes through
 * transfer, which also feeds the live dial via speedLiveData. Every result reaches the main thread
 * through post, so values arrive in the order they were produced. reset uses setValue and so must
 * run on the main thread; start can be called from any thread.
 */
package app.ui.model.viewmodel.viewmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * The speed test: ping, download and upload against the speed-test server whose base URL is the
 * system property SERVER_URL_PROPERTY. Speeds are in Mbps, ping in ms. A test the server does not
 * answer goes straight to STATUS_FINISH and leaves the figures at "--".
 */
public class NetSpeedViewModel extends ViewModel {

    /**
     * Read once per run in runTest. When it is unset the URLs begin with "null", the first open
     * throws MalformedURLException (an IOException), and the run ends.
     */
    public static final String SERVER_URL_PROPERTY = "netspeed.server";
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_PING = 1;
    public static final int STATUS_DOWNLOAD = 2;
    public static final int STATUS_UPLOAD = 3;
    public static final int STATUS_FINISH = 4;

    /**
     * Number of round trips averaged into the ping figure.
     */
    private static final int PINGS = 3;
    /**
     * 4,194,304 bytes, exactly 64 of transfer's 65,536-byte buffers.
     */
    private static final int UPLOAD_BYTES = 4 * 1024 * 1024;
    private static final String NONE = "--";

    /**
     * Holds one of the STATUS_ constants; it is null until reset runs or the first phase is
     * posted.
     */
    private final MutableLiveData<Integer> status = new MutableLiveData<>();
    /** The speed of the running phase, for the dial. */
    private final MutableLiveData<Float> speedLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> ping = new MutableLiveData<>();
    private final MutableLiveData<String> downloadSpeed = new MutableLiveData<>();
    private final MutableLiveData<String> uploadSpeed = new MutableLiveData<>();
    // Every value goes through one main-thread queue, so observers see each status in order.
    private final Handler main = new Handler(Looper.getMainLooper());

    public LiveData<Integer> getStatus() {
        return status;
    }

    public LiveData<Float> getSpeedLiveData() {
        return speedLiveData;
    }

    public LiveData<String> getPing() {
        return ping;
    }

    public LiveData<String> getDownloadSpeed() {
        return downloadSpeed;
    }

    public LiveData<String> getUploadSpeed() {
        return uploadSpeed;
    }

    /**
     * Call it before start if the figures from a previous run should not stay on screen, since
     * runTest only overwrites what it measures.
     */
    public void reset() {
        status.setValue(STATUS_IDLE);
        speedLiveData.setValue(0f);
        ping.setValue(NONE);
        downloadSpeed.setValue(NONE);
        uploadSpeed.setValue(NONE);
    }

    /**
     * Runs the test on its own thread; results arrive on the main thread.
     */
    public void start() {
        // Each call starts an independent thread, and overlapping runs post to the same LiveData
        // objects.
        new Thread(this::runTest, "net-speed-test").start();
    }

    private void runTest() {
        String server = System.getProperty(SERVER_URL_PROPERTY);
        try {
            post(status, STATUS_PING);
            long total = 0;
            // Each ping is a full request on a new connection, so the time includes connecting;
            // the body is read and discarded.
            for (int i = 0; i < PINGS; i++) {
                long begin = System.nanoTime();
                transfer(open(server + "/ping"), 0);
                total += System.nanoTime() - begin;
            }
            // Average in whole milliseconds, truncated: pings of 30, 45 and 61 ms total
            // 136,000,000 ns, divided by 3 gives 45,333,333, and divided by 1,000,000 gives "45".
            post(ping, String.valueOf(total / PINGS / 1_000_000));

            post(status, STATUS_DOWNLOAD);
            // Passing 0 makes transfer a plain read that counts every byte received.
            post(downloadSpeed, format(transfer(open(server + "/download"), 0)));

            post(status, STATUS_UPLOAD);
            // The upload figure counts only the bytes sent; the server's answer is read but not
            // counted.
            post(uploadSpeed, format(transfer(open(server + "/upload"), UPLOAD_BYTES)));
        } catch (IOException e) {
            // No server, or it broke off: the figures not measured stay "--".
        }
        // Runs after success and failure alike, so the dial is back at zero before FINISH is
        // observed.
        post(speedLiveData, 0f);
        post(status, STATUS_FINISH);
    }

    /**
     * Waits at most 5 s to connect and 10 s between reads; either timeout throws an IOException,
     * which ends the run in runTest.
     */
    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        return connection;
    }

    /**
     * Sends upload bytes (a POST when above 0), reads the whole answer and returns the Mbps of the
     * bytes moved, updating the dial as they go.
     */
    private float transfer(HttpURLConnection connection, int upload) throws IOException {
        // One 64 KiB buffer serves as the write source for uploads and the read target for
        // downloads.
        byte[] buffer = new byte[64 * 1024];
        long begin = System.nanoTime();
        long bytes = 0;
        try {
            // setDoOutput turns the request into a POST. Fixed-length streaming sets
            // Content-Length and sends the body without buffering all of it first.
            if (upload > 0) {
                connection.setDoOutput(true);
                connection.setFixedLengthStreamingMode(upload);
                try (OutputStream out = connection.getOutputStream()) {
                    // upload is a whole number of buffers.
                    for (; bytes < upload; bytes += buffer.length) {
                        out.write(buffer);
                        post(speedLiveData, mbps(bytes, begin));
                    }
                }
            }
            // The response is read to its end so the whole exchange, including the server's reply
            // to an upload, falls within the timed span.
            try (InputStream in = connection.getInputStream()) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    if (upload == 0) {
                        bytes += n;
                        post(speedLiveData, mbps(bytes, begin));
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
        return mbps(bytes, begin);
    }

    private static float mbps(long bytes, long beginNanos) {
        // The interval is clamped to at least 1 ns so a zero interval cannot divide by zero.
        double seconds = Math.max(System.nanoTime() - beginNanos, 1) / 1e9;
        // Bits per second over one million: 4,194,304 bytes in 2 s gives 33,554,432 / 2 / 1e6 ≈
        // 16.78 Mbps.
        return (float) (bytes * 8 / seconds / 1e6);
    }

    private static String format(float mbps) {
        // Locale.US keeps the decimal separator a dot whatever the device language, so 16.777
        // becomes "16.78".
        return String.format(Locale.US, "%.2f", mbps);
    }

    private <T> void post(MutableLiveData<T> data, T value) {
        // setValue runs inside a main-looper post rather than using postValue, which keeps only
        // the latest value when several arrive before the main thread runs.
        main.post(() -> data.setValue(value));
    }
}
