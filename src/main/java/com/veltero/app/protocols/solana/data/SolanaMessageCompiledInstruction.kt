/*
 * Reads one compiled instruction in field order: a program index byte, an account index list, then
 * a UVarInt length and that many data bytes. serialize writes them back in the same order.
 */
package com.veltero.app.protocols.solana.data

class SolanaMessageCompiledInstruction(fromReader: BinaryReader) {
    var programIdIndex = fromReader.readByte()
    var accountKeyIndexes = ByteArray(fromReader)
    var data = Data(fromReader.read(UVarInt(fromReader).value))

    fun serialize(toWriter: Data) {
        programIdIndex.serialize(toWriter)
        accountKeyIndexes.size.toByte().serialize(toWriter)
        accountKeyIndexes.forEach {
            it.serialize(toWriter)
        }
        UVarInt(data.count).serialize(toWriter)
        toWriter.append(data)
    }
}
