/*
 * Supplies SwapRepository objects from four providers: a Swap1InchApi, a SolSwapApi, a
 * SwapSunSwapApi and a ProtocolManager. The constructor and create only store these providers;
 * each get resolves all four and constructs a new repository.
 */
package com.veltero.app.network.repositories;

import com.veltero.app.network.SolSwapApi;
import com.veltero.app.network.Swap1InchApi;
import com.veltero.app.network.SwapSunSwapApi;
import com.veltero.app.protocols.ProtocolManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwapRepository_Factory implements Factory<SwapRepository> {
  private final Provider<Swap1InchApi> swap1InchApiProvider;

  private final Provider<SolSwapApi> solSwapApiProvider;

  private final Provider<SwapSunSwapApi> sunSwapApiProvider;

  private final Provider<ProtocolManager> protocolManagerProvider;

  /**
   * Holding providers rather than values defers building the three APIs and ProtocolManager until
   * get.
   */
  public SwapRepository_Factory(Provider<Swap1InchApi> swap1InchApiProvider,
      Provider<SolSwapApi> solSwapApiProvider,
      Provider<SwapSunSwapApi> sunSwapApiProvider,
      Provider<ProtocolManager> protocolManagerProvider) {
    this.swap1InchApiProvider = swap1InchApiProvider;
    this.solSwapApiProvider = solSwapApiProvider;
    this.sunSwapApiProvider = sunSwapApiProvider;
    this.protocolManagerProvider = protocolManagerProvider;
  }

  @Override
  public SwapRepository get() {
    // Arguments evaluate left to right, so the APIs resolve before ProtocolManager, and an
    // exception from any provider aborts construction before later providers run.
    return newInstance(swap1InchApiProvider.get(), solSwapApiProvider.get(), sunSwapApiProvider.get(), protocolManagerProvider.get());
  }

  public static SwapRepository_Factory create(
      Provider<Swap1InchApi> swap1InchApiProvider,
      Provider<SolSwapApi> solSwapApiProvider,
      Provider<SwapSunSwapApi> sunSwapApiProvider,
      Provider<ProtocolManager> protocolManagerProvider) {
    return new SwapRepository_Factory(swap1InchApiProvider, solSwapApiProvider, sunSwapApiProvider, protocolManagerProvider);
  }

  /**
   * Skips the providers; argument order matches the repository constructor.
   */
  public static SwapRepository newInstance(Swap1InchApi swap1InchApi, SolSwapApi solSwapApi,
      SwapSunSwapApi sunSwapApi, ProtocolManager protocolManager) {
    return new SwapRepository(swap1InchApi, solSwapApi, sunSwapApi, protocolManager);
  }
}
