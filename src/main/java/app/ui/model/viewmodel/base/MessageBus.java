/*
 * A single static instance owns the map, so every caller reaches the same channels.
 */
package app.ui.model.viewmodel.base;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide channels by name: with() gives the same LiveData for the same name, so one side posts
 * and every observer of that name hears it.
 */
public class MessageBus {

    private static final MessageBus INSTANCE = new MessageBus();
    private final Map<String, MutableLiveData<Object>> channels = new HashMap<>();

    public static MessageBus get() {
        return INSTANCE;
    }

    /**
     * synchronized makes two first calls for one name share a single channel; channels are created
     * on first use and never removed.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String name, Class<T> type) {
        MutableLiveData<Object> channel = channels.get(name);
        if (channel == null) {
            channel = new MutableLiveData<>();
            channels.put(name, channel);
        }
        // type is never checked, so one name used with two types shares one LiveData and fails
        // only where a value is cast.
        return (MutableLiveData<T>) channel;
    }
}
