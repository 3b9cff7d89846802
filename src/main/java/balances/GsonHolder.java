package balances;

import app.balances.NetworkErrorManager;

/**
 * Factory of the NetworkErrorManager, which takes no dependencies. One shared instance serves
 * every component.
 */
public final class GsonHolder implements dagger.internal.Factory {
  public static final GsonHolder instance = new GsonHolder();

  // A new manager on every call; the component wraps this factory so it keeps one.
  @Override
  public final Object get() {
    return new NetworkErrorManager();
  }
}
