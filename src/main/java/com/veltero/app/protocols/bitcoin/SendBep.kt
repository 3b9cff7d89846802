/*
 * Builds and signs Bitcoin mainnet payment transactions with bitcoinj, returning them as hex
 * inside TxInfo.Bep20. A build adds the recipient output first, then spends cached or freshly
 * fetched Electrum UTXOs until they cover the amount plus fee, adding a change output when it is
 * worthwhile. It then re-signs every input by script type and verifies the result. The private key
 * comes from the wallet database. The UTXO set and fee rate are shared, cached state held by
 * ElectrumRequestManager, which addInputs and getSendTxInfo update or reuse depending on useCache.
 */
package com.veltero.app.protocols.bitcoin

import io.grpc.netty.AppUtils
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import app.error2.StringResException
import org.bitcoinj.core.Address
import org.bitcoinj.core.Coin
import org.bitcoinj.core.Context
import org.bitcoinj.core.ECKey
import org.bitcoinj.core.Transaction
import org.bitcoinj.core.TransactionConfidence
import org.bitcoinj.core.TransactionOutput
import org.bitcoinj.core.TransactionWitness
import org.bitcoinj.core.Utils
import org.bitcoinj.params.MainNetParams
import org.bitcoinj.script.ScriptBuilder
import org.bitcoinj.script.ScriptError
import org.bitcoinj.script.ScriptException
import org.bitcoinj.script.ScriptPattern
import app.api.continuations.WalletDbOperations
import java.math.BigDecimal
import java.math.BigInteger

