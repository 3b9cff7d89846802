package app.constants3

import com.veltero.app.type.ChainKind
import com.veltero.app.type.ChainMode

/**
 * One element of the InfoQuery chains selection, in the order ChainAdapter reads it. Only chainId
 * and outTax may be null.
 */
data class ChainInfo(
    val code: String,
    val token: String,
    val name: String,
    val kind: ChainKind,
    val mode: ChainMode,
    val rpc: String,
    val explorer: String,
    val explorerLinks: ExplorerLinks,
    val address: String,
    val icon: String,
    val tax: String,
    val confirmations: Int,
    val chainId: Int?,
    val outTax: Boolean?,
)
