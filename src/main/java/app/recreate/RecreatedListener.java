/*
 * Has one abstract method, so a lambda can implement this RecreationInfo callback.
 */
package app.recreate;

public interface RecreatedListener {
    void onRecreated(RecreationInfo info);
}
