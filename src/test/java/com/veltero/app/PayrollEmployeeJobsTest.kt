package com.veltero.app

import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.databinding.EmployeeHistoryItemBinding
import app.databinding.PayrollEmployeeBinding
import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorkItem
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuContract
import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeContract
import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeFragment
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayType
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsContract
import com.veltero.wallet.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Bool
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.StaticStruct
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.abi.datatypes.generated.Uint8
import org.web3j.utils.Convert
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.text.SimpleDateFormat

/**
 * Payroll, the employee's side (employers, salaries, payouts), from the start: the app's wallet is the employee of
 * a team that an employer (the node's first account) made with the payroll factory, set its salary in on the chain
 * and added it to at the payroll service, on PayrollJobs' node.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PayrollEmployeeJobsTest : PayrollJobs() {

    /** The employer's transaction of [function] to [to] on the node (the factory's create deploys a 15 KB company: over 3M gas). */
    private fun employerSends(to: String, function: Function) =
        funds.sendTransaction(BigInteger.valueOf(3_000_000_000), BigInteger.valueOf(6_000_000), to, FunctionEncoder.encode(function), BigInteger.ZERO)

    /**
     * A new wallet, logged in to the services, employed by the team "Night shift" at 3000 USDT a 30-day month for
     * the last ten days (1000 USDT earned), the team holding 2000 USDT.
     */
    private fun employed(): Pair<ActivityController<MainActivity>, GeneralMainMenuContract.ViewModel> {
        createWallet("123456")
        val employee = evmAddress()
        employerSends(FACTORY, Function("create", emptyList(), emptyList()))
        val company = server.payroll.hire(EMPLOYER, "ethereum", "Night shift", employee, "Ann Lee", "Cook")
        val start = System.currentTimeMillis() / 1000 - 10 * 24 * 3600
        employerSends(company, Function("setEmployee", listOf(Address(employee), StaticStruct(Address(usdt.contractAddress), Uint8(2),
            Uint256(Convert.toWei("3000", Convert.Unit.ETHER).toBigInteger()), Uint256(start), Uint256(0)), Bool(true)), emptyList()))
        usdt.transfer(company, Convert.toWei("2000", Convert.Unit.ETHER).toBigInteger()).send()
        return loggedIn()
    }

    /** The services tab's card of the team opens the employee screen. */
    private fun employeeScreen(main: ActivityController<MainActivity>, services: GeneralMainMenuContract.ViewModel): PayrollEmployeeContract.ViewModel {
        services.update()
        services.clickWork(waitFor { services.menu.value.filterIsInstance<PayrollEmployeeWorkItem>().firstOrNull() }.item)
        reach(main, R.id.payrollEmployeeFragment)
        return screen(main)
    }

    @Test
    fun theEmployersAndSalariesAreListed() {
        val (main, services) = employed()
        val screen = employeeScreen(main, services)
        val work = waitFor { screen.works.value.firstOrNull() }
        assertEquals("Night shift", work.company.companyName)
        assertEquals("USDT", work.token.symbol)
        assertEquals(0, BigDecimal(3000).compareTo(work.getSalary()))
        // Earned by the second: ten days of the month's 3000, and a little more by the read.
        assertTrue(work.getSalaryValue().toString(), work.getSalaryValue() in BigDecimal(1000)..BigDecimal(1001))
    }

    /** The salary earned so far, received from the employee screen through confirm and the PIN. */
    private fun receive(main: ActivityController<MainActivity>, services: GeneralMainMenuContract.ViewModel): TransactionDetailsContract.ViewModel {
        val screen = employeeScreen(main, services)
        screen.clickSalaryReceive(waitFor { screen.works.value.firstOrNull()?.takeIf { it.getWithdrawalAvailable() } })
        val details = confirmToDetails(main)
        waitFor { usdtOf(evmAddress()).takeIf { it.signum() > 0 } }
        return details
    }

    @Test
    fun aSalaryIsReceived() {
        val (main, services) = employed()
        receive(main, services)
        assertTrue(usdtOf(evmAddress()) in BigDecimal(1000)..BigDecimal(1001))
    }

    @Test
    fun theEmployeesHistoryShowsThePayoutAndItsExplorerLink() {
        val (main, services) = employed()
        receive(main, services).clickBack()
        val paid = usdtOf(evmAddress())
        reach(main, R.id.generalFragment)
        employeeScreen(main, services(main))
        val screen = DataBindingUtil.getBinding<PayrollEmployeeBinding>(waitFor { find(main.get().supportFragmentManager, PayrollEmployeeFragment::class.java)?.view })!!
        // The history tab, and the payout's row drawn in its list.
        screen.statusText.performClick()
        val row = waitFor { screen.recyclerView.getChildAt(0)?.let { DataBindingUtil.getBinding<EmployeeHistoryItemBinding>(it) }?.takeIf { it.amountText.text.isNotEmpty() } }
        val payout = row.item.item
        assertEquals(PayType.PAY, payout.data.typeValue)
        assertEquals(0, paid.compareTo(Convert.fromWei(payout.data.amount, Convert.Unit.ETHER)))
        assertEquals("${paid.setScale(3, RoundingMode.DOWN).stripTrailingZeros().toPlainString()} USDT", row.amountText.text.toString())
        assertEquals(SimpleDateFormat("dd.MM.yyyy HH:mm").format(payout.data.timestamp!!), row.nameText.text.toString())
        assertEquals("Payout", row.dateText.text.toString())
        assertEquals("Night shift", row.statusText.text.toString())
        // the tapped row opens its transaction in the network's explorer
        row.root.performClick()
        val link = waitFor { shadowOf(main.get()).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertTrue(link.dataString!!, link.dataString!!.endsWith("/tx/${payout.data.transactionHash}"))
    }
}
