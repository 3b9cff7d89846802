/*
 * Shared constants for MultiCallContract, exposed to Java as class MultiCallContractKt.
 */
@file:JvmName("MultiCallContractKt")

package com.veltero.app.protocols.etherium.web3j

const val BINARY = "Bin file was not provided"

const val FUNC_AGGREGATE = "aggregate"

const val FUNC_GETBALANCE = "balanceOf"

const val FUNC_GETETHBALANCE = "getEthBalance"
