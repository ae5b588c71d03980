/*
 * Holds navigation graph resource IDs for NavHostFragment or NavController.setGraph, distinct from
 * the same-named R$id values.
 */
package com.dalderix.qingmei;

public final class R$navigation {
  public static final int mobile_navigation = 0x7f100000;

  public static final int nav_graph = 0x7f100001;

  public static final int real_mobile_navigation = 0x7f100002;

  public static final int real_nav_graph = 0x7f100003;

  private R$navigation() {
  }
}
