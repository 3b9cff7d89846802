/*
 * Carries a Solana swap's compute-budget, setup, swap and cleanup instructions, with lookup-table
 * addresses and a prioritization fee in lamports.
 */
package com.veltero.app.network.entity.swap

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity

@Keep
data class SolSwapInstructionsResponse(
    val computeBudgetInstructions: List<TransactionInstruction>,
    val setupInstructions: List<TransactionInstruction>,
    val swapInstruction: TransactionInstruction,
    val cleanupInstruction: TransactionInstruction,
    val addressLookupTableAddresses: List<String>,
    val prioritizationFeeLamports: Long,
) : BaseNetworkEntity()
