/*
 * A sealed Error hierarchy for decoding failures, with a single unknownData case.
 */
package com.veltero.app.protocols.solana.data

sealed class BorshDecodingError: Error() {
    object unknownData : BorshDecodingError()
}
