/*
 * Builds a shared result page in initView, which BaseStoryActivity calls from onCreate. Each part
 * of activity_base_result is shown or hidden by a flag method and filled by a getter the subclass
 * may override. The defaults hide everything except the header texts' result line and leave icons
 * and card texts unset. The page id is the concrete class's simple name. Share sends the complete
 * text and the displayed result line as plain text through the system chooser.
 */
package com.briteren.tools.deepclean.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.briteren.R;
import com.briteren.tools.nettest.view.BaseStoryActivity;

/**
 * A result page drawn from what the subclass answers: title bar, a header with icon, complete text
 * and the result (HTML), a card with a warning and an action button, a share button and the ad
 * places. Unanswered flags are off.
 */
public abstract class BaseResultActivity extends BaseStoryActivity {

    @Override
    public String getPageId() {
        return getClass().getSimpleName();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_base_result);
        View back = findViewById(R.id.result_back);
        show(back, isShowBackButton());
        back.setOnClickListener(v -> onBackClick());
        TextView title = findViewById(R.id.result_title);
        show(title, isShowTitle());
        title.setText(getTitleText());
        TextView share = findViewById(R.id.result_share);
        show(share, isShowShareButton());
        share.setOnClickListener(v -> share());

        // Views are filled whether or not they are shown, so every getter runs on each build,
        // including those whose part is hidden.
        show(findViewById(R.id.result_header), needShowHeader());
        ((ImageView) findViewById(R.id.result_icon)).setImageResource(getResultIcon());
        ((TextView) findViewById(R.id.result_complete)).setText(getCompleteText());
        ((TextView) findViewById(R.id.result_speed_up)).setText(Html.fromHtml(getSpeedUpText()));
        show(findViewById(R.id.result_loading), needShowLoading());

        show(findViewById(R.id.result_card), isShowButton());
        ((ImageView) findViewById(R.id.result_card_icon)).setImageResource(getIconRes());
        ((TextView) findViewById(R.id.result_warning)).setText(getWarningText());
        ((TextView) findViewById(R.id.result_sub_title)).setText(getSubTitle());
        TextView button = findViewById(R.id.result_button);
        button.setText(getButtonText());
        // goToRubish does nothing here; a subclass overrides it to give the card button an action.
        button.setOnClickListener(v -> goToRubish());

        // The ad stand-ins show nothing, so the ad places stay empty.
        show(findViewById(R.id.result_ad), isShowAd());
        show(findViewById(R.id.result_second_banner), isShowSecondBanner());
    }

    private static void show(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    private void share() {
        // Reads the displayed text, so after string concatenation only the characters are shared
        // and the HTML colouring is dropped.
        TextView result = findViewById(R.id.result_speed_up);
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getCompleteText() + " " + result.getText());
        startActivity(Intent.createChooser(send, null));
    }

    /**
     * Back also comes here with a null event from the page's back button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes at once and is consumed, so neither super nor onBackClick handles
        // it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The title bar's back view calls this; it finishes by default and can be overridden.
     */
    public void onBackClick() {
        finish();
    }

    public void goToRubish() {
    }

    public abstract String getTitleText();

    /**
     * The result line, as HTML.
     */
    public abstract String getSpeedUpText();

    /**
     * Shown in the header and placed first in the shared text.
     */
    public abstract String getCompleteText();

    /**
     * The flags below default to hidden and the resources to 0 or null, so a subclass turns on
     * only the parts it fills.
     */
    public boolean isShowTitle() {
        return false;
    }

    public boolean isShowBackButton() {
        return false;
    }

    public boolean isShowShareButton() {
        return false;
    }

    public boolean needShowHeader() {
        return false;
    }

    public int getResultIcon() {
        return 0;
    }

    public boolean needShowLoading() {
        return false;
    }

    public boolean isShowButton() {
        return false;
    }

    public int getIconRes() {
        return 0;
    }

    public String getWarningText() {
        return null;
    }

    public String getSubTitle() {
        return null;
    }

    public String getButtonText() {
        return null;
    }

    public boolean isShowAd() {
        return false;
    }

    public boolean isShowSecondBanner() {
        return false;
    }
}
