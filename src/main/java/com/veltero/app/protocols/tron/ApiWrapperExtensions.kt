package com.veltero.app.protocols.tron

import app.error2.StringResException
import util.parseBigInteger
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.network.entity.swap.SwapSunEntity
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import io.grpc.netty.s_2
import java.math.BigInteger
import org.tron.trident.core.ApiWrapper
import org.tron.trident.core.transaction.TransactionBuilder
import org.tron.trident.crypto.Hash
import org.tron.trident.proto.Chain.Transaction
import org.tron.trident.proto.Chain.Transaction.Result
import org.tron.trident.proto.Common
import org.tron.trident.proto.Contract.TransferContract
import org.tron.trident.proto.Contract.TriggerSmartContract
import org.tron.trident.proto.Response.TransactionReturn
import org.tron.trident.utils.Numeric

/**
 * Estimates a TRC20 call without broadcasting it. It throws if the chain parameters have no
 * getEnergyFee entry.
 */
internal fun ApiWrapper.getTxInfo(
    tokenAddress: String,
    gasData: String,
): TxInfo.Trc20 {
    val contract = getContract(tokenAddress)
    val walletAddress = keyPair.toBase58CheckAddress()

    val request =
        TriggerSmartContract
            .newBuilder()
            .setOwnerAddress(ApiWrapper.parseAddress(walletAddress))
            .setContractAddress(contract.cntrAddr)
            .setData(ApiWrapper.parseHex(gasData))
            .build()
    // This is a dry run: energyUsed comes from simulating the call, and nothing is sent to the
    // network.
    val txExt =
        blockingStub.triggerConstantContract(request)
    val signTxn =
        signTransaction(TransactionBuilder(txExt.transaction).setFeeLimit(150_000_000L).build())

    val energy = txExt.energyUsed
    // Bandwidth is estimated on the signed transaction, so the signature counts toward the
    // measured size.
    val bandwidth = estimateBandwidth(signTxn)
    val data = getAccountData(walletAddress)
    val map =
        chainParameters.chainParameterList.associate {
            Pair(
                it.key,
                it.value,
            ) // first is key and second one is value
        }
    // The !! throws a NullPointerException when the node does not return this parameter.
    val gasPrice = map["getEnergyFee"]!!
    return TxInfo.Trc20(gasData, data.bandWidthValue, data.energyValue, bandwidth, energy, gasPrice)
}

/**
 * Remaining is max minus used. For example, freeNetLimit 600, netLimit 400, freeNetUsed 100 and
 * netUsed 50 give bandWidthMax 1000 and bandWidthValue 850.
 */
internal fun ApiWrapper.getAccountData(walletAddress: String): TronData {
    val resource = getAccountResource(walletAddress)
    val energyMax = resource.energyLimit
    val energyValue = energyMax - resource.energyUsed
    val bandWidthMax = resource.freeNetLimit + resource.netLimit
    val bandWidthValue = bandWidthMax - resource.freeNetUsed - resource.netUsed
    return TronData(energyMax, energyValue, bandWidthMax, bandWidthValue)
}

/**
 * The swap contract address, when present, overrides data.transactionAddress.
 */
internal fun ApiWrapper.send(
    data: TransactionDataItem,
    swapObject: SwapSunEntity?,
): String {
    val walletAddress = keyPair.toBase58CheckAddress()
    val txCallBuilder =
        TriggerSmartContract.newBuilder()
            .setOwnerAddress(ApiWrapper.parseAddress(walletAddress))
            .setContractAddress(ApiWrapper.parseAddress(swapObject?.tx?.contractAddress ?: data.transactionAddress))
            .setData(
                ApiWrapper.parseHex(data.txInfo.inputData),
            )
    // TRX is attached only when the swap value parses. Otherwise the call value stays unset.
    swapObject?.tx?.value?.parseBigInteger()?.let {
        txCallBuilder.setCallValue(it.toLong())
    }
    val transactionData = blockingStub.triggerConstantContract(txCallBuilder.build())

    // A failed simulation throws with the node's message before anything is signed or broadcast.
    if (transactionData.result.code != TransactionReturn.response_code.SUCCESS) {
        throw StringResException(StringResArgs(R.string.transaction_failed, transactionData.result.message))
    }
    val builder = TransactionBuilder(transactionData.transaction)
    // Keep this fee limit the same as the one used in estimation and in the other send paths.
    builder.setFeeLimit(150_000_000L)
    val trx = builder.build()
    val signedTxn = signTransaction(trx)
    return broadcastTransaction(signedTxn)
}

internal fun ApiWrapper.getNativeTxInfo(
    recipientAddress: String,
    amountWei: BigInteger,
): TxInfo.Trc20 {
    val walletAddress = keyPair.toBase58CheckAddress()
    val account = getAccount(recipientAddress)
    // A recipient with createTime 0 gets flagged figures and risk = true, and no transaction is
    // built.
    if (account.createTime == 0L) {
        return TxInfo.Trc20("", 0L, 0L, 100L, activateAccount = true)
    }
    val txn =
        TransferContract.newBuilder()
            .setOwnerAddress(ApiWrapper.parseAddress(walletAddress))
            .setToAddress(ApiWrapper.parseAddress(recipientAddress))
            .setAmount(amountWei.toLong())
            .build()
    val signTxn = signTransaction(createTransactionExtention(txn, Transaction.Contract.ContractType.TransferContract))
    val bandwidth = estimateBandwidth(signTxn)
    val data = getAccountData(walletAddress)
    // Plain transfers have no energy or price, so those fields are null.
    return TxInfo.Trc20("", data.bandWidthValue, data.energyValue, bandwidth, null, null)
}

