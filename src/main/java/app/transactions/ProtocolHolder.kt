package app.transactions

import com.veltero.app.protocols.ProtocolManager

/**
 * Holds one ProtocolManager, exposed read-only.
 */
class ProtocolHolder(val protocolManager: ProtocolManager)
