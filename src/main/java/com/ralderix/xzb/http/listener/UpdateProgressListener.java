/*
 * Callback for reporting a task's progress, start, success and error.
 */
package com.ralderix.xzb.http.listener;

public interface UpdateProgressListener {

    /**
     *
     * @param progress 进度
     */
    void update(int progress);

    void error();
    void start();
    void success();
}
