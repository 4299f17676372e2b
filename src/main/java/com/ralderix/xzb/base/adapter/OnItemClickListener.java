/*
 * Callback that receives a clicked item of type T together with its list position.
 */
package com.ralderix.xzb.base.adapter;

/**
 * 自定义的点击事件监听 是为了方便传递数据
 */

public interface OnItemClickListener<T> {
    void onClick(T item, int position);
}
