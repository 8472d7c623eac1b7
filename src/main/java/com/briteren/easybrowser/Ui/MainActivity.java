/*
 * Serves as the home screen, where cards and icons open the browser, history, bookmarks, settings,
 * search, a QR scanner or an image picker for the background. One CardClickListener routes each
 * tap by view id. Browser cards put a start URL or URL prefix into the shared pendingIntent under
 * EXTRA_TARGET_URL and launch the target class. Camera and storage permissions gate the scanner
 * and the picker, and their answers flow through onRequestPermissionsResult and then
 * onActivityResult. The chosen background path is kept in PreferenceStore and reapplied on start
 * and resume, and a downward fling opens search.
 */
package com.briteren.easybrowser.Ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.briteren.R;
import com.briteren.easybrowser.Ui.history.HistoryActivity;
import com.briteren.easybrowser.por.BrowserActivity;

import app.common.store.prefs.PrefsHolder;
import app.prefs.PreferenceStore;

import io.github.xudaojie.qrcodelib.CaptureActivity;

/**
 * Acts as its own gesture listener, so touches that no child view consumes reach onFling through
 * gestureDetector.
 */
public class MainActivity extends AppCompatActivity implements GestureDetector.OnGestureListener {

    /**
     * Request codes overlap by number (1 for the camera permission and the scan, 2 for the storage
     * permission and the pick) but do not clash. Permission codes come back through
     * onRequestPermissionsResult and activity codes through onActivityResult.
     */
    public static final int PERMISSION_CAMERA_REQUEST = 1;

    public static final int PERMISSION_STORAGE_REQUEST = 2;

    public static final int REQUEST_PICK_IMAGE = 2;
    public static final int REQUEST_SCAN_CODE = 1;


