/*
 * Builds block explorer links for a transaction hash or an address, choosing a fixed explorer by
 * network id and falling back to the network's own explorer base for any id not listed. Both
 * functions match the same ids and differ mainly in the path segment, so a network added to one
 * belongs in the other too.
 */
package app.di

object ExplorerLinks {
    /**
     * The id is upper-cased before matching, so "eth" and "Eth" both reach the ETH case; an
     * unlisted id such as "abc" yields networkExplorer, then /tx/, then the hash, with no check
     * that networkExplorer is non-empty or lacks a trailing slash.
     */
    fun transactionUrl(networkId: String, hash: String, networkExplorer: String): String =
        when (networkId.uppercase()) {
            // BINANCE CHAIN
            "BSC" -> "https://bscscan.com/tx/$hash"
            // ETHEREUM CHAIN
            "ETH" -> "https://etherscan.io/tx/$hash"
            // BITCOIN CHAIN
            "BTC" -> "https://blockchair.com/ru/bitcoin/transaction/$hash"
            // TRON CHAIN
            "TRX",
            "TRON" -> "https://tronscan.org/#/transaction/$hash"
            // OTHER CHAINS
            "AVAX" -> "https://snowtrace.io/tx/$hash"
            "ARBITRUM" -> "https://arbiscan.io/tx/$hash"
            "BASE" -> "https://basescan.org/tx/$hash"
            "FANTOM" -> "https://ftmscan.com/tx/$hash"
            "OPTIMISM" -> "https://optimistic.etherscan.io/tx/$hash"
            "HECO" -> "https://hecoscan.io/#/transaction/$hash"
            "POLYGON" -> "https://polygonscan.com/tx/$hash"
            "CRONOS" -> "https://cronoscan.com/tx/$hash"
            "SOL" -> "https://solscan.io/tx/$hash"
            else -> "$networkExplorer/tx/$hash"
        }

    /**
     * Matching works as in transactionUrl, but the SOL case uses an account path rather than
     * address, and the fallback appends /address/ to networkExplorer.
     */
    fun addressUrl(networkId: String, address: String, networkExplorer: String): String =
        when (networkId.uppercase()) {
            // BINANCE CHAIN
            "BSC" -> "https://bscscan.com/address/$address"
            // ETHEREUM CHAIN
            "ETH" -> "https://etherscan.io/address/$address"
            // BITCOIN CHAIN
            "BTC" -> "https://blockchair.com/ru/bitcoin/address/$address"
            // TRON CHAIN
            "TRX",
            "TRON" -> "https://tronscan.org/#/address/$address"
            // OTHER CHAINS
            "AVAX" -> "https://snowtrace.io/address/$address"
            "ARBITRUM" -> "https://arbiscan.io/address/$address"
            "BASE" -> "https://basescan.org/address/$address"
            "FANTOM" -> "https://ftmscan.com/address/$address"
            "OPTIMISM" -> "https://optimistic.etherscan.io/address/$address"
            "HECO" -> "https://hecoscan.io/#/address/$address"
            "POLYGON" -> "https://polygonscan.com/address/$address"
            "CRONOS" -> "https://cronoscan.com/address/$address"
            "SOL" -> "https://solscan.io/account/$address"
            else -> "$networkExplorer/address/$address"
        }
}
