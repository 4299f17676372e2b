package com.ralderix.xzb.utils.binding.command;

//执行条件函数
public interface BindingFunction<T> {
    /**
     * 执行有返回值的单元方法
     *
     * @return the function's result
     */
    T call();
}
