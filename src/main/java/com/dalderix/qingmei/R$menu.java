/*
 * Holds menu resource IDs that MenuInflater.inflate expands into menu items.
 */
package com.dalderix.qingmei;

public final class R$menu {
  public static final int bottom_nav_menu = 0x7f0e0000;

  public static final int real_bottom_nav_menu = 0x7f0e0001;

  private R$menu() {
  }
}
