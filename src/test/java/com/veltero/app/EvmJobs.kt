package com.veltero.app

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.protocols.etherium.GanacheNode
import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainViewModel
import org.junit.After
import org.junit.Before
import org.robolectric.android.controller.ActivityController
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Uint
import org.web3j.abi.datatypes.Utf8String
import org.web3j.contracts.eip20.generated.ERC20
import org.web3j.crypto.Bip44WalletUtils
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.core.methods.response.Transaction
import org.web3j.protocol.http.HttpService
import org.web3j.tx.RawTransactionManager
import org.web3j.tx.Transfer
import org.web3j.tx.gas.StaticGasProvider
import org.web3j.utils.Convert
import java.math.BigDecimal
import java.math.BigInteger

/** The EVM jobs' ganache node, which the stand-in's "ethereum" network points at, its funded account and a token. */
abstract class EvmJobs : ChainJobs() {
    protected lateinit var node: GanacheNode
    protected lateinit var web3j: Web3j
    /** The node's first funded account. */
    protected val funder = Bip44WalletUtils.loadBip44Credentials("", GanacheNode.MNEMONIC)
    protected val funds by lazy { RawTransactionManager(web3j, funder, GanacheNode.CHAIN_ID) }
    protected val gas = StaticGasProvider(BigInteger.valueOf(3_000_000_000), BigInteger.valueOf(3_000_000))

    @Before
    fun startNode() {
        node = GanacheNode.start()
        web3j = Web3j.build(HttpService(node.url))
        server.pointNetwork("ethereum", node.url, GanacheNode.CHAIN_ID)
    }

    @After
    fun stopNode() {
        web3j.shutdown()
        node.close()
    }

    protected fun ethereum(home: WalletMainViewModel): BalanceNetworkEntity? = network(home, "ethereum")

    protected fun nodeBalance(address: String): BigInteger =
        web3j.ethGetBalance(address, DefaultBlockParameterName.LATEST).send().balance

    protected fun ether(value: String): BigInteger = Convert.toWei(value, Convert.Unit.ETHER).toBigInteger()

    /** Token.sol deployed by the funder (who holds its supply), listed on the app's "ethereum" network (and the 1inch proxy's at a dollar, with [swap]). */
    protected fun deployToken(swap: Boolean = false, symbol: String = "TT", name: String = "Test Token"): ERC20 {
        val deploy = funds.sendTransaction(gas.gasPrice, gas.gasLimit, "", GanacheNode.tokenBytecode() +
            FunctionEncoder.encodeConstructor(listOf(Utf8String(name), Utf8String(symbol), Uint(ether("1000000")))), BigInteger.ZERO)
        val address = web3j.ethGetTransactionReceipt(deploy.transactionHash).send().transactionReceipt.get().contractAddress
        server.addToken("ethereum", symbol, address, 18, name)
        if (swap) server.addSwapToken("ethereum", symbol, address, 18, name, "tether")
        return ERC20.load(address, web3j, funds, gas)
    }

    /** A new wallet unlocked at its home, funded from the node's first account with 10 ETH (and [tokens] of [token]), its balances shown after a refresh. */
    protected fun fundedWallet(token: ERC20? = null, tokens: String = "0"): Pair<ActivityController<MainActivity>, WalletMainViewModel> {
        createWallet("123456")
        val main = unlock("123456")
        val home = home(main)
        val address = waitFor { home.wallet.value }.publicKey
        Transfer(web3j, funds).sendFunds(address, BigDecimal.TEN, Convert.Unit.ETHER).send()
        if (tokens != "0") token!!.transfer(address, ether(tokens)).send()
        home.update()
        waitFor { ethereum(home)?.tokens?.filter { it.isNative || tokens != "0" }?.takeIf { it.isNotEmpty() && it.all { t -> t.tokenBalance.signum() > 0 } } }
        return main to home
    }

    /** The transaction [wallet] sent with [nonce], once the node has mined it. */
    protected fun sent(wallet: String, nonce: Int): Transaction {
        waitFor { web3j.ethGetTransactionCount(wallet, DefaultBlockParameterName.LATEST).send().transactionCount.toInt().takeIf { it > nonce } }
        val block = web3j.ethGetBlockByNumber(DefaultBlockParameterName.LATEST, true).send().block
        return block.transactions.map { it.get() as Transaction }.single { it.from.equals(wallet, true) && it.nonce.toInt() == nonce }
    }
}
