/*
 * Sends transactions through ProtocolManager and records each outcome in TransactionRepository.
 * The submit methods copy the record with the returned hash and SENDING status on success, or with
 * FAILED status on error, then store it. sendAndRecord instead appends an AdditionTxData entry to
 * the record and leaves its hash and status alone. saveBridgeInput marks a known transaction, or a
 * copy of a supplied template, as a successful BRIDGE_INPUT.
 */
package app.transactions

import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.room.entities.AdditionTxData
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionType
import java.util.UUID
import app.api.continuations.TransactionRepository

class TransactionSubmitter(
    private val transactionRepository: TransactionRepository,
    val protocolManager: ProtocolManager,
) {

    /**
     * The outcome is stored before returning; on failure the FAILED copy is saved and then
     * getOrThrow rethrows the original exception, so the caller still sees the error.
     */
    suspend fun submitItem(namedTx: TransactionDataItem): String {
        // Transformed once so both the success and failure branches copy the same base entity.
        val tx = namedTx.transform()
        val hash = runCatching {
            protocolManager.sendTransaction(namedTx)
        }.also {
            it.getOrNull()?.let { txHash ->
                transactionRepository.storeTransaction(
                    tx.copy(
                        hash = txHash,
                        updateTime = System.currentTimeMillis(),
                        lastStatus = TransactionStatus.SENDING
                    )
                )
            }
            if (it.isFailure) {
                transactionRepository.storeTransaction(
                    tx.copy(
                        typeEth = "0x0",
                        updateTime = System.currentTimeMillis(),
                        lastStatus = TransactionStatus.FAILED
                    )
                )
            }
        }
        return hash.getOrThrow()
    }

    /**
     * Unlike submitItem, errors are swallowed here: a failure is saved as FAILED and the method
     * returns normally, so callers learn the outcome only from the stored status.
     */
    suspend fun submitEntity(tx: TransactionDaoEntity) {
        val hash: String
        try {
            hash = protocolManager.sendTransaction(tx)
        } catch (e: Throwable) {
            if (com.kenai.jffi.LogHelper.DEBUG) {
                e.printStackTrace()
            }
            saveEntity(tx.copy(
                typeEth = "0x0",
                updateTime = System.currentTimeMillis(),
                lastStatus = TransactionStatus.FAILED
            ))
            return
        }
        saveEntity(
            tx.copy(
                hash = hash,
                updateTime = System.currentTimeMillis(),
                lastStatus = TransactionStatus.SENDING
            )
        )
    }

    suspend fun saveItem(item: TransactionDataItem) {
        saveEntity(item.transform())
    }

    suspend fun saveEntity(entity: TransactionDaoEntity) {
        transactionRepository.storeTransaction(entity)
    }

    suspend fun saveAll(txs: List<TransactionDaoEntity>) {
        for (tx in txs) {
            saveEntity(tx)
        }
    }

    suspend fun sendAndRecord(txInfo: TxInfo, tx: TransactionDaoEntity) {
        // Any exception from sending becomes a null hash, so this method does not throw from the
        // send itself.
        val hash: String? = try {
            protocolManager.sendTransaction(tx.copy(txInfo = txInfo))
        } catch (e: Throwable) {
            null
        }
        // Copies the existing list, or starts empty when it is null, so earlier attempts are kept;
        // two prior entries plus this one gives three.
        val newTransactionParamsList = (tx.additionTxData?.toMutableList() ?: mutableListOf())
        if (hash != null) {
            newTransactionParamsList += AdditionTxData(
                hash,
                txInfo,
                TransactionStatus.SENDING
            )
        } else {
            newTransactionParamsList += AdditionTxData(
                hash = null,
                gas = txInfo,
                status = TransactionStatus.FAILED
            )
        }
        saveEntity(
            tx.copy(
                additionTxData = newTransactionParamsList,
            )
        )
    }

    suspend fun saveBridgeInput(
        txHash: String,
        dummyTx: TransactionDaoEntity
    ) {
        // An existing record already typed BRIDGE_INPUT is left untouched and nothing is stored,
        // so repeat calls with the same hash change nothing.
        val tx = transactionRepository.loadTransaction(txHash)?.let {
            if (it.typeTransaction == TransactionType.BRIDGE_INPUT) {
                return
            }
            it.copy(
                lastStatus = TransactionStatus.SUCCESS,
                typeTransaction = TransactionType.BRIDGE_INPUT,
            )
        } ?: dummyTx.copy(
            id = UUID.randomUUID().toString(),
            hash = txHash,
            typeTransaction = TransactionType.BRIDGE_INPUT,
            lastStatus = TransactionStatus.SUCCESS,
        )
        transactionRepository.storeTransaction(tx)
    }

    suspend fun observeTransaction(txHash: String) = transactionRepository.observeTransaction(txHash)
}
