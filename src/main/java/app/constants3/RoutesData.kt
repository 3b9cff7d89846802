package app.constants3

import com.apollographql.apollo3.api.Query

/**
 * Result of the InfoQuery query: the bridge's chains, tokens and routes.
 */
data class RoutesData(
    val chains: List<ChainInfo>,
    val tokens: List<Token>,
    val routes: List<Route>,
) : Query.Data