/**
 * Only the first transactionData entry is used. An empty list throws NoSuchElementException, and a
 * null amountInWei throws.
 */
internal fun ApiWrapper.sendNative(data: TransactionDaoEntity): String {
    val walletAddress = keyPair.toBase58CheckAddress()
    val info = data.transactionData.first()
    val txn =
        TransferContract.newBuilder()
            .setOwnerAddress(ApiWrapper.parseAddress(walletAddress))
            .setToAddress(ApiWrapper.parseAddress(info.walletToValue))
            .setAmount(data.amountInWei!!.toLong())
            .build()
    val signTransaction = signTransaction(createTransactionExtention(txn, Transaction.Contract.ContractType.TransferContract))
    return broadcastTransaction(signTransaction)
}

internal fun ApiWrapper.sendNative(data: TransactionDataItem): String {
    val walletAddress = keyPair.toBase58CheckAddress()

    // Only the first detailsTo entry receives funds, and an empty list throws.
    val info = data.detailsTo.first()
    val txn =
        TransferContract.newBuilder()
            .setOwnerAddress(ApiWrapper.parseAddress(walletAddress))
            .setToAddress(ApiWrapper.parseAddress(info.walletToValue))
            .setAmount(s_2.R(data.token.decimals, data.amount).toLong())
            .build()
    val signTransaction = signTransaction(createTransactionExtention(txn, Transaction.Contract.ContractType.TransferContract))
    return broadcastTransaction(signTransaction)
}

/**
 * Same flow as the TransactionDataItem overload. Keep the two in step.
 */
internal fun ApiWrapper.send(
    data: TransactionDaoEntity,
    swapObject: SwapSunEntity?,
): String {
    val walletAddress = keyPair.toBase58CheckAddress()
    val txCallBuilder =
        TriggerSmartContract.newBuilder()
            .setOwnerAddress(ApiWrapper.parseAddress(walletAddress))
            .setContractAddress(ApiWrapper.parseAddress(swapObject?.tx?.contractAddress ?: data.transactionAddress))
            .setData(
                ApiWrapper.parseHex(data.txInfo.inputData),
            )
    swapObject?.tx?.value?.parseBigInteger()?.let {
        txCallBuilder.setCallValue(it.toLong())
    }
    val transactionData = blockingStub.triggerConstantContract(txCallBuilder.build())

    if (transactionData.result.code != TransactionReturn.response_code.SUCCESS) {
        throw StringResException(StringResArgs(R.string.transaction_failed, transactionData.result.message))
    }
    val builder = TransactionBuilder(transactionData.transaction)
    builder.setFeeLimit(150_000_000L)
    val trx = builder.build()
    val signedTxn = signTransaction(trx)
    return broadcastTransaction(signedTxn)
}

internal fun ApiWrapper.getTxInfo(swapResponse: SwapSunEntity): TxInfo.Trc20 {
    val walletAddress = keyPair.toBase58CheckAddress()
    Common.SmartContract.ABI.getDefaultInstance()
    // function selector (first 4 bytes of the selector's hash) followed by the encoded parameters
    val inputData =
        Numeric.toHexString(
            Hash.sha3(swapResponse.tx.selector.toByteArray()),
        ).substring(2, 10) +
            swapResponse.tx.parameter.drop(2)

    val txCallBuilder =
        TriggerSmartContract.newBuilder()
            .setOwnerAddress(ApiWrapper.parseAddress(walletAddress))
            .setContractAddress(ApiWrapper.parseAddress(swapResponse.tx.contractAddress))
            .setData(ApiWrapper.parseHex(inputData))
    swapResponse.tx.value.parseBigInteger()?.let {
        txCallBuilder.setCallValue(it.toLong())
    }
    val transactionData = blockingStub.triggerConstantContract(txCallBuilder.build())

    // Every ret code goes into the message, one per line, and nothing is signed when any code is
    // not SUCESS.
    if (transactionData.transaction.retList.any { it.ret != Result.code.SUCESS }) {
        var errorRet = ""
        transactionData.transaction.retList.forEach {
            if (errorRet.isEmpty()) {
                errorRet += it.ret.toString()
            } else {
                errorRet += "\n${it.ret}"
            }
        }
        throw RuntimeException(errorRet)
    }

    val signTx = signTransaction(TransactionBuilder(transactionData.transaction).setFeeLimit(150_000_000L).build())
    val energy = transactionData.energyUsed
    val bandwidth = estimateBandwidth(signTx)
    val data = getAccountData(walletAddress)
    val map =
        chainParameters.chainParameterList.associate {
            Pair(
                it.key,
                it.value,
            ) // first is key and second one is value
        }
    // This throws when getEnergyFee is absent from the chain parameters.
    val energyFee = map["getEnergyFee"]!!
    return TxInfo.Trc20(inputData, data.bandWidthValue, data.energyValue, bandwidth, energy, energyFee, swapObject = swapResponse)
}
