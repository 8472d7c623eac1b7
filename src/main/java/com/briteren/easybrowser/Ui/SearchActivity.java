/*
 * Reads a query from et_search and starts BrowserActivity on the stored engine's search URL, with
 * the encoded query appended. The engine dialog writes the chosen URL prefix to
 * PreferenceStore.curEngines. search reads that key on every tap, so a new choice applies from the
 * next search on. Without a stored choice, the BAIDU prefix is used.
 */
package com.briteren.easybrowser.Ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.briteren.R;
import com.briteren.databinding.DialogEnginesChooseBinding;
import com.briteren.easybrowser.por.BrowserActivity;

import app.prefs.PreferenceStore;

/**
 * Takes a query and opens it in the browser on the chosen engine (PreferenceStore.curEngines).
 */
public class SearchActivity extends AppCompatActivity {

    // MainActivity's search URLs; for Baidu and Bilibili, whose home pages MainActivity opens, their search pages.
    public static final String BAIDU = "https://m.baidu.com/s?word=";
    public static final String BILIBILI = "https://m.bilibili.com/search?keyword=";
    public static final String BIYING = "https://cn.bing.com/search?q=";
    public static final String DOUBAN = "https://m.douban.com/search/?query=";
    public static final String SHENMA = "http://m.sm.cn/s?q=";
    public static final String SOUGOU = "https://wap.sogou.com/web/searchList.jsp?keyword=";
    public static final String ZHIHU = "https://www.zhihu.com/search?type=content&q=";

    public EditText searchEdit;

    /**
     * A tap on the engine's name stores its search URL as the current engine and closes the dialog.
     */
    public static void bindEngine(TextView engineView, final String url, final Dialog dialog) {
        // Stores the whole URL prefix rather than a name, so search can append the query directly.
        engineView.setOnClickListener(v -> {
            PreferenceStore.putString(PreferenceStore.curEngines, url);
            dialog.dismiss();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        searchEdit = findViewById(R.id.et_search);
        findViewById(R.id.btn_search).setOnClickListener(v -> search());
        findViewById(R.id.tv_engine).setOnClickListener(v -> chooseEngine());
    }

    private void chooseEngine() {
        DialogEnginesChooseBinding binding = DialogEnginesChooseBinding.inflate(getLayoutInflater());
        // The dialog is shown first and kept in a final local, so each engine listener bound below
        // can dismiss this same instance.
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(binding.getRoot()).show();
        bindEngine(binding.tvBaidu, BAIDU, dialog);
        bindEngine(binding.tvBiying, BIYING, dialog);
        bindEngine(binding.tvShenma, SHENMA, dialog);
        bindEngine(binding.tvSougou, SOUGOU, dialog);
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * An empty query opens nothing.
     */
    private void search() {
        // Example: "  rain today " trims to "rain today", and Uri.encode turns it into
        // "rain%20today" before it is appended to the stored prefix.
        String query = searchEdit.getText().toString().trim();
        // A query made only of spaces trims to empty and is ignored as well.
        if (query.isEmpty()) return;
        Intent intent = new Intent(this, BrowserActivity.class);
        // Each prefix ends with its query parameter's "=", so plain concatenation gives a complete
        // search URL.
        intent.putExtra(MainActivity.EXTRA_TARGET_URL, PreferenceStore.getString(PreferenceStore.curEngines, BAIDU) + Uri.encode(query));
        startActivity(intent);
    }
}
