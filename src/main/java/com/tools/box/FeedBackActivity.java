/*
 * Shows a feedback screen. onCreate sets the layout and then initView, which caches the input
 * field, makes the back icon call finish, and makes the commit text call toFeedBack to swap the
 * visible layout.
 */
package com.tools.box;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public final class FeedBackActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Null until initView runs from onCreate. It also stays null if the layout has no view with
     * that id, because findViewById returns null in that case.
     */
    @Nullable
    public android.widget.EditText inputEdit;
    
    public FeedBackActivity() {
        super();
    }

    /**
     * Must run after setContentView, because findViewById searches the content view that
     * setContentView installs.
     */
    private final void initView() {
        inputEdit = (EditText) findViewById(R.id.input_feed_back);
        ((ImageView) findViewById(R.id.leftBack)).setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.commit_feed)).setOnClickListener(view -> toFeedBack());
    }

    // Hides the feedback form layout and shows the second layout
    private final void toFeedBack() {
        ((LinearLayout) findViewById(R.id.feed_back_layout_1)).setVisibility(View.GONE);
        ((LinearLayout) findViewById(R.id.feed_back_layout_2)).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        // Called after setContentView so the views that initView looks up already exist.
        initView();
    }

    @Nullable
    public final EditText getInputEdit() {
        return inputEdit;
    }

    /**
     * Replaces the cached field directly. The click handlers set in initView never read it.
     */
    public final void setInputEdit(@Nullable EditText editText) {
        inputEdit = editText;
    }
}
