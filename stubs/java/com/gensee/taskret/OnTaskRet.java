// Stand-in for the Gensee live SDK (not served): the result of one SDK request.
package com.gensee.taskret;

public interface OnTaskRet {
    void onTaskRet(boolean ok, int code, String info);
}
