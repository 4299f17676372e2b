package com.ralderix.xzb.base;

import android.databinding.ViewDataBinding;

/** Test access to a screen's binding and view model (protected fields of the base classes). */
public final class Bindings {
    private Bindings() {
    }

    public static <B extends ViewDataBinding> B of(BaseActivity<?, B> screen) {
        return screen.bindingView;
    }

    public static <B extends ViewDataBinding> B of(BaseFragment<?, B> screen) {
        return screen.bindingView;
    }
}
