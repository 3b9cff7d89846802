package core;

import com.apollographql.apollo3.ApolloClient;

/**
 * Module of the bridge GraphQL API: it builds the Apollo client the bridge repository queries.
 */
public final class CoreModule {
  /** Endpoint of the bridge GraphQL API. */
  public static final String BRIDGE_URL = "https://api.wallet.example/graphql";

  public final ApolloClient provideApolloClient() {
    return new ApolloClient.Builder().serverUrl(BRIDGE_URL).build();
  }
}
