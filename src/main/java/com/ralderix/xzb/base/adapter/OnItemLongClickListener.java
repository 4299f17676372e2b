/*
 * Callback that receives a long-pressed item of type T together with its list position.
 */
package com.ralderix.xzb.base.adapter;

/**
 * @desc:表项长点击事件监听
 */

public interface OnItemLongClickListener<T>  {

    void onLongClick(T item, int position);

}
