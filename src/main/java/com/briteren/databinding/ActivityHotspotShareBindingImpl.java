/*
 * Builds the hotspot share binding from a mapped view array and keeps the title bar text in step
 * with the title model. mapBindings fills one slot per view that has an id, plus the root. The
 * constructor passes the slots to the parent and triggers the first rebind. setTitle and
 * invalidateAll mark one dirty bit and request a pass. executeBindings clears that bit and writes
 * the title text.
 */
package com.briteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.base.feature.common.model.TitleModel;
import com.briteren.R;

import core.feature.binding.BR;

public class ActivityHotspotShareBindingImpl extends ActivityHotspotShareBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layout here has a data binding of its own, so there is no include table.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anim_hotspot, 1);
        sViewsWithIds.put(R.id.fl_ad_flow, 2);
        sViewsWithIds.put(R.id.fl_ad_new, 3);
        sViewsWithIds.put(R.id.group_hotspot, 4);
        sViewsWithIds.put(R.id.group_hotspot_succ, 5);
        sViewsWithIds.put(R.id.hotspot_include_top, 6);
        sViewsWithIds.put(R.id.iv_share_success, 7);
        sViewsWithIds.put(R.id.iv_start_share, 8);
        sViewsWithIds.put(R.id.iv_web_config, 9);
        sViewsWithIds.put(R.id.tv_id, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityHotspotShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus the 11 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityHotspotShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.briteren.tools.radiationshare.HotspotAnimView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            // The included title bar is a plain layout: its root is bound here.
            , LayoutHotspotTitleBinding.bind((View) bindings[6])
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate the root during mapping. setRootTag then stores this
        // binding on root, and invalidateAll schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, covering the title. Assigning it replaces the all-ones
                // start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.title is accepted. Any other id returns false and changes nothing, and a value
        // that is not a TitleModel throws ClassCastException.
        if (BR.title == variableId) {
            setTitle((TitleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable TitleModel Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Or-ing keeps any other set bits; the lock guards against a binding pass clearing
            // flags at the same time.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before mTitle is read, so a setTitle that arrives during this pass
            // marks the binding dirty again.
            mDirtyFlags = 0;
        }
        TitleModel title = mTitle;
        // A null model sets null text. For example, after setTitle(null) the included title is
        // empty.
        hotspotIncludeTop.titleText.setText(title != null ? title.getTitle() : null);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
