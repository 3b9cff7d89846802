/*
 * Stand-in for electrumj (org.electrumj), which no registry here serves: the verbose answer of
 * blockchain.transaction.get.
 */
package org.electrumj.dto.transactionget;

import java.util.List;

public class BlockchainTransactionGetVerboseResponse {
    public String txId;
    /** The raw transaction. */
    public String hex;
    /** The transaction's inputs (vin). */
    public List<Vin> inputs;
}
