/*
 * Returns the network's current gas price through the web3j getGasPrice extension.
 */
package com.veltero.app.protocols.etherium

import com.veltero.app.protocols.etherium.web3j.getGasPrice
import org.web3j.protocol.Web3j

suspend fun fetchGasPrice(web3j: Web3j) = web3j.getGasPrice()
