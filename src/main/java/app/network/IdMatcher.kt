package app.network

/**
 * Tells whether a network code (of a transaction, or of a pay network) names a network id. The
 * code a transaction is saved with is its network's id; letter case is ignored, and a missing
 * value matches nothing.
 */
object IdMatcher {

    @JvmStatic
    fun isIdMatch(networkCode: String?, networkId: String?): Boolean =
        networkCode != null && networkId != null && networkCode.equals(networkId, ignoreCase = true)

    /** The same match, for a network id and a pay network's code. */
    @JvmStatic
    fun matches(networkId: String?, code: String?): Boolean = isIdMatch(code, networkId)
}
