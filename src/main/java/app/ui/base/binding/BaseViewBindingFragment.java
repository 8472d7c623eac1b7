/*
 * A base fragment that resolves its binding class through reflection. Subclasses override the
 * empty onBindView and setupMenu hooks, and getBinding gives the binding to anything that runs
 * later.
 */
package app.ui.base.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

/**
 * Fragment whose view is the view binding named by its type parameter, inflated through that
 * binding's static inflate(LayoutInflater, ViewGroup, boolean). Once the view exists, onBindView
 * and then setupMenu run.
 */
public abstract class BaseViewBindingFragment<T extends ViewBinding> extends Fragment {

    private T binding;

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The class comes from the direct superclass's first type argument, so only a subclass
        // that declares BaseViewBindingFragment<SomeBinding> itself works here.
        Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            binding = (T) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            // A binding class with no matching static inflate surfaces as an IllegalStateException
            // carrying the reflection error.
            throw new IllegalStateException(e);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onBindView(binding);
        setupMenu();
    }

    public void onBindView(@NonNull T view) {
    }

    public void setupMenu() {
    }

    /**
     * Null until onCreateView has run.
     */
    public T getBinding() {
        return binding;
    }
}
