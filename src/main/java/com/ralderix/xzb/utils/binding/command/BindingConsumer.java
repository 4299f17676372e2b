/*
 * A one-argument callback run by BindingCommand.execute(T) when its guard allows.
 */
package com.ralderix.xzb.utils.binding.command;

public interface BindingConsumer<T> {
    /**
     * 执行带参单元方法
     * @param parameter
     */
    void call(T parameter);
}
