/*
 * Integer ids for data-binding properties: _all is 0 and viewModel is 1.
 */
package com.ralderix.xzb;

/**
 * binding 生成的自动生成的BR类
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
