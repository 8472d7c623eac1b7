/*
 * Builds the speed test binding from a mapped view array and links three text views to the model's
 * live values. mapBindings fills 22 slots. The constructor hands 18 id views to the parent and
 * keeps the root and the three tagged texts here. setModel and invalidateAll set one dirty bit and
 * request a pass. executeBindings observes the model's ping, download and upload values through
 * the lifecycle owner, so the texts follow later changes.
 */
package com.briteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.briteren.R;

import app.ui.model.viewmodel.viewmodel.NetSpeedViewModel;
import core.feature.binding.BR;

public class ActivityNetSpeedBindingImpl extends ActivityNetSpeedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 21 come from view ids, in the same order as the parent constructor's
        // arguments.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are the views tagged binding_1 to binding_3: ping, download and upload.
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.downSwitcher, 5);
        sViewsWithIds.put(R.id.imageViewNeedle, 6);
        sViewsWithIds.put(R.id.myCpb, 7);
        sViewsWithIds.put(R.id.myCpbShadowHide, 8);
        sViewsWithIds.put(R.id.testSpeedStatus, 9);
        sViewsWithIds.put(R.id.textView0CPB, 10);
        sViewsWithIds.put(R.id.textView100CPB, 11);
        sViewsWithIds.put(R.id.textView120CPB, 12);
        sViewsWithIds.put(R.id.textView20CPB, 13);
        sViewsWithIds.put(R.id.textView30CPB, 14);
        sViewsWithIds.put(R.id.textView50CPB, 15);
        sViewsWithIds.put(R.id.textView60CPB, 16);
        sViewsWithIds.put(R.id.textView70CPB, 17);
        sViewsWithIds.put(R.id.textView90CPB, 18);
        sViewsWithIds.put(R.id.textViewCurrentDbCPB, 19);
        sViewsWithIds.put(R.id.updateSwitcher, 20);
        sViewsWithIds.put(R.id.wifiName, 21);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ActivityNetSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0, the three tagged texts, and 18 id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityNetSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: the model's ping, downloadSpeed and uploadSpeed LiveData.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ViewSwitcher) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ViewSwitcher) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // The root and the three texts are kept here because the parent class has no fields for
        // them; each tag used for mapping is cleared once the view is held.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag stores this binding on root, and invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, covering the model; assigning it replaces the all-ones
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
        // Only BR.model is accepted. Other ids return false, and a value of another type throws
        // ClassCastException.
        if (BR.model == variableId) {
            setModel((NetSpeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable NetSpeedViewModel Model) {
        // Stored before the bit is set, so the pass that the request triggers reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the LiveData are observed directly in executeBindings, so no field change
        // reaches here.
        return false;
    }

    /**
     * The model's LiveData are observed with the lifecycle owner, which sets the texts from then on.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared first, so a setModel during this pass schedules another one.
            mDirtyFlags = 0;
        }
        NetSpeedViewModel model = mModel;
        // A pass with no model or no lifecycle owner observes nothing, and the three texts keep
        // whatever they already show.
        LifecycleOwner owner = getLifecycleOwner();
        if (model != null && owner != null) {
            // Each observer writes the emitted value straight into its text: ping into slot 1,
            // download into slot 2, upload into slot 3.
            model.getPing().observe(owner, mboundView1::setText);
            model.getDownloadSpeed().observe(owner, mboundView2::setText);
            model.getUploadSpeed().observe(owner, mboundView3::setText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
