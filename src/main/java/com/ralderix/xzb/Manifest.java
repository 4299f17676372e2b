package com.ralderix.xzb;

public final class Manifest {
  public static final class permission {
    /**
     * Permission name for JPUSH_MESSAGE, prefixed with the package com.ralderix.xzb.
     */
    public static final String JPUSH_MESSAGE="com.ralderix.xzb.permission.JPUSH_MESSAGE";
  }
}
