package app.web.live;

import androidx.annotation.MainThread;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 * <p>
 * This LiveData only calls the observer if there's an explicit call to setValue(),
 * and each value set is delivered at most once.
 */
public final class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * One flag is shared by every observer, so a value is consumed by whichever observer sees it
     * first.
     */
    public final @NotNull
    AtomicBoolean pending = new AtomicBoolean(false);

    // Delivers the value only if it has not been consumed yet.
    public static final void notifyObserver(SingleLiveEvent liveEvent, Observer observer, Object liveValue){
        Intrinsics.checkNotNullParameter(liveEvent, "this$0");
        Intrinsics.checkNotNullParameter(observer, "$observer");

        // compareAndSet clears the flag atomically, so only the first call delivers. Later
        // observers and repeated dispatches of the same value are skipped.
        if (liveEvent.pending.compareAndSet(true, false)) {
            observer.onChanged(liveValue);
        }
    }

    @MainThread
    @Override
    public void observe(@NotNull LifecycleOwner owner, @NotNull final Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");

        // The observer is wrapped, so every delivery passes through the pending check.
        super.observe(owner, value -> notifyObserver(SingleLiveEvent.this,observer, value));
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // The flag must be set before super.setValue(), because that call can dispatch to active
        // observers straight away and they would find no pending value.
        pending.set(true);
        super.setValue(t);
    }
}
