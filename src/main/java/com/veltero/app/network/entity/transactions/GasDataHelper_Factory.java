/*
 * Supplies dependency-free GasDataHelper objects through one shared factory; get still builds a
 * new helper on every call.
 */
package com.veltero.app.network.entity.transactions;

import dagger.internal.Factory;

public final class GasDataHelper_Factory implements Factory<GasDataHelper> {
  @Override
  public GasDataHelper get() {
    return newInstance();
  }

  public static GasDataHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GasDataHelper newInstance() {
    return new GasDataHelper();
  }

  /**
   * Created lazily on the first create call, with JVM class initialization guaranteeing a single
   * instance.
   */
  public static final class InstanceHolder {
    private static final GasDataHelper_Factory INSTANCE = new GasDataHelper_Factory();

    private InstanceHolder() {
    }
  }
}
