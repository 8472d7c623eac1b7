/*
 * Shows history items as data-bound rows in a RecyclerView. clearItems and addItems change only
 * the backing list. The click listener may be set or changed at any time, because a row reads it
 * when clicked.
 */
package app.browser.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briteren.databinding.LayoutHistoryItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * History rows (title and URL). The caller notifies after clearItems/addItems.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(HistoryItem item);
    }

    public Context context;
    public List<HistoryItem> items = new ArrayList<>();
    public OnItemClickListener itemClickListener;

    public HistoryAdapter(Context context) {
        this.context = context;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void clearItems() {
        items.clear();
    }

    public void addItems(List<HistoryItem> list) {
        items.addAll(list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself; the parent is
        // still passed so the row's layout params come from it.
        return new ViewHolder(LayoutHistoryItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The item is captured at bind time, so a click reports the item this row showed when it
        // was last bound.
        final HistoryItem item = items.get(position);
        holder.binding.historyTitle.setText(item.title);
        holder.binding.historyUrl.setText(item.url);
        holder.binding.getRoot().setOnClickListener(v -> {
            // The field is read on click, so a listener set after binding still gets clicks; with
            // none set, the click is dropped.
            if (itemClickListener != null) itemClickListener.onItemClick(item);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LayoutHistoryItemBinding binding;

        public ViewHolder(LayoutHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
