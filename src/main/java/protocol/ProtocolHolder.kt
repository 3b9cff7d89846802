package protocol

import com.veltero.app.protocols.ProtocolManager

/**
 * ProtocolHolder holds reference of ProtocolManager.
 */
class ProtocolHolder(val protocolManager: ProtocolManager)
