/*
 * Holds the tx, address and token strings of explorerLinks in InfoQuery.
 */
package app.constants3

data class ExplorerLinks(
    val tx: String,
    val address: String,
    val token: String,
)
