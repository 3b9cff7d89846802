/*
 * Stand-in for electrumj (org.electrumj), which no registry here serves: one output of
 * blockchain.scripthash.listunspent.
 */
package org.electrumj.dto;

public class BlockchainScripthashListUnspentResponseEntry {
    public String txHash;
    /** Index of the output in its transaction. */
    public long txPos;
}
