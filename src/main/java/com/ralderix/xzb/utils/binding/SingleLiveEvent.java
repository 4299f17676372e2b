/*
 * Wraps each observer so that a value set with setValue is delivered only while a pending flag is
 * raised, and the first delivery clears the flag.
 */
package com.ralderix.xzb.utils.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData event: each setValue reaches the observer once, not again after a configuration
 * change.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * Shared by every wrapped observer, so with two observers only the one that sees a value first
     * gets it; compareAndSet lets just one of them win.
     */
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
        super.observe(owner, t -> {
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    public void setValue(T value) {
        mPending.set(true);
        super.setValue(value);
    }
}
