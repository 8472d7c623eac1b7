/*
 * Lists setting titles in a RecyclerView, one row per entry in names, and reports taps by passing
 * the row position to onItemClick. onCreateViewHolder inflates a row binding. onBindViewHolder
 * sets the title and a click listener on the row. handleItemClick calls the callback.
 */
package app.settings.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.briteren.databinding.ItemSettingBinding;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsListAdapter extends RecyclerView.Adapter<SettingsListAdapter.SettingViewHolder> {

    @NotNull
    public final Context context;
    @NotNull
    public String[] names;
    @NotNull
    public final Function1<Integer, Unit> onItemClick;

    public SettingsListAdapter(@NotNull Context context,
                               @NotNull String[] names,
                               @NotNull Function1<? super Integer, Unit> onItemClick) {
        super();
        // Each argument is checked here, so a null one throws before any field is set.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(names, "names");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.context = context;
        this.names = names;
        // The cast lets a callback that accepts any supertype of Integer be stored as a Function1
        // of Integer.
        this.onItemClick = (Function1) onItemClick;
    }


    @Override
    public int getItemCount() {
        // The row count follows the names array, so an empty array shows an empty list.
        return names.length;
    }

    @Override
    public void onBindViewHolder(@NotNull SettingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getBinding().tvItemTitle.setText(names[position]);
        // The listener keeps the position from bind time. For example, a row bound at 2 reports 2
        // when tapped.
        holder.getBinding().rlItem.setOnClickListener((view) -> {
            handleItemClick(this, position, view);
        });
    }

    @Override
    @NotNull
    public SettingViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new SettingViewHolder(ItemSettingBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    public static final void handleItemClick(SettingsListAdapter adapter, int position, View v) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The tapped view is not used; only the position reaches the callback.
        adapter.onItemClick.invoke(position);
    }

    public static final class SettingViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ItemSettingBinding binding;

        public SettingViewHolder(@NotNull ItemSettingBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        @NotNull
        public final ItemSettingBinding getBinding() {
            return this.binding;
        }
    }

}
