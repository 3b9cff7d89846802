package com.veltero.app

import android.database.sqlite.SQLiteDatabase
import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuContract
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsContract
import com.veltero.wallet.app.R
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.web3j.contracts.eip20.generated.ERC20
import org.web3j.protocol.core.Request
import org.web3j.protocol.core.methods.response.VoidResponse
import org.web3j.protocol.http.HttpService
import org.web3j.tx.Transfer
import org.web3j.utils.Convert
import java.math.BigDecimal

/** The payroll jobs' node: stubs/chain/Payroll.sol's factory and multicall at the app's fixed addresses, and a USDT on the "ethereum" network. */
abstract class PayrollJobs : EvmJobs() {
    protected lateinit var usdt: ERC20

    @Before
    fun startPayroll() {
        Request("evm_setAccountCode", listOf(FACTORY, runtime("PayrollFactory")), HttpService(node.url), VoidResponse::class.java).send()
        Request("evm_setAccountCode", listOf(MULTICALL, runtime("Multicall")), HttpService(node.url), VoidResponse::class.java).send()
        usdt = deployToken(symbol = "USDT", name = "Tether USD")
    }

    /** The runtime code of stubs/chain/Payroll.sol's [contract], compiled by solc from npm. */
    private fun runtime(contract: String): String {
        val process = ProcessBuilder("node", "stubs/chain/compile.js", "Payroll.sol", contract).redirectError(ProcessBuilder.Redirect.INHERIT).start()
        val json = process.inputStream.bufferedReader().readText()
        check(process.waitFor() == 0) { "solc failed" }
        return Regex("\"deployedBytecode\":\"(0x[0-9a-f]+)\"").find(json)!!.groupValues[1]
    }

    /** The wallet's EVM address, as stored. */
    protected fun evmAddress(): String {
        val file = RuntimeEnvironment.getApplication().getDatabasePath("veltero.db")
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT publicKey FROM AccountDaoEntity WHERE publicKey LIKE '0x%'", null).use { it.moveToFirst(); return it.getString(0) }
        }
    }

    /** A new wallet with gas on the node, logged in to the services by signing the server's message (auto-login on). */
    protected fun loggedIn(): Pair<ActivityController<MainActivity>, GeneralMainMenuContract.ViewModel> {
        Transfer(web3j, funds).sendFunds(evmAddress(), BigDecimal.TEN, Convert.Unit.ETHER).send()
        val main = unlock("123456")
        return main to logIn(main, autoLogin = true)
    }

    /** Confirms the transaction the screen opened, with the PIN, and waits for the details screen. */
    protected fun confirmToDetails(main: ActivityController<MainActivity>): TransactionDetailsContract.ViewModel {
        confirm(main)
        reach(main, R.id.transactionDetailsFragment)
        return screen(main)
    }

    protected fun usdtOf(address: String) = Convert.fromWei(usdt.balanceOf(address).send().toBigDecimal(), Convert.Unit.ETHER)

    protected companion object {
        const val FACTORY = "0x2063d3c3b0fac6a5b17c01afaed5de9007ae5c34"
        const val MULTICALL = "0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13"
        /** The node's first account, the funder. */
        const val EMPLOYER = "0xf39Fd6e51aad88F6F4ce6aB8827279cffFb92266"
    }
}
