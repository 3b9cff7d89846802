package app.constants3;

/**
 * Boxed false; Boolean.valueOf returns the shared Boolean.FALSE instance.
 */
public abstract class Defaults {
  public static final Boolean defaultFlag = Boolean.valueOf(false);
}
