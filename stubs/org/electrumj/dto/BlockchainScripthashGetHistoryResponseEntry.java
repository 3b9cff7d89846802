/*
 * Stand-in for electrumj (org.electrumj), which no registry here serves: one transaction of
 * blockchain.scripthash.get_history.
 */
package org.electrumj.dto;

public class BlockchainScripthashGetHistoryResponseEntry {
    public String txHash;
    /** Block height; 0 or negative while unconfirmed. */
    public long height;
}
