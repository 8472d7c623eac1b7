/*
 * Hosts a TwinklingWebFragment in container_framelayout and hands it the URL from the "targetUrl"
 * intent extra under the "url_key" bundle key. Activity results and key presses go to that
 * fragment first. The options menu has one share entry. The status bar color and the left-edge
 * swipe are set up through comm before the layout is inflated.
 */
package com.briteren.easybrowser.por;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.common.web.page.BaseWebFragment;
import app.web.ui.page.TwinklingWebFragment;
import com.briteren.R;
import com.briteren.easybrowser.Utils.comm;
import com.web.core.NetSpeedViewModel;

/**
 * 浏览界面
 */
public class BrowserActivity extends AppCompatActivity {

    public BaseWebFragment browserFragment;
    public NetSpeedViewModel headerHolder;
    public FrameLayout containerLayout;
    public FragmentManager fragmentManager;
    public WebView webView;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
           // Relies on browserFragment having been assigned in onCreate.
           browserFragment.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        //设置顶栏样式
        super.onCreate(savedInstanceState);
        comm.setStatusBarColor(this);
        comm.setupSlideMenu(this);
        setContentView(R.layout.activity_browser2);

        //可选：设置顶栏颜色
        if (headerHolder != null) {
            headerHolder.getHeader().getTitleView().setBackgroundColor(getResources().getColor(R.color.black));
        }
        //获取参数
        String url = "";
        Bundle extras = getIntent().getExtras();
        // url stays empty when the intent has no extras; if extras exist but lack "targetUrl",
        // getString returns null instead.
        if (extras != null) {
            url = extras.getString("targetUrl");
        }
        //添加Fragment
        containerLayout = findViewById(R.id.container_framelayout);
        fragmentManager = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        browserFragment = TwinklingWebFragment.newInstance(bundle);
        // Tagging with the class name lets the fragment be found again by tag.
        transaction.add(R.id.container_framelayout, browserFragment, TwinklingWebFragment.class.getName());
        // The URL is put into the same Bundle object that was passed to newInstance, before the
        // transaction is committed.
        bundle.putString("url_key", url);
        transaction.commit();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the share entry that onOptionsItemSelected matches.
        menu.add(Menu.NONE, 0, Menu.NONE, "分享");
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the static ImmersionBar shared through comm when this activity is destroyed.
        comm.releaseImmersionBar();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (browserFragment != null) {
            // The fragment gets the key first; if it returns true the key is consumed, otherwise
            // the activity's default handling runs, such as Back finishing the activity.
            if (browserFragment.onKeyDown(keyCode, event)) {
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 0: {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                // Shares fixed text rather than the current page; the new-task flag is set on the
                // inner intent, and the chooser is titled with the activity title.
                sendIntent.setType("image/*");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "I have successfully share my message through my app");
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(Intent.createChooser(sendIntent, getTitle()));
            }
            return true;
        }
        // Other item ids return false, so normal menu processing continues.
        return false;
    }


}
