/*
 * Concrete binding for lock_feed_ad_fragment. The constructor collects the root and two id-bearing
 * views into a three-slot array: slot 0 is the root LinearLayout, and slots 1 and 2 come from
 * sViewsWithIds. A 64-bit dirty mask tracks pending work. invalidateAll sets it to 0x2 and
 * requests a rebind, and executeBindings clears it without writing any view. setLockModel only
 * stores the model.
 */
package com.valmelor.newsbd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelor.newsbd.R;

import core.feature.lock.ui.model.LockModel;
import core.feature.binding.BR;

public class LockFeedAdFragmentBindingImpl extends LockFeedAdFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slot numbers for mapBindings: the ad container goes to 1 and the scroll text to
        // 2. Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_contenaer, 1);
        sViewsWithIds.put(R.id.scroll_moretv, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LockFeedAdFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers slot 0 for the root plus the two slots registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LockFeedAdFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to track. Slots 1 and 2 are
        // cast to the view types the superclass expects.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag from the root, which mapBindings has already read.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the initial all-ones mask with 0x2 and requests a rebind, so
        // hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized because mDirtyFlags is shared between the caller that sets flags and the
        // thread that runs the binding.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.lockModel is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (BR.lockModel == variableId) {
            setLockModel((LockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLockModel(@Nullable LockModel LockModel) {
        // Stores the model without setting a dirty flag or requesting a rebind.
        this.mLockModel = LockModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because there are no observed local fields (the count was 0).
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every flag. No view is written, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
