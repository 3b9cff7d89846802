package com.veltero.app.protocols.solana

import com.veltero.app.network.entity.gas.TxInfo
import org.p2p.solanaj.core.Transaction
import org.p2p.solanaj.programs.ComputeBudgetProgram

// Adds compute budget instructions only when the target fee is above the base fee per signature.
internal fun Transaction.addGas(gas: TxInfo.Sol20) {
    val targetLamportsPerSignature = gas.targetLamportsPerSignature
    if (targetLamportsPerSignature != null) {
        // At or below the base fee, the transaction is left unchanged.
        if (targetLamportsPerSignature > gas.lamportsPerSignature) {
            val maxLamportsPerSignature = gas.maxLamportsPerSignature
            // Without a cap, neither instruction is added.
            if (maxLamportsPerSignature != null) {
                // For example, a target of 15000 and a base of 5000 gives 10000.
                val targetPriorityFee: Int =
                    (targetLamportsPerSignature - gas.lamportsPerSignature).toInt()
                addInstruction(ComputeBudgetProgram.setComputeUnitLimit(targetPriorityFee))
                addInstruction(ComputeBudgetProgram.setComputeUnitPrice(maxLamportsPerSignature.toInt()))
            }
        }
    }
}
