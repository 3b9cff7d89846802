package app.injection;

import app.http.CacheModule;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.ExtensionsKt;
import core.CoreModule;
import dagger.internal.Factory;
import java.util.Map;

/**
 * Provider built either from a module and an index, or from the collected view-model map.
 * With cacheModule and 1 it gives the ObjectMapper, with coreModule and 0 the bridge Apollo
 * client, and with a map it gives that map.
 */
public final class ModuleProvider implements Factory {
  public final Object module;

  public final int index;

  public final Map map;

  public ModuleProvider(CacheModule cacheModule, int index) {
    this.module = cacheModule;
    this.index = index;
    this.map = null;
  }

  public ModuleProvider(CoreModule coreModule, int index) {
    this.module = coreModule;
    this.index = index;
    this.map = null;
  }

  public ModuleProvider(Map map) {
    this.module = null;
    this.index = -1;
    this.map = map;
  }

  @Override
  public final Object get() {
    if (map != null) {
      return map;
    }
    switch (index) {
      case 0:
        return ((CoreModule) module).provideApolloClient();
      default:
        // The cast only checks that the cache module was wired to this index.
        CacheModule cacheModule = (CacheModule) module;
        return ExtensionsKt.registerKotlinModule(new ObjectMapper());
    }
  }
}
