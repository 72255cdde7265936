package com.brarenia.commonlibrary.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Process-wide event bus on LiveData: {@code LiveEventBus.get().with(key[, type])} gives the channel
 * of that key. Observers only receive values sent after they started observing (no replay of the
 * last value); observe(owner, ..) follows the owner's lifecycle like LiveData.
 */
public final class LiveEventBus {

    private static final LiveEventBus INSTANCE = new LiveEventBus();

    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();

    private LiveEventBus() {
    }

    public static LiveEventBus get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Observable<T> with(String key, Class<T> type) {
        BusLiveData<Object> channel = bus.get(key);
        if (channel == null) {
            channel = new BusLiveData<>();
            bus.put(key, channel);
        }
        return (Observable<T>) (Observable<?>) channel;
    }

    public Observable<Object> with(String key) {
        return with(key, Object.class);
    }

    public interface Observable<T> {
        /** Sends value from any thread; it is delivered on the main thread. */
        void postValue(T value);

        void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer);

        void observeForever(@NonNull Observer<? super T> observer);

        void removeObserver(@NonNull Observer<? super T> observer);
    }

    private static final class BusLiveData<T> extends MutableLiveData<T> implements Observable<T> {

        /** Count of values set so far; main thread only. */
        private int version;
        private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();
        /** Every lifecycle-bound wrapper still registered, one per owner an observer is bound to. */
        private final List<Wrapper<T>> bound = new ArrayList<>();

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            // one observer (e.g. a capture-free lambda) may be bound to several owners: each owner gets its own wrapper
            Observer<T> wrapper = wrappers.get(observer);
            if (!(wrapper instanceof Wrapper) || ((Wrapper<T>) wrapper).lifecycleOwner != owner) {
                wrapper = new Wrapper<>(this, observer, version, owner);
                wrappers.put(observer, wrapper);
                bound.add((Wrapper<T>) wrapper);
            }
            super.observe(owner, wrapper);
        }

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            super.observeForever(wrap(observer));
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            if (observer instanceof Wrapper) {
                // LiveData itself removes wrappers, e.g. when their owner is destroyed.
                wrappers.remove(((Wrapper<?>) observer).origin, observer);
                bound.remove(observer);
                super.removeObserver(observer);
                return;
            }
            Observer<T> wrapper = wrappers.remove(observer);
            for (Iterator<Wrapper<T>> it = bound.iterator(); it.hasNext(); ) {
                Wrapper<T> w = it.next();
                if (observer.equals(w.origin)) {
                    it.remove();
                    super.removeObserver(w);
                }
            }
            super.removeObserver(wrapper != null ? wrapper : observer);
        }

        /** The observer registered for origin: it skips the value already set at registration. */
        private Observer<T> wrap(Observer<? super T> origin) {
            Observer<T> wrapper = wrappers.get(origin);
            if (wrapper == null) {
                wrapper = new Wrapper<>(this, origin, version, null);
                wrappers.put(origin, wrapper);
            }
            return wrapper;
        }
    }

    private static final class Wrapper<T> implements Observer<T> {
        final BusLiveData<T> owner;
        final Observer<? super T> origin;
        final int startVersion;
        final LifecycleOwner lifecycleOwner;

        Wrapper(BusLiveData<T> owner, Observer<? super T> origin, int startVersion, LifecycleOwner lifecycleOwner) {
            this.owner = owner;
            this.origin = origin;
            this.startVersion = startVersion;
            this.lifecycleOwner = lifecycleOwner;
        }

        @Override
        public void onChanged(T value) {
            if (owner.version > startVersion) origin.onChanged(value);
        }
    }
}
