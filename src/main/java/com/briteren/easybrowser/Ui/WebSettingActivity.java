/*
 * Builds the browser settings screen from LayoutSettingBinding. On/off rows are tied to
 * PreferenceStore keys through bindSwitch and bindToggle. Both read the stored value once at
 * creation and write every change straight back. Other rows open screens: the picture picker, the
 * engine dialog whose rows SearchActivity.bindEngine handles, and web pages opened by url and
 * title. The picker's answer comes back through onActivityResult and is stored as the home
 * background path, the same key that clearing the background writes empty.
 */
package com.briteren.easybrowser.Ui;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.briteren.R;
import com.briteren.databinding.DialogEnginesBinding;
import com.briteren.databinding.LayoutSettingBinding;
import com.briteren.setting.view.AboutActivity;
import com.briteren.setting.view.WebViewActivity;
import com.leon.lib.settingview.LSettingItem;
import com.tools.box.FeedBackActivity;

import app.prefs.PreferenceStore;
import app.ui.AppConstants;

/**
 * Browser settings. Each switch and toggle row stores its PreferenceStore key.
 */
public class WebSettingActivity extends AppCompatActivity {

    /**
     * Matched in onActivityResult so that only the picker's answer is stored; any other result
     * returns early.
     */
    public static final int REQUEST_PICK_IMAGE = 2;

    public LayoutSettingBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The third argument is false, so the switch mirrors the stored value directly and an
        // absent key shows it off.
        bindSwitch(binding.switchNoHistory, PreferenceStore.noHistory, false);
        bindSwitch(binding.switchNoPicture, PreferenceStore.noPicMode, false);
        // The key says whether search is on; the switch says "no search".
        bindSwitch(binding.switchNoSearch, PreferenceStore.keySearchOpen, true);
        bindToggle(binding.simpleMainPage, PreferenceStore.simpleMode);

        binding.setHomeBackground.setmOnLSettingItemClick(isChecked -> startActivityForResult(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK_IMAGE));
        // The home screen shows no picture for an empty path.
        binding.noBackground.setmOnLSettingItemClick(isChecked -> {
            PreferenceStore.putString(PreferenceStore.imagePath, "");
            Toast.makeText(this, R.string.websetting_background_cleared, Toast.LENGTH_SHORT).show();
        });
        binding.setSearchEngine.setmOnLSettingItemClick(isChecked -> chooseEngine());
        binding.about.setmOnLSettingItemClick(isChecked -> startActivity(new Intent(this, AboutActivity.class)));
        binding.agreement.setmOnLSettingItemClick(isChecked -> openWeb(AppConstants.getUserAgreementUrl(), getString(R.string.websetting_agreement)));
        binding.privacy.setmOnLSettingItemClick(isChecked -> openWeb(AppConstants.getPrivacyUrl(), getString(R.string.websetting_privacy)));
        binding.kefu.setmOnLSettingItemClick(isChecked -> startActivity(new Intent(this, FeedBackActivity.class)));
    }

    /**
     * The switch shows the stored value, or its opposite when inverted, and stores each change.
     */
    private void bindSwitch(CompoundButton switchView, final String key, final boolean inverted) {
        // The default equals inverted, so an absent key shows the switch off either way. Example
        // for the search switch (inverted true): absent key gives true, true != true, unchecked;
        // stored false gives false != true, checked.
        switchView.setChecked(PreferenceStore.getBoolean(key, inverted) != inverted);
        // This is the reverse of the mapping above. Checking an inverted switch stores false, and
        // unchecking it stores true.
        switchView.setOnCheckedChangeListener((v, isChecked) -> PreferenceStore.putBoolean(key, isChecked != inverted));
    }

    private void bindToggle(final LSettingItem item, final String key) {
        // Only the right-hand text shows the state; it is read here once and rewritten on each
        // click.
        item.setRightText(getString(PreferenceStore.getBoolean(key, false) ? R.string.websetting_on : R.string.websetting_off));
        item.setmOnLSettingItemClick(isChecked -> {
            // The stored value is read again on every click instead of being kept in a field, so
            // the flip starts from whatever was written last.
            boolean on = !PreferenceStore.getBoolean(key, false);
            PreferenceStore.putBoolean(key, on);
            item.setRightText(getString(on ? R.string.websetting_on : R.string.websetting_off));
        });
    }

    private void openWeb(String url, String title) {
        Intent intent = new Intent(this, WebViewActivity.class);
        // Passed under the plain keys "url" and "title"; the receiving screen has to read the same
        // keys.
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    private void chooseEngine() {
        DialogEnginesBinding engines = DialogEnginesBinding.inflate(getLayoutInflater());
        // The dialog is built and shown first so each bindEngine call can be handed the live
        // dialog together with its row and engine constant.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(engines.getRoot()).show();
        SearchActivity.bindEngine(engines.tvBaidu, SearchActivity.BAIDU, dialog);
        SearchActivity.bindEngine(engines.tvBilibili, SearchActivity.BILIBILI, dialog);
        SearchActivity.bindEngine(engines.tvBiying, SearchActivity.BIYING, dialog);
        SearchActivity.bindEngine(engines.tvDouban, SearchActivity.DOUBAN, dialog);
        SearchActivity.bindEngine(engines.tvShenma, SearchActivity.SHENMA, dialog);
        SearchActivity.bindEngine(engines.tvSougou, SearchActivity.SOUGOU, dialog);
        SearchActivity.bindEngine(engines.tvZhihu, SearchActivity.ZHIHU, dialog);
    }

    /**
     * Stores the picked picture's path where the home screen reads its background, as the home
     * screen's own picker does.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled pick, or a result without a Uri leave the stored path
        // unchanged.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        // Asks the content resolver for the file-path column of the picked image; a null cursor is
        // handled next.
        Cursor cursor = getContentResolver().query(data.getData(), filePathColumn, null, null, null);
        if (cursor == null) return;
        // An empty cursor stores nothing; only the first row is read.
        if (cursor.moveToFirst()) {
            PreferenceStore.putString(PreferenceStore.imagePath, cursor.getString(cursor.getColumnIndex(filePathColumn[0])));
        }
        // Reached on both branches once the cursor is non-null, so it is closed whether or not a
        // row was found.
        cursor.close();
    }
}
