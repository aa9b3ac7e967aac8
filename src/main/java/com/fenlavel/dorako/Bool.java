/*
 * Holds four boolean resource identifiers, two prefixed ga_ and two mf_, valued 0x7f040000 to
 * 0x7f040003.
 */
package com.fenlavel.dorako;

public final class Bool {
  public static final int ga_autoActivityTracking = 0x7f040000;
  public static final int ga_reportUncaughtExceptions = 0x7f040001;
  public static final int mf_default_circle_indicator_centered = 0x7f040002;
  public static final int mf_default_circle_indicator_snap = 0x7f040003;

  public Bool() {
  }
  
}
