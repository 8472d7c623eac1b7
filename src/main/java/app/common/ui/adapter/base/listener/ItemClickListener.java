/*
 * Gets a row click with its ItemAdapter, the clicked view and the row position.
 */
package app.common.ui.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import app.common.ui.adapter.base.ItemAdapter;

public interface ItemClickListener {
    void onItemClick(@NonNull ItemAdapter<?, ?> adapter, @NonNull View view, int position);
}
