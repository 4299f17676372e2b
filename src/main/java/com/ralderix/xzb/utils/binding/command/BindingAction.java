/*
 * A no-argument callback run by BindingCommand.execute() when its guard allows.
 */
package com.ralderix.xzb.utils.binding.command;

public interface BindingAction {
    /**
     * 执行单元方法
     */
    void call();
}
