/*
 * Exposes one shared instance through INSTANCE; the class has no state or behavior.
 */
package app.payroll;

public final class NoOpHolder {
  public static final NoOpHolder INSTANCE = new NoOpHolder();
}
