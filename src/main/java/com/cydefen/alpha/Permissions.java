/*
 * Declares a single permission-name constant, grouped under a nested Push holder class.
 */
package com.cydefen.alpha;

public final class Permissions {
  public static final class Push {
    public static final String MESSAGE_PERMISSION = "com.cydefen.alpha.permission.JPUSH_MESSAGE";
  }
}
