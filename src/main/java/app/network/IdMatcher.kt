package app.network

/**
 * Tells whether a transaction's network code names a network id. Both come from the same
 * network ids (the code a transaction is saved with is its network's id); letter case is ignored,
 * and a missing value matches nothing.
 */
object IdMatcher {

    @JvmStatic
    fun isIdMatch(networkCode: String?, networkId: String?): Boolean =
        networkCode != null && networkId != null && networkCode.equals(networkId, ignoreCase = true)
}