    /**
     * Extra key under which every launch in this class passes its URL, URL prefix or screen label.
     */
    public static final String EXTRA_TARGET_URL = "targetUrl";
    /**
     * Routes a tap by the clicked view's id. Each browser case first stores a fresh Intent in
     * pendingIntent, so extras from an earlier launch never carry over.
     */
    public class CardClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            MainActivity.setPendingIntent(MainActivity.this, new Intent());
            switch (view.getId()){
                case R.id.cardview_douban:
                    // URLs ending in an empty query parameter are prefixes. The receiving screen
                    // gets the prefix as is, and no search term is appended here.
                    MainActivity.this.launchBrowser(MainActivity.getPendingIntent(MainActivity.this), BrowserActivity.class, "https://m.douban.com/search/?query=");
                    break;
                case R.id.cardview_bilibili:
                    MainActivity.this.launchBrowser(MainActivity.getPendingIntent(MainActivity.this), BrowserActivity.class, "https://m.bilibili.com");
                    break;
                case R.id.cardview_zhihu:
                    MainActivity.this.launchBrowser(MainActivity.getPendingIntent(MainActivity.this), BrowserActivity.class, "https://www.zhihu.com/search?type=content&q=");
                    break;
                case R.id.cardview_baidu:
                    MainActivity.this.launchBrowser(MainActivity.getPendingIntent(MainActivity.this), BrowserActivity.class, "https://m.baidu.com");
                    break;
                case R.id.cardview_shenma:
                    MainActivity.this.launchBrowser(MainActivity.getPendingIntent(MainActivity.this), BrowserActivity.class, "http://m.sm.cn/s?q=");
                    break;
                case R.id.cardview_sougou:
                        MainActivity.this.launchBrowser(MainActivity.getPendingIntent(MainActivity.this), BrowserActivity.class, "https://wap.sogou.com/web/searchList.jsp?keyword=");
                    break;
                case R.id.cardview_biying:
                    MainActivity.this.launchBrowser(MainActivity.getPendingIntent(MainActivity.this), BrowserActivity.class, "https://cn.bing.com/search?q=");
                    break;
                case R.id.cardview_history:
                    // The history and bookmark screens reuse launchBrowser only to pass a label
                    // under EXTRA_TARGET_URL; they are not the browser.
                    MainActivity.this.launchBrowser(MainActivity.getPendingIntent(MainActivity.this), HistoryActivity.class, "历史");
                    break;
                case R.id.cardview_book:
                    MainActivity.this.launchBrowser(MainActivity.getPendingIntent(MainActivity.this), BookmarkActivity.class, "书签");
                    break;
                case R.id.iv_scaner:
                    // The scanner needs the camera, asked on every tap until it is granted.
                    if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        startScannerFrom(MainActivity.this);
                    } else {
                        ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA_REQUEST);
                    }
                    break;
                case R.id.iv_background:
                    // checkStoragePermission may itself show a hint and request the permission.
                    // When it does, the picker opens later from onRequestPermissionsResult instead
                    // of here.
                    if (MainActivity.this.checkStoragePermission(MainActivity.this, PERMISSION_STORAGE_REQUEST)) {
                        openImagePickerFrom(MainActivity.this);
                    } else if (PrefsHolder.getInstance().getBoolean("is_read_premiss", false)) {
                        // Only once the storage request was answered; before that the system asks.
                        Toast.makeText(MainActivity.this, " 请到设置里打开存储权限", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.iv_menu:
                    openActivity(MainActivity.this, MainActivity.this, WebSettingActivity.class);
                    break;
                case R.id.tv_search:
                    openActivity(MainActivity.this, MainActivity.this, SearchActivity.class);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Must run after bindViews, since each field is null until then. The search text, the three
     * icons and the nine cards each get their own routing listener.
     */
    private void setClickListeners() {
        cardDouban.setOnClickListener(new CardClickListener());
        cardZhihu.setOnClickListener(new CardClickListener());
        cardHistory.setOnClickListener(new CardClickListener());
        cardBaidu.setOnClickListener(new CardClickListener());
        cardBilibili.setOnClickListener(new CardClickListener());
        cardBook.setOnClickListener(new CardClickListener());
        cardSougou.setOnClickListener(new CardClickListener());
        cardBiying.setOnClickListener(new CardClickListener());
        cardShenma.setOnClickListener(new CardClickListener());
        scanIcon.setOnClickListener(new CardClickListener());
        menuIcon.setOnClickListener(new CardClickListener());
        backgroundIcon.setOnClickListener(new CardClickListener());
        searchText.setOnClickListener(new CardClickListener());
    }

    public GestureDetector gestureDetector;

    /**
     * Shared between setPendingIntent and launchBrowser. The click handler replaces it before each
     * card launch and onFling overwrites it for the search page, so it holds only the most recent
     * launch.
     */
    public Intent pendingIntent;

    public static Intent setPendingIntent(MainActivity mainActivity, Intent intent) {
        mainActivity.pendingIntent = intent;
        return intent;
    }

    public static Intent getPendingIntent(MainActivity mainActivity) {
        return mainActivity.pendingIntent;
    }

    /**
     * Set from the data URI when the activity was started with ACTION_VIEW; otherwise it stays
     * null.
     */
    public String targetUrl;

    public TextView searchText;

    public CardView cardDouban;

    public CardView cardZhihu;

    public CardView cardHistory;

    public CardView cardBaidu;

    public CardView cardBilibili;

    public CardView cardBook;

    public CardView cardSougou;

    public CardView cardBiying;

    public CardView cardShenma;

    public ImageView scanIcon;

    public ImageView menuIcon;

    /**
     * Path read from PreferenceStore in onStart. It is empty when none is stored, and onResume
     * uses that to skip reloading.
     */
    public String backgroundPath;

    public ImageView backgroundIcon;

    public static final String APP_TAG = "233Browser";


    /**
     * Static form of startActivityByClass. The given context only sets the component, and this
     * activity does the starting.
     */
    public static void openActivity(MainActivity mainActivity, Context context, Class clazz) {
        mainActivity.startActivityByClass(context, clazz);
    }

    private void startActivityByClass(Context context,Class clazz) {
        Intent intent = new Intent();
        intent.setClass(context, clazz);
        this.startActivity(intent);
    }


    /**
     * Reuses the caller's Intent, so any extras already on it go along. The target argument carries
     * either a URL or a screen label.
     */
    public void launchBrowser(Intent intent, Class activityClass,String target) {
        intent.setClass(this, activityClass);
        intent.putExtra(EXTRA_TARGET_URL,target);
        this.startActivity(intent);
    }

    /**
     * Time in milliseconds of the last back press that showed the exit prompt. At 0, the
     * difference from the current clock is far above 2000, so the first press always prompts.
     */
    public long lastBackPressTime = 0;


    /**
     * Returns true only when write storage is already granted. Otherwise, until the flag is
     * stored, it shows a hint, requests the permission under requestCode and returns false. After
     * that it returns false with no prompt, and the caller tells the user.
     */
    private Boolean ensureStoragePermission(int requestCode) {
        boolean granted = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        // Set once the first permission result arrived, so the request is only made once
        boolean alreadyAsked = PrefsHolder.getInstance().getBoolean("is_read_premiss", false);
        if (granted) {
            //如果已有权限，可以做相关的事
            return true;
        } else if (!alreadyAsked) {
            Toast.makeText(this, "开启存储权限后才能正常使用哦~", Toast.LENGTH_SHORT).show();
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        }

        return false;
    }

    public static Boolean checkStoragePermission(MainActivity mainActivity, int requestCode) {
        return mainActivity.ensureStoragePermission(requestCode);
    }

    /**
     * For an ACTION_VIEW launch with a data URI, passes the URI text straight to the browser.
     * MainActivity still builds its own layout and stays beneath the browser. Other launches, or a
     * VIEW with no data, do nothing.
     */
    private void handleViewIntent() {
        Intent intent = getIntent();
        String action = intent.getAction();

        if (Intent.ACTION_VIEW.equals(action)) {
            Uri data = intent.getData();
            if (data != null) {
                targetUrl = data.toString();
                Intent newIntent = new Intent();
                newIntent.setClass(MainActivity.this, BrowserActivity.class);
                newIntent.putExtra(EXTRA_TARGET_URL, targetUrl);
                startActivity(newIntent);
            }
        }
    }
    private void bindViews() {
        searchText = findViewById(R.id.tv_search);
        cardDouban = findViewById(R.id.cardview_douban);
        cardZhihu = findViewById(R.id.cardview_zhihu);
        cardHistory = findViewById(R.id.cardview_history);
        cardBaidu = findViewById(R.id.cardview_baidu);
        cardBilibili = findViewById(R.id.cardview_bilibili);
        cardBook = findViewById(R.id.cardview_book);
        cardSougou = findViewById(R.id.cardview_sougou);
        cardBiying = findViewById(R.id.cardview_biying);
        cardShenma = findViewById(R.id.cardview_shenma);
        scanIcon = findViewById(R.id.iv_scaner);
        backgroundIcon = findViewById(R.id.iv_background);
        menuIcon = findViewById(R.id.iv_menu);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView because it needs no views, only the launch Intent.
        handleViewIntent();
        setContentView(R.layout.web_activity_main);
        // Passing this as the listener sends flings from onTouchEvent into onFling.
        gestureDetector = new GestureDetector(this, this);
        bindViews();
        setClickListeners();
    }

    private void startScanner() {
        // The scan comes back to onActivityResult under REQUEST_SCAN_CODE, with its text in the
        // "result" extra.
        startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_SCAN_CODE);
    }

    public static void startScannerFrom(MainActivity mainActivity) {
        mainActivity.startScanner();
    }

    private void openImagePicker() {
        // Picks from the shared image store. The chosen content URI returns to onActivityResult
        // under REQUEST_PICK_IMAGE.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK_IMAGE);
    }

    public static void openImagePickerFrom(MainActivity mainActivity) {
        mainActivity.openImagePicker();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The flag is stored for every storage result, granted or denied, so
        // ensureStoragePermission never asks again.
        if (requestCode == PERMISSION_STORAGE_REQUEST) PrefsHolder.getInstance().putBoolean("is_read_premiss", true);
        switch (requestCode) {
            case PERMISSION_STORAGE_REQUEST:
                // An empty grantResults means the request was interrupted, so the length check
                // must come before reading the first entry.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openImagePicker();
                }
                break;
            case PERMISSION_CAMERA_REQUEST:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startScanner();
                }
        }
    }

    @Override
    public void onDestroy() {
        System.out.println("当前Activity状态为onDestroy");
        super.onDestroy();
        this.finish();
        // Ends the whole process right after super.onDestroy, taking any other activity of this
        // app in the same process with it.
        System.exit(0);
    }

    @Override
    public void onBackPressed() {
        // Example: a first press at 10000 ms stores the time and prompts. A second press at 11500
        // gives 1500, under 2000, so the app exits. At 12500 it would give 2500, so the time is
        // reset and the prompt shows again.
        long cur = System.currentTimeMillis();
        if (cur - lastBackPressTime < 2000) {
            // Brings the home screen to the front, then ends the process.
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            System.exit(0);
        } else {
            lastBackPressTime = cur;
            Toast.makeText(this, "再按一次就退出程序", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_SCAN_CODE && data != null) {
            String result = data.getStringExtra("result");
            boolean isTrueURL = result.contains("http");
            if (isTrueURL) {
                Intent newIntent = new Intent();
                newIntent.setClass(MainActivity.this, BrowserActivity.class);
                newIntent.putExtra(EXTRA_TARGET_URL, result);
                startActivity(newIntent);
            } else {
                Toast.makeText(this, "扫码结果" + result, Toast.LENGTH_LONG).show();
            }

        } else if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            Uri selectedImage = data.getData();
            // Asks the media provider for the file-system path of the picked image, because
            // Drawable.createFromPath needs a path rather than a content URI.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            if (selectedImage == null) {
                return;
            }

            Cursor cursor = getContentResolver().query(selectedImage,
                    filePathColumn, null, null, null);
            if (cursor == null) {
                return;
            }
            try {
                // An empty cursor holds no picture and keeps the current background.
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String imgPath = cursor.getString(columnIndex);
                    // Also saves the path, so onStart restores it on the next start.
                    setBackgroundImage(imgPath);
                }
            } finally {
                // Closed after the path has been read and applied, or when reading it fails.
                cursor.close();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs before every onResume. The stored path, or an empty one when none exists, is both
        // applied and written back by setBackgroundImage.
        backgroundPath = PreferenceStore.getString (PreferenceStore.imagePath, "");
        setBackgroundImage(backgroundPath);
        System.out.println("当前Activity状态为onStart");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on onStart having set backgroundPath first. With no stored path the re-read is
        // skipped until the next onStart.
        if (!backgroundPath.isEmpty()) {
            backgroundPath = PreferenceStore.getString (PreferenceStore.imagePath, "");
            setBackgroundImage(backgroundPath);
        }
    }

    /**
     * Stores the path before decoding, so a path that fails to decode is still kept and tried
     * again on later starts. It looks up linearLayout_main in the content view, so it must run
     * after setContentView.
     */
    private void setBackgroundImage(String imgPath) {
        PreferenceStore.putString(PreferenceStore.imagePath, imgPath);
        Drawable drawable = Drawable.createFromPath(imgPath);
        View layoutView = findViewById(R.id.linearLayout_main);
        layoutView.setBackground(drawable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that no child view consumes arrive here. The detector's verdict is returned
        // as this activity's result.
        return gestureDetector.onTouchEvent(event);
    }


    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Each distance is start minus end, so a positive value means the finger moved left (x) or
        // up (y).
        final float xDistance = e1.getX() - e2.getX();
        final float yDistance = e1.getY() - e2.getY();

        // Only a downward swipe does something: it opens the search page
        if (xDistance > 120 && Math.abs(velocityX) > 0) {

        } else if ((e2.getX() - e1.getX()) > 120 && (Math.abs(velocityX) > 0)) {

        } else if ((yDistance > 120) && (Math.abs(velocityY) > 0)) {

        } else if ((yDistance < -120) && (Math.abs(velocityY) > 0)) {
            // Example: a start y of 300 and an end y of 500 give a yDistance of -200, below -120,
            // so search opens. A swipe that also covers 120 px sideways is caught by a horizontal
            // branch first and opens nothing. Any nonzero velocity passes the speed test.
            pendingIntent = new Intent();
            pendingIntent.setClass(MainActivity.this, SearchActivity.class);
            MainActivity.this.startActivity(pendingIntent);
        }

        // Returns false even after opening search, so the fling is reported as not consumed.
        return false;
    }

}
