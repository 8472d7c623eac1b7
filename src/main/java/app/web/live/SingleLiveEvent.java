package app.web.live;

import androidx.annotation.MainThread;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import u8023u6033u532eu8272u7d1du53c2u51f5u86f4u7e86u52dau8e84.u844bu7533u6e4bu9ab6u6620u936eu79c4u6181u9393u7fad.u808cu7ded.u57a1u7396_2;
import u8023u6033u532eu8272u7d1du53c2u51f5u86f4u7e86u52dau8e84.u844bu7533u6e4bu9ab6u6620u936eu79c4u6181u9393u7fad.u808cu7ded.u705eu915eu8f00u653cu5d5eu6f01u7dacu8ff9_2;

import u8778u993au9583u558d.u9396u95efu7ccfu6c53u9f5du5842u5c4d.u8f92u8ff3u5704u88a1u76aau90deu7b9f.u54e0u7573u9c9cu90e3u65b0u5259u9cf0u6d3bu8319u90fau5d5d;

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
    public final @u705eu915eu8f00u653cu5d5eu6f01u7dacu8ff9_2
    AtomicBoolean pending = new AtomicBoolean(false);

    // Delivers the value only if it has not been consumed yet.
    public static final void notifyObserver(SingleLiveEvent liveEvent, Observer observer, Object liveValue){
        u54e0u7573u9c9cu90e3u65b0u5259u9cf0u6d3bu8319u90fau5d5d.朽劔蚁灋嵿齩鶴琓麃沼瀙缹(liveEvent, "this$0");
        u54e0u7573u9c9cu90e3u65b0u5259u9cf0u6d3bu8319u90fau5d5d.朽劔蚁灋嵿齩鶴琓麃沼瀙缹(observer, "$observer");

        // compareAndSet clears the flag atomically, so only the first call delivers. Later
        // observers and repeated dispatches of the same value are skipped.
        if (liveEvent.pending.compareAndSet(true, false)) {
            observer.onChanged(liveValue);
        }
    }

    @MainThread
    @Override
    public void observe(@u705eu915eu8f00u653cu5d5eu6f01u7dacu8ff9_2 LifecycleOwner owner, @u705eu915eu8f00u653cu5d5eu6f01u7dacu8ff9_2 final Observer<? super T> observer) {
        u54e0u7573u9c9cu90e3u65b0u5259u9cf0u6d3bu8319u90fau5d5d.朽劔蚁灋嵿齩鶴琓麃沼瀙缹(owner, "owner");
        u54e0u7573u9c9cu90e3u65b0u5259u9cf0u6d3bu8319u90fau5d5d.朽劔蚁灋嵿齩鶴琓麃沼瀙缹(observer, "observer");

        // The observer is wrapped, so every delivery passes through the pending check.
        super.observe(owner, value -> notifyObserver(SingleLiveEvent.this,observer, value));
    }

    @MainThread
    @Override
    public void setValue(@u57a1u7396_2 T t) {
        // The flag must be set before super.setValue(), because that call can dispatch to active
        // observers straight away and they would find no pending value.
        pending.set(true);
        super.setValue(t);
    }
}
