/*
 * Wraps each subclass layout in a shared title frame, creates the screen's view model by
 * reflection and ties RxJava subscriptions to the screen's life. A subclass must call
 * setContentView(layoutId) from onCreate before it touches bindingView, viewModel or a title-bar
 * setter, because those are filled there. Subscriptions passed to addSubscription are cleared in
 * onDestroy.
 */
package com.ralderix.xzb.base;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.ralderix.xzb.R;
import com.ralderix.xzb.databinding.ActivityBaseBinding;
import com.ralderix.xzb.utils.FinishActivityManager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base screen: puts the layout given to setContentView under a title bar (activity_base), binds it
 * into bindingView and creates viewModel from the first type argument. The content stays hidden
 * until showContentView, the title bar until setTitle. Each screen is registered with FinishActivityManager,
 * so a later screen can close it.
 */
public abstract class BaseActivity<VM extends AndroidViewModel, SV extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Null until setContentView. A ViewModelProvider keyed on this activity hands back the same
     * instance after a configuration change.
     */
    protected VM viewModel;
    protected SV bindingView;
    /**
     * The title frame, null before setContentView. setTitle checks for that, but setTitleRight and
     * the setImageRight methods use it directly, so call them only afterwards.
     */
    private ActivityBaseBinding mBaseBinding;
    private CompositeDisposable mCompositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FinishActivityManager.getManager().addActivity(this);
    }

    protected <T extends View> T getView(int id) {
        return findViewById(id);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        mBaseBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_base, null, false);
        // The frame's container is passed as parent only for layout params, with attachToRoot
        // false; the root is then added by hand on the next lines.
        bindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, mBaseBinding.container, false);
        bindingView.getRoot().setVisibility(View.GONE);
        mBaseBinding.container.addView(bindingView.getRoot());
        mBaseBinding.tvBack.setOnClickListener(v -> onBackPressed());
        super.setContentView(mBaseBinding.getRoot());
        // The class is taken from the runtime subclass: FooActivity extends
        // BaseActivity<FooViewModel, ActivityFooBinding> yields FooViewModel.class.
        viewModel = ViewModelProviders.of(this).get(BaseActivity.<VM>viewModelClass(getClass()));
    }

    /**
     * The first type argument of the nearest generic superclass that names a class (the view model).
     */
    @SuppressWarnings("unchecked")
    static <VM> Class<VM> viewModelClass(Class<?> cls) {
        // Walks up from the concrete class, which BaseFragment does too. A superclass given no
        // type arguments, or whose first argument is still a type variable such as VM, is passed
        // over until a real class appears.
        for (; ; cls = cls.getSuperclass()) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type vm = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (vm instanceof Class) {
                    return (Class<VM>) vm;
                }
            }
        }
    }

    protected void showContentView() {
        bindingView.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Before setContentView only the framework title changes, and the bar stays hidden.
        if (mBaseBinding != null) {
            mBaseBinding.toolBar.setVisibility(View.VISIBLE);
            mBaseBinding.tvTitle.setText(title);
        }
    }

    protected void setTitleRight(String text) {
        mBaseBinding.tvTitleRight.setText(text);
        mBaseBinding.tvTitleRight.setVisibility(View.VISIBLE);
    }

    protected void setTitleRight(String text, int color) {
        setTitleRight(text);
        mBaseBinding.tvTitleRight.setTextColor(color);
    }

    protected void setImageRight(int resId) {
        mBaseBinding.ivRight.setImageResource(resId);
        mBaseBinding.ivRight.setVisibility(View.VISIBLE);
    }

    protected void setImageRightTwo(int resId) {
        mBaseBinding.ivRightTwo.setImageResource(resId);
        mBaseBinding.ivRightTwo.setVisibility(View.VISIBLE);
    }

    /**
     * Created on the first add; clearing it in onDestroy disposes every subscription added here.
     */
    public void addSubscription(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }
}