class SendBep constructor(
    private val electrumRequestManager: ElectrumRequestManager,
    private val accountRepository: WalletDbOperations
) {
    /**
     * Spends UTXOs in the manager's order, stopping at the first that covers the amount plus fee.
     * The fee is the rate times (current vsize + 32). For example, with a rate of 10 and a vsize
     * of 110, the fee is 1420 sat. With inputs of 100000 and an amount of 50000, change is 48580,
     * which becomes an output back to walletAddress only if it exceeds BepDust's threshold.
     * Otherwise it is left to the miner.
     */
    @Throws(StringResException::class)
    private suspend fun addInputs(
        addresses: List<String>,
        sigWalletKey: ECKey,
        rpcs: List<String>,
        params: MainNetParams,
        sTx: Transaction,
        amountWei: BigInteger,
        walletAddress: String,
        fee: Long,
        useCache: Boolean = false
    ) {
        val ecKey = ECKey.fromPrivate(sigWalletKey.privKey)
        // With useCache, the cached UTXO set is never refreshed. Without it, the set is always
        // fetched first.
        if (!useCache)
            electrumRequestManager.updateUnspent(walletAddress, rpcs, addresses)
        // Both the UTXO list and the raw parent transactions must be present in the cached
        // snapshot, or the build fails with error_data.
        val utxos = electrumRequestManager.getLastUnspent(walletAddress)?.unspent
            ?: throw StringResException(StringResArgs(R.string.error_data))
        val utx =
            electrumRequestManager.getLastUnspent(walletAddress)?.unspentTransactions ?: throw StringResException(
                StringResArgs(R.string.error_data)
            )
        for (elem in utxos) {
            // A UTXO is used only when its parent transaction's raw hex was fetched. UTXOs without
            // a matching hex are skipped.
            val value = utx.find { it -> it.txId == elem.txHash }
            if (value != null) {
                val tx = Transaction(params, Utils.HEX.decode(value.hex))
                // txPos selects the spent output inside the decoded parent. addSignedInput also
                // connects the input, which signInputs later relies on.
                sTx.addSignedInput(tx.outputs[elem.txPos.toInt()], ecKey)
                val coinIn = sTx.inputSum
                val coinAmount = Coin.valueOf(amountWei.toLong())
                val coinFee = Coin.valueOf(fee * (sTx.vsize + 32))
                // The comparison is strict, so inputs exactly equal to amount plus fee keep
                // looking for another UTXO.
                if (coinIn.isGreaterThan(coinAmount.add(coinFee))) {
                    val change = coinIn.toSat() - coinFee.toSat() - coinAmount.toSat()
                    if (change > BepDust.getDustSat()) {
                        val destination = Address.fromString(params, walletAddress)
                        val changeCoin = Coin.valueOf(change)
                        val changeOutput = TransactionOutput(params, null, changeCoin, destination)
                        sTx.addOutput(changeOutput)
                    }
                    return
                }
            }
        }
    }

    private fun addOutputs(
        sTx: Transaction,
        params: MainNetParams,
        coinAmount: Coin,
        recipientAddress: String
    ) {
        val destination = Address.fromString(params, recipientAddress)
        val output = TransactionOutput(params, null, coinAmount, destination)
        sTx.addOutput(output)
    }

    /**
     * Estimates a full-balance send by building a transaction of the whole native token balance
     * back to the wallet's own address, then returns that TxInfo's gasAmount.
     */
    suspend fun getSendMaxGasAmount(
        walletAddress: String,
        network: BalanceNetworkEntity
    ): BigDecimal {
        val gasAmount = AppUtils.toWeiBigDecimal(
            network.nativeToken.decimals,
            network.nativeToken.tokenBalance
        )
        return getSendTxInfo(walletAddress, network, walletAddress, gasAmount).gasAmount
    }

    suspend fun getSendTxInfo(
        walletAddress: String,
        network: BalanceNetworkEntity,
        recipientAddress: String,
        amountWei: BigInteger,
        useCache: Boolean = false
    ): TxInfo {
        val privateKey: String = accountRepository.fetchPrivateKey(walletAddress)
            ?: throw StringResException(StringResArgs(R.string.wallet_not_found))
        // Falls back to the wallet address alone when no address list can be derived from the key.
        val addresses = BitcoinUtils.getAddresses(privateKey) ?: listOf(walletAddress)
        val coinAmount =
            Coin.valueOf(amountWei.toLong()) ?: throw StringResException(StringResArgs(R.string.error_amount))

        val params = MainNetParams.get()
        var feeRate = electrumRequestManager.getLastFee()
        // Refreshes the fee rate unless useCache is set and a cached rate already exists.
        if (!(useCache && feeRate != null)) {
            electrumRequestManager.updateFee(network.rpcs)
            feeRate = electrumRequestManager.getLastFee()
        }
        val fee = feeRate
            ?: throw StringResException(StringResArgs(R.string.error_data))
        val sTx = Transaction(params)
        val ecKey = BitcoinUtils.getEcKey(privateKey)
        sTx.setVersion(2)
        // Outputs go in before inputs so that the vsize used in addInputs' fee estimate already
        // includes the recipient output.
        addOutputs(sTx, params, coinAmount, recipientAddress)
        addInputs(addresses, ecKey, network.rpcs, params, sTx, amountWei, walletAddress, fee, useCache)
        // Re-signing is needed because SigHash.ALL signatures made while inputs were added do not
        // cover a change output added afterwards.
        signInputs(privateKey, params, sTx)
        // Transaction.verify checks structural rules such as non-empty inputs and outputs and
        // value ranges, and throws if they fail.
        sTx.verify()
        sTx.getConfidence(Context.getOrCreate(params)).source = TransactionConfidence.Source.SELF
        sTx.purpose = Transaction.Purpose.USER_PAYMENT
        return TxInfo.Bep20(sTx.toHexString(), BigInteger.valueOf(fee), sTx.vsize.toLong())
    }


    /**
     * Looks up each input's key by the address of its connected output. It then writes a scriptSig
     * for P2PK (signature only) or P2PKH (signature and public key). For P2WPKH it writes an empty
     * scriptSig and a witness, signing over a P2PKH script code and the input value as segwit
     * signatures require. Any other script type throws ScriptException.
     */
    fun signInputs(privateKey: String, params: MainNetParams, sTx: Transaction) {
        val map = BitcoinUtils.getMap(privateKey)
        val inputs = sTx.inputs
        for (i in inputs.indices) {
            val input = inputs[i]
            // Every input must already be connected to its output, as addSignedInput leaves it.
            // Otherwise this throws.
            val connectedOutput = input.connectedOutput!!
            val scriptPubKey = connectedOutput.scriptPubKey
            val sigKey = map[scriptPubKey.getToAddress(params).toString()]
            if (ScriptPattern.isP2PK(scriptPubKey)) {
                val hashType = Transaction.SigHash.ALL
                val signature = sTx.calculateSignature(i, sigKey, scriptPubKey, hashType, false)
                input.setScriptSig(
                    ScriptBuilder.createInputScript(
                        signature
                    )
                )
                input.setWitness(null)
            } else if (ScriptPattern.isP2PKH(scriptPubKey)) {
                val hashType = Transaction.SigHash.ALL
                val signature = sTx.calculateSignature(i, sigKey, scriptPubKey, hashType, false)
                input.setScriptSig(
                    ScriptBuilder.createInputScript(
                        signature,
                        sigKey
                    )
                )
                input.setWitness(null)
            } else if (ScriptPattern.isP2WPKH(scriptPubKey)) {
                val hashType = Transaction.SigHash.ALL
                val scriptCode = ScriptBuilder.createP2PKHOutputScript(sigKey)
                val value = input.value
                val signature =
                    sTx.calculateWitnessSignature(i, sigKey, scriptCode, value, hashType, false)
                input.setScriptSig(ScriptBuilder.createEmpty())
                input.setWitness(
                    TransactionWitness.redeemP2WPKH(
                        signature,
                        sigKey
                    )
                )
            } else {
                throw ScriptException(
                    ScriptError.SCRIPT_ERR_UNKNOWN_ERROR,
                    "Don't know how to sign for this kind of scriptPubKey: $scriptPubKey"
                )
            }
        }
    }

    /**
     * Rebuilds a previously prepared transaction for a changed amount while keeping its old fee
     * rate. Inputs are taken from the cached UTXO set without refetching.
     */
    @Throws(StringResException::class)
    suspend fun updateTxInfo(
        transactionDataItem: TransactionDataItem,
        txInfo: TxInfo.Bep20
    ): TxInfo.Bep20 {
        val privateKey = accountRepository.fetchPrivateKey(transactionDataItem.walletAddress)
            ?: throw StringResException(StringResArgs(R.string.wallet_not_found))
        val addresses = BitcoinUtils.getAddresses(privateKey) ?: listOf(transactionDataItem.walletAddress)
        val params = MainNetParams.get()
        val sTx = Transaction(
            params,
            Utils.HEX.decode(txInfo.inputData)
        )
        // Only non-input, non-output fields of the decoded transaction survive. Inputs and outputs
        // are rebuilt from scratch.
        sTx.clearInputs()
        sTx.clearOutputs()
        sTx.setVersion(2)
        // 8 = bitcoin decimals
        val amountWei = AppUtils.toWeiBigDecimal(
            8,
            transactionDataItem.amount
        )
        val coinAmount = Coin.valueOf(amountWei.toLong())
        // transactionAddress must be non-null here.
        addOutputs(sTx, params, coinAmount, transactionDataItem.transactionAddress!!)
        val ecKey = BitcoinUtils.getEcKey(privateKey)
        addInputs(
            addresses, ecKey, transactionDataItem.network.rpcs, params, sTx,
            transactionDataItem.transactionValue ?: BigInteger.ZERO,
            transactionDataItem.walletAddress,
            txInfo.feeRate.toLong(),
            true
        )
        signInputs(privateKey, params, sTx)
        sTx.verify()
        sTx.getConfidence(Context.getOrCreate(params)).source = TransactionConfidence.Source.SELF
        sTx.purpose = Transaction.Purpose.USER_PAYMENT
        return TxInfo.Bep20(sTx.toHexString(), txInfo.feeRate, sTx.vsize.toLong())
    }
}
