package app.transaction.gas

/**
 * Common type of the per-protocol fee rows (TransactionGasItem.Erc, Bep, Trc, Sol) that a transaction
 * item carries as its gas.
 */
abstract class GasInfo
