/*
 * Bottom-anchored dialog with a text field and a five-column grid of the labels 01 to 14, which
 * reports the typed text and the chosen index to a callback. The constructor inflates the binding.
 * onCreate sets it as content and calls setupWindow, which sizes the window, builds the list and
 * wires the save button. setListener must be called before the user taps an item or save, since
 * both handlers call the listener without a null check.
 */
package app.feature.settings.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tools.box.R;
import com.tools.box.databinding.DialogSettingBinding;

import java.util.Arrays;

import app.common.ui.adapter.base.listener.ItemClickListener;
import app.common.ui.adapter.base.ItemAdapter;

public class SettingDialog extends Dialog {
    public Context context;
    public String initialText;
    public int selectedIndex;
    public DialogSettingBinding binding;
    public ItemAdapter<String, BaseViewHolder> adapter;
    /**
     * Fourteen labels in five columns give rows of 5, 5 and 4. An index outside 0 to 13 highlights
     * nothing.
     */
    public String[] numbers = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10","11","12","13","14"};
    public WeatherViewModel listener;
    public SettingDialog(@NonNull Context context, String initialText, int initialIndex) {
        super(context);
        this.context = context;
        this.initialText = initialText;
        this.selectedIndex = initialIndex;
        this.binding= DialogSettingBinding.inflate (getLayoutInflater());
    }

    private void setupList() {
        adapter = new ItemAdapter<String, BaseViewHolder>(R.layout.item_audio) {

            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, String number) {
                baseViewHolder.setText(R.id.tv_num, number);
                // The highlight compares the bound position with the shared selectedIndex, so it
                // is only correct when every visible row is rebound after a change.
                if (baseViewHolder.getAdapterPosition() == selectedIndex) {
                    baseViewHolder.setBackgroundResource(R.id.ll_root, R.drawable.bg_item_audio_s);
                } else {
                    baseViewHolder.setBackgroundResource(R.id.ll_root, R.drawable.bg_item_audio_n);
                }
            }
        };
        binding.rvList.setLayoutManager(new GridLayoutManager(context, 5));
        binding.rvList.setAdapter(adapter);
        adapter.setData(Arrays.asList(numbers));
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull ItemAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                selectedIndex = position;
                // A full rebind clears the old highlight and marks the new one. The dialog stays
                // open, and the listener gets the trimmed current text with the new index.
                adapter.notifyDataSetChanged();
                listener.onItemSelected(binding.etTxt.getText().toString().trim(), selectedIndex);
            }
        });
    }

    private void setupWindow() {
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.dialog_share);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width =  WindowManager.LayoutParams.MATCH_PARENT;
        // LayoutParams sizes are in pixels, so the dialog is 900 pixels tall at any screen
        // density, while its width spans the screen.
        lp.height = 900;
        window.setAttributes(lp);
        setupList();
        binding.etTxt.setText(initialText);
        binding.tvSave.setOnClickListener(v->{
            // Save reports the same text and index as an item tap, then closes the dialog.
            listener.onSave(binding.etTxt.getText().toString().trim(), selectedIndex);
            dismiss();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        setupWindow();
    }


    public void setListener(WeatherViewModel listener) {
        this.listener = listener;
    }

    /**
     * onItemSelected fires on each grid tap, and onSave fires once when save is pressed.
     */
    public interface WeatherViewModel {
        void onItemSelected(String text, int selectedIndex);
        void onSave(String message, int selectedIndex);
    }
}
