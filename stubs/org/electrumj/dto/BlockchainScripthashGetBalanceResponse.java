/*
 * Stand-in for electrumj (org.electrumj), which no registry here serves: the answer of
 * blockchain.scripthash.get_balance, in satoshis.
 */
package org.electrumj.dto;

public class BlockchainScripthashGetBalanceResponse {
    public long confirmed;
    public long unconfirmed;
}
