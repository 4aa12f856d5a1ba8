/*
 * Exposes a single permission name string as a compile-time constant.
 */
package com.telvero.android.kumei;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.telvero.android.kumei.permission.JPUSH_MESSAGE";
  }
}
