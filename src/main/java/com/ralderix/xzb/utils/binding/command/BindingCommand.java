/*
 * Wraps either a no-argument action or a one-argument consumer, with an optional Boolean guard.
 * execute() runs only the action and execute(T) runs only the consumer, so calling the form that
 * doesn't match the constructor does nothing. The guard is asked again on every call.
 */
package com.ralderix.xzb.utils.binding.command;

public class BindingCommand<T> {
    private BindingAction execute;
    //带参的执行单元
    private BindingConsumer<T> consumer;
    /**
     * 执行单元
     * @param execute
     */
    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }
    /**
     * 执行单元
     * @param execute
     */
    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    /**
     * @param execute
     * @param canExecute
     */
    public BindingCommand(BindingAction execute, BindingFunction<Boolean> canExecute) {
        this.execute = execute;
        this.canExecute0 = canExecute;
    }

    public BindingCommand(BindingConsumer<T> execute, BindingFunction<Boolean> canExecute) {
        this.consumer = execute;
        this.canExecute0 = canExecute;
    }

    //执行单元
    public void execute() {
        if (execute != null && canExecute0()) {
            execute.call();
        }
    }
    //执行单元
    public void execute(T parameter) {
        if (consumer != null && canExecute0()) {
            consumer.call(parameter);
        }
    }
    //判断执行是否受限
    private BindingFunction<Boolean> canExecute0;

    /**
     * A missing guard means always allowed.
     */
    private boolean canExecute0() {
        if (canExecute0 == null) {
            return true;
        }
        return canExecute0.call();
    }
}
