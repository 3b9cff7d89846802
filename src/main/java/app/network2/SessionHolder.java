/*
 * Pairs a ServiceClient with its SessionConfig in final fields. It also exposes a shared static
 * ProfileInstallerBridge built with arguments 27 and 0.
 */
package app.network2;

import client.ServiceClient;

import profileinstaller.ProfileInstallerBridge;

public final class SessionHolder {
    public static final ProfileInstallerBridge DEFAULT = new ProfileInstallerBridge(27, 0);
    public final ServiceClient client;
    public final SessionConfig config;

    public SessionHolder(ServiceClient client, SessionConfig config) {
        this.client = client;
        this.config = config;
    }
}
