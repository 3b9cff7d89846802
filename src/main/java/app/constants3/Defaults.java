/*
 * Holds the debug menu flag as a boxed Boolean, set to false.
 */
package app.constants3;

public abstract class Defaults {
  public static final Boolean DEBUG_MENU = Boolean.valueOf(false);
}
