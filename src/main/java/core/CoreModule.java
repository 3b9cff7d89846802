package core;

import app.json.ServerRewriteInterceptor;
import com.apollographql.apollo3.ApolloClient;
import com.apollographql.apollo3.network.OkHttpExtensionsKt;
import okhttp3.OkHttpClient;

/**
 * Module of the bridge GraphQL API: it builds the Apollo client the bridge repository queries.
 */
public final class CoreModule {
  /** Endpoint of the bridge GraphQL API. */
  public static final String BRIDGE_URL = "https://api.wallet.example/graphql";

  public final ApolloClient provideApolloClient() {
    ApolloClient.Builder builder = new ApolloClient.Builder().serverUrl(BRIDGE_URL);
    // The veltero.server setting sends the bridge's requests to that server too.
    ServerRewriteInterceptor server = ServerRewriteInterceptor.fromSetting();
    if (server != null) {
      OkHttpExtensionsKt.okHttpClient(builder, new OkHttpClient.Builder().addInterceptor(server).build());
    }
    return builder.build();
  }
}
