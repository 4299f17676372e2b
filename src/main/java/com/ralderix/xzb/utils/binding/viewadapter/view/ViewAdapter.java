package com.ralderix.xzb.utils.binding.viewadapter.view;

import android.databinding.BindingAdapter;
import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.utils.binding.command.BindingCommand;

import java.util.concurrent.TimeUnit;

public class ViewAdapter {

    /**
     * Runs the command on each click; with isThrottleFirst only the first click of each second.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, BindingCommand clickCommand, boolean isThrottleFirst) {
        if (isThrottleFirst) {
            RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> clickCommand.execute());
        } else {
            RxView.clicks(view).subscribe(o -> clickCommand.execute());
        }
    }

    /**
     * Hands the new focus state to the command.
     */
    @BindingAdapter("onFocusChangeCommand")
    public static void onFocusChangeCommand(View view, BindingCommand<Boolean> onFocusChangeCommand) {
        view.setOnFocusChangeListener((v, hasFocus) -> onFocusChangeCommand.execute(hasFocus));
    }
}
