/*
 * Gives each screen a binding object of the exact type named in its declaration, without
 * per-screen inflate code. onCreate removes the title, builds the binding by reflection, shows its
 * root, and then runs the init hooks. The public binding field is set before any hook runs, so
 * hooks and later callers can read it. createAdScope gives subclasses a hook that returns null
 * unless they override it.
 */
package com.briteren.base.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.valmelor.android.wifimaster.outlive.scope.AdScope;
import com.valmelor.android.wifimaster.outlive.view.AutoConfigAdViewScope;

import java.lang.reflect.ParameterizedType;

/**
 * Screen whose content is the view binding named by its type parameter, inflated through that
 * binding's static inflate(LayoutInflater). onCreate then calls initView, initData and
 * initListener in that order.
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    public T binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each screen draws its own title bar.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // The binding has to exist first: setContentView reads its root, and every hook after it
        // can use binding.
        binding = inflateBinding();
        setContentView(binding.getRoot());
        initView();
        initData();
        initListener();
    }

    @SuppressWarnings("unchecked")
    private T inflateBinding() {
        // Reads the first type argument of the direct superclass. The concrete screen must
        // therefore extend BaseActivity itself with a concrete binding class, as in
        // BaseActivity<ActivityAboutBinding>.
        Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // Invokes the binding's static inflate(LayoutInflater) with a null receiver. A missing
            // method, or one that throws, ends as an IllegalStateException that wraps the cause.
            return (T) type.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public T getBinding() {
        return binding;
    }

    /**
     * Returns the same field as getBinding.
     */
    public T getViewBinding() {
        return binding;
    }

    public abstract void initView();

    public void initData() {
    }

    public void initListener() {
    }

    /**
     * The ads are stand-ins that show no ad: there is no scope, and callers skip showing.
     */
    @Nullable
    public AdScope createAdScope(AutoConfigAdViewScope adViewScope) {
        return null;
    }
}
