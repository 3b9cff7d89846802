/*
 * Forwards connectivity changes to the owning fragment. onAvailable and onLost each call
 * BaseScreenFragment.updateNetworkState with the owner, the affected network and a flag that is
 * true when a network appears and false when it is lost.
 */
package app.network2;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final BaseScreenFragment owner;

    public NetworkStateCallback(BaseScreenFragment baseScreenFragment) {
        super();
        this.owner = baseScreenFragment;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        BaseScreenFragment.updateNetworkState(this.owner, network, true);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        BaseScreenFragment.updateNetworkState(this.owner, network, false);
    }
}
