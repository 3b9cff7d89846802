/*
 * Supplies SettingsRepository objects, each built from one CloudAPI pulled from its provider.
 */
package com.veltero.app.network.repositories;

import com.veltero.app.network.CloudAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<CloudAPI> cloudAPIProvider;

  public SettingsRepository_Factory(Provider<CloudAPI> cloudAPIProvider) {
    this.cloudAPIProvider = cloudAPIProvider;
  }

  /**
   * Resolves the CloudAPI anew on each call and always returns a new repository.
   */
  @Override
  public SettingsRepository get() {
    return newInstance(cloudAPIProvider.get());
  }

  public static SettingsRepository_Factory create(Provider<CloudAPI> cloudAPIProvider) {
    return new SettingsRepository_Factory(cloudAPIProvider);
  }

  /**
   * Direct construction for callers that already hold a CloudAPI.
   */
  public static SettingsRepository newInstance(CloudAPI cloudAPI) {
    return new SettingsRepository(cloudAPI);
  }
}
