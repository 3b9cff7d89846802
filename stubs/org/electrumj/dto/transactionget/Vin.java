/*
 * Stand-in for electrumj (org.electrumj), which no registry here serves: one input of a verbose
 * transaction, naming the output it spends.
 */
package org.electrumj.dto.transactionget;

public class Vin {
    /** Hash of the transaction whose output is spent; null for a coinbase input. */
    public String txId;
    public long vout;
}
