package com.gensee.fastsdk.downtime;

/**
 * 自定义计时器回调
 */
public interface DownTimerListener {
    /**
     * 定时间隔回调
     * @param millisUntilFinished 剩余毫秒数
     */
    void onTick(long millisUntilFinished);

    /**
     * 计时器完成
     */
    void  onFinish();

}
