/*
 * Narrows the library adapter to setData and a click listener typed to this class.
 */
package app.common.ui.adapter.base;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.common.ui.adapter.base.listener.ItemClickListener;

/**
 * A list adapter of one item layout, over BaseRecyclerViewAdapterHelper's BaseQuickAdapter.
 */
public abstract class ItemAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    public ItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Replaces the items with a copy of data.
     */
    public void setData(@NonNull List<T> data) {
        setList(data);
    }

    public void setOnItemClickListener(@NonNull ItemClickListener listener) {
        // The cast picks the library's overload rather than this method, and passing this hands
        // listeners the ItemAdapter in place of the library's adapter argument.
        setOnItemClickListener((OnItemClickListener) (adapter, view, position) -> listener.onItemClick(this, view, position));
    }
}
