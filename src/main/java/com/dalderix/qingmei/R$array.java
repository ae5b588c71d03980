/*
 * Holds the Android resource ID of one array resource, read through the Resources array getters.
 */
package com.dalderix.qingmei;

public final class R$array {
  public static final int TDDisPresetProperties = 0x7f030000;

  private R$array() {
  }
}
