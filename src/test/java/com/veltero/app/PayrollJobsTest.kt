/*
 * Drives the employer's side of payroll end to end through the app's view models under
 * Robolectric, against the local node and the payroll service that PayrollJobs prepares. The
 * helpers build on each other in order: dashboard() funds a new wallet with 1000 USDT, logs in,
 * creates a team with createTeam and returns to its dashboard, and withEmployee() then adds
 * EMPLOYEE at 3000 USDT a month and funds the contract. Screens are reached by navigation id,
 * driven by setting their fields and waiting on their state. Results are checked on the chain with
 * raw eth_call reads (read, salaryOnChain) and on the service through its stored JSON.
 */
package com.veltero.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.databinding.DataBindingUtil
import app.databinding.EmployeeHistoryItemBinding
import app.databinding.PayrollEmployerEmployeeDetailsBinding2
import androidx.fragment.app.Fragment
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployerHistoryItem
import com.veltero.app.ui.dialogs.date.DateDialog
import com.veltero.app.ui.dialogs.payType.PayTypeDialog
import com.veltero.app.ui.dialogs.string.StringDialog
import com.veltero.app.ui.dialogs.token.filter.ChooseTokenDialog
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayType
import com.veltero.app.ui.fragment.payroll.employerChangeNotificationSettings.PayrollEmployerChangeNotificationSettingsContract
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryContract
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryFragment
import f5.SingleSelectAdapter
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import com.veltero.app.ui.adapters.anyItems.holders.network.NetworkBalanceItem
import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.app.ui.views.AddressState
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayrollCompanyItem
import com.veltero.app.ui.dialogs.network.balance.NetworkDialog
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuContract
import com.veltero.app.ui.dialogs.token.payroll.EvroZoDialog
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerContract
import com.veltero.app.ui.fragment.payroll.employerBonus.PayrollEmployerBonusContract
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressContract
import com.veltero.app.ui.fragment.payroll.employerCompanyCreate.PayrollCompanyCreateContract
import com.veltero.app.ui.fragment.payroll.employerCompanyEditName.PayrollEmployerCompanyEditNameContract
import com.veltero.app.ui.fragment.payroll.employerSettings.PayrollEmployerSettingsContract
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete.PayrollEmployerEmployeeDeleteDialog
import com.veltero.app.ui.fragment.payroll.employerFine.PayrollEmployerFineContract
import com.veltero.app.ui.fragment.payroll.employerDeposit.PayrollEmployerDepositContract
import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeContract
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsContract
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsFragment
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.PayrollEmployerEmployeesListContract
import com.veltero.app.ui.fragment.payroll.employerWithdraw.PayrollEmployerWithdrawContract
import com.veltero.app.ui.fragment.payroll.employerCreateTeam.EmployerCreateTeamContract
import com.veltero.app.ui.fragment.transaction.details.CompleteState
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsContract
import com.veltero.wallet.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.core.methods.request.Transaction
import org.web3j.utils.Convert
import java.math.BigDecimal
import java.text.SimpleDateFormat

/**
 * Payroll, the employer's team and the employee's salary, from the start against the stand-in server and the
 * local node, where stubs/chain/Payroll.sol's factory and multicall stand at the app's fixed addresses.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PayrollJobsTest : PayrollJobs() {

    /** A read of the company contract at [address]: the one word [signature] gives for [args] (each a 32-byte word). */
    private fun read(address: String, signature: String, vararg args: String): String {
        // The selector is the first four bytes of the Keccak-256 hash of the signature; as a "0x"
        // hex string those are its first 10 characters, e.g. "owner()" gives "0x" plus 8 hex
        // digits.
        val selector = org.web3j.crypto.Hash.sha3String(signature).substring(0, 10)
        // Each argument becomes one static 32-byte word: "0x" is dropped and the hex left-padded
        // with zeros to 64 digits, so a 40-digit address gets 24 leading zeros.
        val data = selector + args.joinToString("") { it.removePrefix("0x").padStart(64, '0') }
        // The call has no sender and reads the latest block; value is the raw hex return data, so
        // callers cut words out of it at 64-digit offsets after the "0x".
        return web3j.ethCall(Transaction.createEthCallTransaction(null, address, data), DefaultBlockParameterName.LATEST).send().value
    }

    /** The team [name] created from the services tab on the node's network; the company contract's address. */
    private fun createTeam(main: ActivityController<MainActivity>, services: GeneralMainMenuContract.ViewModel, name: String): String {
        // The network sheet opens first; the row is picked by the item whose salaryId is
        // "ethereum" and then tapped through its view by that item's name.
        services.clickCreateCompany()
        // Waiting for isResumed lets the dialog's view and view model exist before its items and
        // view are read.
        val networks = waitFor { find(main.get().supportFragmentManager, NetworkDialog::class.java)?.takeIf { it.isResumed } }
        val network = waitFor { networks.viewModel.items.value.filterIsInstance<NetworkBalanceItem>().firstOrNull { it.item.salaryId == "ethereum" } }
        row(networks.requireView(), network.item.name).performClick()
        reach(main, R.id.employerCreateTeamFragment)
        val onboarding = screen<EmployerCreateTeamContract.ViewModel>(main)
        // Next is only clicked once the onboarding screen has its network loaded.
        waitFor { onboarding.network.value }
        onboarding.clickNext()
        reach(main, R.id.payrollCompanyCreateFragment)
        val create = screen<PayrollCompanyCreateContract.ViewModel>(main)
        create.teamName.value = name
        // nextEnabled gates clickNext, so the click waits until the typed name has been accepted.
        waitFor { create.nextEnabled.value.takeIf { it } }
        create.clickNext()
        // confirmToDetails signs with the PIN and returns the transaction details screen, which
        // stays open after this helper returns.
        val details = confirmToDetails(main)
        // The service learns the contract the chain made; the details screen then shows the team's creation done.
        val contract = waitFor { server.payroll.companyContract(evmAddress(), "ethereum") }
        // The service's record of the contract is awaited first and the DONE state second, so on
        // return both the chain and the service have the team.
        waitFor { details.action.value?.takeIf { it == CompleteState.DONE } }
        return contract
    }

    @Test
    fun aTeamIsCreatedOnTheChainAndOnThePayrollService() {
        // The wallet must exist before loggedIn, which sends its stored address 10 ETH for gas.
        createWallet("123456")
        val (main, services) = loggedIn()
        val company = createTeam(main, services, "Night shift")
        // owner() returns one 32-byte word with the address in its last 20 bytes, i.e. the last 40
        // hex digits; with "0x" prefixed it must equal the wallet's lowercased address.
        assertEquals(evmAddress().lowercase(), "0x" + read(company, "owner()").takeLast(40))
    }

    /** A logged-in employer's new team with [usdt] funds in the wallet, at its dashboard. */
    private fun dashboard(): Triple<ActivityController<MainActivity>, PayrollEmployerContract.ViewModel, String> {
        createWallet("123456")
        // The 1000 USDT are sent from the token's deployer before login; the withdrawal test
        // counts on this balance when it expects 1120 afterwards.
        usdt.transfer(evmAddress(), Convert.toWei("1000", Convert.Unit.ETHER).toBigInteger()).send()
        val (main, services) = loggedIn()
        val company = createTeam(main, services, "Night shift")
        // backToDashboard starts from the transaction details screen that createTeam leaves open.
        val dashboard = backToDashboard(main)
        // The contract address on the dashboard shows the team has loaded before any later click
        // on it.
        waitFor { dashboard.company.value?.company?.contractAddress }
        return Triple(main, dashboard, company)
    }


    /** [amount] USDT deposited from the dashboard: the token picked in the payroll token dialog. */
    private fun deposit(main: ActivityController<MainActivity>, dashboard: PayrollEmployerContract.ViewModel, amount: String) {
        dashboard.clickDeposit()
        reach(main, R.id.payrollEmployerDepositFragment)
        val deposit = screen<PayrollEmployerDepositContract.ViewModel>(main)
        // The token is chosen in the payroll token dialog, which opens over the deposit screen.
        deposit.clickCurrency()
        val tokens = waitFor { find(main.get().supportFragmentManager, EvroZoDialog::class.java)?.takeIf { it.isResumed } }
        tokens.viewModel.selectToken(waitFor { tokens.viewModel.tokens.value.firstOrNull { it.symbol == "USDT" } })
        // currencyWallet set shows the USDT pick has reached the deposit screen.
        waitFor { deposit.currencyWallet.value }
        // Nothing to deposit: Next stays off.
        deposit.amount.value = "0"
        // settle lets the screen process "0" before dataValid is read; without it the assert could
        // see the state from before the amount changed.
        settle()
        assertFalse("A deposit of 0 is not valid", deposit.dataValid.value)
        deposit.amount.value = amount
        // The real amount must turn dataValid true before Next is clicked.
        waitFor { deposit.dataValid.value.takeIf { it } }
        deposit.clickNext()
        confirmToDetails(main)
    }

    @Test
    fun fundsAreDepositedToTheTeam() {
        val (main, dashboard, company) = dashboard()
        deposit(main, dashboard, "300")
        // The deposit is awaited until the contract holds anything, then checked exactly;
        // compareTo ignores scale, so 300 equals 300.000000000000000000.
        waitFor { usdtOf(company).takeIf { it.signum() > 0 } }
        assertEquals(0, BigDecimal(300).compareTo(usdtOf(company)))
    }

    @Test
    fun fundsAreWithdrawnFromTheTeam() {
        val (main, dashboard, company) = dashboard()
        // The contract is funded straight from the token's deployer, so this test exercises only
        // the app's withdrawal.
        usdt.transfer(company, Convert.toWei("300", Convert.Unit.ETHER).toBigInteger()).send()
        // update reloads the team so the USDT just sent appears among contractTokens, which the
        // withdraw screen offers.
        dashboard.update()
        waitFor { dashboard.company.value?.contractTokens?.firstOrNull { it.symbol == "USDT" } }
        dashboard.clickWithdraw()
        reach(main, R.id.payrollEmployerWithdrawFragment)
        val withdraw = screen<PayrollEmployerWithdrawContract.ViewModel>(main)
        waitFor { withdraw.currency.value }
        withdraw.amount.value = "120"
        waitFor { withdraw.dataValid.value.takeIf { it } }
        withdraw.clickNext()
        confirmToDetails(main)
        // 300 in the contract minus 120 withdrawn leaves 180.
        waitFor { usdtOf(company).takeIf { it.compareTo(BigDecimal(180)) == 0 } }
        // The wallet held 1000 from dashboard() and receives the 120, so 1120.
        assertEquals(0, BigDecimal(1120).compareTo(usdtOf(evmAddress())))
    }

    /** The employee's address as the company contract holds it: its salary word (employees(address)'s third). */
    private fun salaryOnChain(company: String, employee: String): BigDecimal =
        Convert.fromWei(org.web3j.utils.Numeric.toBigInt(read(company, "employees(address)", employee).removePrefix("0x").substring(128, 192)).toBigDecimal(), Convert.Unit.ETHER)

    /** Adds [EMPLOYEE] from the dashboard (no employees yet: the add screen), paid [salary] USDT a month. */
    private fun addEmployee(main: ActivityController<MainActivity>, dashboard: PayrollEmployerContract.ViewModel, company: String, salary: String) {
        // With no employees yet, the employee group opens the add screen; employeeDetails uses the
        // same click to reach the list.
        dashboard.clickEmployeeGroup()
        reach(main, R.id.payrollEmployerAddEmployeeFragment)
        val add = screen<PayrollEmployerAddEmployeeContract.ViewModel>(main)
        waitFor { add.company.value }
        // The address is checked asynchronously; an AddressState.Data with a non-empty address
        // means it was accepted.
        add.setAddress(EMPLOYEE)
        waitFor { (add.address.value as? AddressState.Data)?.address?.takeIf { it.isNotEmpty() } }
        add.fullName.value = "Ann Lee"
        add.position.value = "Cook"
        // The salary is entered through changeAmount rather than by setting a field.
        add.changeAmount(salary)
        add.clickChangeToken()
        val tokens = waitFor { find(main.get().supportFragmentManager, EvroZoDialog::class.java)?.takeIf { it.isResumed } }
        tokens.viewModel.selectToken(waitFor { tokens.viewModel.tokens.value.firstOrNull { it.symbol == "USDT" } })
        waitFor { add.token.value }
        // Save is clicked only once the screen allows it, after the token pick has reached it.
        waitFor { add.saveEnabled.value.takeIf { it } }
        add.clickSave()
        confirmToDetails(main)
        // Waits until the mined transaction shows a non-zero salary word, so callers can read the
        // chain right after this returns.
        waitFor { salaryOnChain(company, EMPLOYEE).takeIf { it.signum() > 0 } }
    }

    /** The dashboard's employee list, then the employee's details. */
    private fun employeeDetails(main: ActivityController<MainActivity>, dashboard: PayrollEmployerContract.ViewModel): PayrollEmployerEmployeeDetailsContract.ViewModel {
        // update reloads the team so employeesInfo includes the new employee; while it is empty
        // the same group click would lead to the add screen instead of the list.
        dashboard.update()
        waitFor { dashboard.company.value?.employeesInfo?.takeIf { it.isNotEmpty() } }
        dashboard.clickEmployeeGroup()
        reach(main, R.id.payrollEmployerEmployeesListFragment)
        val list = screen<PayrollEmployerEmployeesListContract.ViewModel>(main)
        // The team has one employee here, so the first list entry is EMPLOYEE.
        list.selectEmployee(waitFor { list.employees.value.firstOrNull() })
        reach(main, R.id.payrollEmployerEmployeeDetailsFragment)
        val details = screen<PayrollEmployerEmployeeDetailsContract.ViewModel>(main)
        waitFor { details.employeeItem.value }
        return details
    }

    /** Back from a transaction's details to the tabs, where the services list the team: its card opens the dashboard. */
    private fun backToDashboard(main: ActivityController<MainActivity>): PayrollEmployerContract.ViewModel {
        // The caller must have a transaction details screen open; its back leads to the tabs with
        // the services menu.
        screen<TransactionDetailsContract.ViewModel>(main).clickBack()
        reach(main, R.id.generalFragment)
        val services = services(main)
        services.update()
        // The team's card appears in the services menu once update has loaded it.
        val card = waitFor { services.menu.value.filterIsInstance<ServiceMainPayrollCompanyItem>().firstOrNull() }
        services.clickCompany(card.company)
        reach(main, R.id.payrollEmployerFragment)
        return screen(main)
    }

    @Test
    fun anEmployeeIsAddedAndTheirSalaryEdited() {
        // The first dashboard's view model is used only for adding; the later steps use the one
        // backToDashboard returns.
        val (main, first, company) = dashboard()
        addEmployee(main, first, company, "3000")
        // The salary is checked on the chain and the employee's name on the service, since the two
        // are stored in different places.
        assertEquals(0, BigDecimal(3000).compareTo(salaryOnChain(company, EMPLOYEE)))
        assertTrue(server.payroll.companyJson(evmAddress(), "ethereum").contains("\"name\":\"Ann Lee\""))
        val dashboard = backToDashboard(main)
        employeeDetails(main, dashboard).clickEdit()
        reach(main, R.id.payrollEmployerAddEmployeeFragment)
        val edit = screen<PayrollEmployerAddEmployeeContract.ViewModel>(main)
        waitFor { edit.token.value }
        // The edit form loads token, salary and address from the stored employee; waiting for all
        // three means the new amount is entered on a fully loaded form.
        waitFor { edit.salary.value.takeIf { it.isNotEmpty() } }
        waitFor { (edit.address.value as? AddressState.Data)?.address?.takeIf { it.isNotEmpty() } }
        edit.changeAmount("3500")
        waitFor { edit.saveEnabled.value.takeIf { it } }
        edit.clickSave()
        confirmToDetails(main)
        // The edit is done once the chain holds 3500 for EMPLOYEE.
        waitFor { salaryOnChain(company, EMPLOYEE).takeIf { it.compareTo(BigDecimal(3500)) == 0 } }

        // Only the name edited: saved as well. Back from the details is the dashboard.
        screen<TransactionDetailsContract.ViewModel>(main).clickBack()
        // Back from these details lands on the dashboard, unlike after team creation, so
        // backToDashboard is not used here.
        reach(main, R.id.payrollEmployerFragment)
        employeeDetails(main, screen(main)).clickEdit()
        reach(main, R.id.payrollEmployerAddEmployeeFragment)
        val rename = screen<PayrollEmployerAddEmployeeContract.ViewModel>(main)
        waitFor { rename.token.value }
        // The stored name is awaited first so the new name is typed after the form has been
        // filled, not before.
        waitFor { rename.fullName.value.takeIf { it == "Ann Lee" } }
        waitFor { rename.salary.value.takeIf { it.isNotEmpty() } }
        waitFor { (rename.address.value as? AddressState.Data)?.address?.takeIf { it.isNotEmpty() } }
        rename.fullName.value = "Ann Smith"
        waitFor { rename.saveEnabled.value.takeIf { it } }
        rename.clickSave()
        confirmToDetails(main)
        // A name-only edit still goes through confirm and the PIN; it is checked on the service's
        // JSON.
        waitFor { server.payroll.companyJson(evmAddress(), "ethereum").takeIf { it.contains("\"name\":\"Ann Smith\"") } }
    }

    /** A team with [EMPLOYEE] added (3000 USDT a month) and 1000 USDT of funds, back at its dashboard. */
    private fun withEmployee(): Triple<ActivityController<MainActivity>, PayrollEmployerContract.ViewModel, String> {
        val (main, first, company) = dashboard()
        addEmployee(main, first, company, "3000")
        // The 1000 USDT in the contract cover the 50 bonus below.
        usdt.transfer(company, Convert.toWei("1000", Convert.Unit.ETHER).toBigInteger()).send()
        return Triple(main, backToDashboard(main), company)
    }

    @Test
    fun anEmployeeIsPaidABonus() {
        val (main, dashboard, _) = withEmployee()
        // Each employee action opens from the employee's details screen.
        employeeDetails(main, dashboard).clickBonus()
        reach(main, R.id.payrollEmployerBonusFragment)
        val bonus = screen<PayrollEmployerBonusContract.ViewModel>(main)
        waitFor { bonus.currency.value }
        bonus.amount.value = "50"
        waitFor { bonus.sendEnabled.value.takeIf { it } }
        bonus.clickSend()
        confirmToDetails(main)
        waitFor { usdtOf(EMPLOYEE).takeIf { it.signum() > 0 } }
        // EMPLOYEE held no USDT before, so the whole balance is the bonus: exactly 50.
        assertEquals(0, BigDecimal(50).compareTo(usdtOf(EMPLOYEE)))
    }

    @Test
    fun anEmployeeIsFined() {
        val (main, dashboard, company) = withEmployee()
        employeeDetails(main, dashboard).clickFine()
        reach(main, R.id.payrollEmployerFineFragment)
        val fine = screen<PayrollEmployerFineContract.ViewModel>(main)
        waitFor { fine.currency.value }
        fine.amount.value = "20"
        waitFor { fine.sendEnabled.value.takeIf { it } }
        fine.clickSend()
        confirmToDetails(main)
        // fines(address) returns one uint word; toBigInt parses the "0x" hex and fromWei turns wei
        // into tokens. The lambda reads the chain anew on each call.
        val fines = { Convert.fromWei(org.web3j.utils.Numeric.toBigInt(read(company, "fines(address)", EMPLOYEE)).toBigDecimal(), Convert.Unit.ETHER) }
        waitFor { fines().takeIf { it.signum() > 0 } }
        // One fine of 20 gives a total of exactly 20.
        assertEquals(0, BigDecimal(20).compareTo(fines()))
    }

    @Test
    fun anEmployeesAddressIsChanged() {
        val (main, dashboard, company) = withEmployee()
        employeeDetails(main, dashboard).clickChangeAddress()
        reach(main, R.id.payrollEmployerChangeAddressFragment)
        val change = screen<PayrollEmployerChangeAddressContract.ViewModel>(main)
        // The new address is OTHER, checked asynchronously like the add screen's.
        change.setAddress(OTHER)
        waitFor { (change.address.value as? AddressState.Data)?.address?.takeIf { it.isNotEmpty() } }
        waitFor { change.updateEnabled.value.takeIf { it } }
        change.clickNext()
        confirmToDetails(main)
        // The salary moves with the address: 3000 under OTHER afterwards.
        waitFor { salaryOnChain(company, OTHER).takeIf { it.signum() > 0 } }
        assertEquals(0, BigDecimal(3000).compareTo(salaryOnChain(company, OTHER)))
        // The old address keeps no salary: its salary word reads zero.
        assertEquals(0, BigDecimal.ZERO.compareTo(salaryOnChain(company, EMPLOYEE)))
    }

    @Test
    fun anEmployeeIsRemoved() {
        val (main, dashboard, company) = withEmployee()
        // Delete opens a dialog over the details instead of navigating.
        employeeDetails(main, dashboard).clickDelete()
        val dialog = waitFor { find(main.get().supportFragmentManager, PayrollEmployerEmployeeDeleteDialog::class.java)?.takeIf { it.isResumed } }
        // The dialog's extra must be loaded before its button is used.
        waitFor { dialog.viewModel.extra.value }
        // clickKeep is the button that goes on to the confirm step here; the test then expects the
        // removal on the chain.
        dialog.viewModel.clickKeep()
        confirmToDetails(main)
        // Removal is done once EMPLOYEE's salary word is zero.
        waitFor { salaryOnChain(company, EMPLOYEE).takeIf { it.signum() == 0 } }
        // The contract's list (what the dashboard shows) is empty again.
        assertEquals(0, org.web3j.utils.Numeric.toBigInt(read(company, "getEmployees()").removePrefix("0x").substring(64, 128)).toInt())
    }

    @Test
    fun theTeamIsRenamedInItsSettingsAndDeleted() {
        val (main, dashboard, company) = dashboard()
        dashboard.clickSettings()
        reach(main, R.id.payrollEmployerSettingsFragment)
        // The rename is reached from the settings' edit-team action.
        screen<PayrollEmployerSettingsContract.ViewModel>(main).clickEditTeam()
        reach(main, R.id.payrollEmployerCompanyEditNameFragment)
        val edit = screen<PayrollEmployerCompanyEditNameContract.ViewModel>(main)
        edit.name.value = "Day shift"
        waitFor { edit.saveEnabled.value.takeIf { it } }
        // The rename goes only to the service: no confirm and PIN, and it is checked in the
        // service's JSON.
        edit.clickSave()
        waitFor { server.payroll.companyJson(evmAddress(), "ethereum").takeIf { it.contains("\"name\":\"Day shift\"") } }
        // After saving, the app returns to the settings screen.
        reach(main, R.id.payrollEmployerSettingsFragment)
        val settings = screen<PayrollEmployerSettingsContract.ViewModel>(main)
        // The settings data must be loaded before the team is deleted.
        waitFor { settings.data.value }
        settings.clickDeleteTeam()
        confirmToDetails(main)
        // After deletion owner() returns an all-zero word, so the whole return value parses to 0.
        waitFor { read(company, "owner()").takeIf { org.web3j.utils.Numeric.toBigInt(it).signum() == 0 } }
    }

    /** Picks the row of [item] in the sheet [type] as the row's tap does (the list adapter's select listener); the sheet closes. */
    private fun <T : Fragment> pick(main: ActivityController<MainActivity>, type: Class<T>, rows: (T) -> SingleSelectAdapter, item: (Any) -> Boolean) {
        val sheet = waitFor { find(main.get().supportFragmentManager, type)?.takeIf { it.isResumed } }
        // The adapter's selectListener is called with the first item matching, as a row tap would;
        // the listener must be set, or the !! throws.
        rows(sheet).selectListener!!.onSelect(waitFor { rows(sheet).items.firstOrNull(item) })
        // find(...)?.let { null } ?: true is non-null only once the sheet is gone, so waitFor ends
        // when it has closed.
        waitFor { find(main.get().supportFragmentManager, type)?.let { null } ?: true }
    }

    @Test
    fun theTeamsHistoryShowsWhatItsFiltersPick() {
        val (main, dashboard, _) = withEmployee()
        val me = evmAddress()
        val now = System.currentTimeMillis()
        // units turns a whole token count into its 18-decimal wei string, e.g. 50 gives
        // "50000000000000000000".
        val units = { n: Int -> Convert.toWei(n.toString(), Convert.Unit.ETHER).toBigInteger().toString() }
        // The service's log of the team's payouts (served newest first): a bonus three days ago, a fine, a bonus in
        // another token, a withdrawal to the employer's own wallet.
        server.payroll.addAction(me, EMPLOYEE, "ethereum", "bonus", usdt.contractAddress, units(50), now - 3 * 86_400_000L)
        server.payroll.addAction(me, EMPLOYEE, "ethereum", "fine", usdt.contractAddress, units(20), now)
        // OTHER is used here as the bonus's token address, so the USDT filter drops this entry.
        server.payroll.addAction(me, EMPLOYEE, "ethereum", "bonus", OTHER, units(30), now)
        // The withdrawal goes to the wallet itself, not to an employee, so the employee filter
        // drops it.
        server.payroll.addAction(me, me, "ethereum", "withdraw", usdt.contractAddress, units(120), now)
        dashboard.clickHistory()
        reach(main, R.id.payrollEmployerHistoryFragment)
        val history = screen<PayrollEmployerHistoryContract.ViewModel>(main)
        val list = waitFor { find(main.get().supportFragmentManager, PayrollEmployerHistoryFragment::class.java) }
        // shows compares the adapter's current items, in order and in wei, with the given amounts;
        // waitFor retries until the paged list matches exactly.
        fun shows(vararg amounts: Int) = waitFor {
            list.adapterHistory.snapshot().items.filterIsInstance<PayrollEmployerHistoryItem>().map { it.item.item.amountInWei }
                .takeIf { it == amounts.map(units) }
        }
        // Newest first: the three entries of now come in reverse of how they were added (120, 30,
        // 20), then the bonus of three days ago (50).
        shows(120, 30, 20, 50)
        // Each sheet offers what the history loaded shows (its types, tokens, employees), once it has been read.
        waitFor { history.filterTypes.value.takeIf { PayType.BONUS in it } }
        history.clickType()
        pick(main, PayTypeDialog::class.java, { it.adapter }) { it == PayType.BONUS }
        // Only the bonuses are left: 30 and 50.
        shows(30, 50)
        waitFor { history.filterTokens.value.takeIf { it.isNotEmpty() } }
        history.clickToken()
        pick(main, ChooseTokenDialog::class.java, { it.adapter }) { (it as BalanceTokenEntity).symbol == "USDT" }
        // The USDT filter drops the bonus in OTHER's token, leaving 50.
        shows(50)
        // The type picked again is no filter any more.
        waitFor { history.filterTypes.value.takeIf { PayType.BONUS in it } }
        history.clickType()
        pick(main, PayTypeDialog::class.java, { it.adapter }) { it == PayType.BONUS }
        // With the type filter cleared and USDT still picked: 120, 20 and 50.
        shows(120, 20, 50)
        waitFor { history.filterEmployees.value.takeIf { "Ann Lee" in it } }
        history.clickEmployee()
        pick(main, StringDialog::class.java, { it.adapter }) { it == "Ann Lee" }
        // Picking the employee drops the withdrawal to the wallet: 20 and 50.
        shows(20, 50)
        history.clickDate()
        val date = waitFor { find(main.get().supportFragmentManager, DateDialog::class.java)?.takeIf { it.isResumed } }.viewModel
        val today = java.util.Calendar.getInstance()
        // Calendar.MONTH is zero-based and passed on unchanged; picking today keeps only the
        // entries of now, so the bonus from three days ago drops out.
        date.onSelectedDayChange(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH), today.get(java.util.Calendar.DAY_OF_MONTH))
        date.clickDone()
        shows(20)
    }

    @Test
    fun theEmployeesDetailsListTheirPayouts() {
        val (main, dashboard, _) = withEmployee()
        val me = evmAddress()
        val day = 86_400_000L
        // now is cut to a whole minute, e.g. 12:34:56.789 becomes 12:34:00.000, and rows are
        // compared at minute precision.
        val now = System.currentTimeMillis() / 60_000 * 60_000
        val units = { n: Int -> Convert.toWei(n.toString(), Convert.Unit.ETHER).toBigInteger().toString() }
        // The service's log of the team's payouts (served newest first): the employee's salary, bonus and fine, and
        // another employee's bonus.
        server.payroll.addAction(me, EMPLOYEE, "ethereum", "pay", usdt.contractAddress, units(1000), now - 2 * day)
        server.payroll.addAction(me, EMPLOYEE, "ethereum", "bonus", usdt.contractAddress, units(50), now - day)
        server.payroll.addAction(me, EMPLOYEE, "ethereum", "fine", usdt.contractAddress, units(20), now)
        // OTHER's bonus is in the team's log but belongs to another employee, so these details
        // must leave it out.
        server.payroll.addAction(me, OTHER, "ethereum", "bonus", usdt.contractAddress, units(30), now)
        employeeDetails(main, dashboard)
        // The payout list is taken from the details fragment's generated binding once its view
        // exists.
        val list = DataBindingUtil.getBinding<PayrollEmployerEmployeeDetailsBinding2>(
            waitFor { find(main.get().supportFragmentManager, PayrollEmployerEmployeeDetailsFragment::class.java)?.view })!!.mboundView10
        // Each row as drawn, scrolled to as a user would.
        fun row(position: Int) = waitFor {
            // Scrolling binds the row; findViewHolderForAdapterPosition returns null until it is
            // laid out, so waitFor retries until the row has drawn its amount.
            list.scrollToPosition(position)
            list.findViewHolderForAdapterPosition(position)?.itemView?.let { DataBindingUtil.getBinding<EmployeeHistoryItemBinding>(it) }
                ?.takeIf { it.amountText.text.isNotEmpty() }
        }
        val date = SimpleDateFormat("dd.MM.yyyy HH:mm")
        // Each row is read as dateText, amountText, nameText: the label sits in dateText and the
        // date in nameText.
        val rows = (0..2).map { row(it).let { listOf(it.dateText.text, it.amountText.text, it.nameText.text).map(CharSequence::toString) } }
        // Newest first, only EMPLOYEE's three entries: the fine of now, the bonus a day ago, the
        // payout two days ago.
        assertEquals(listOf(listOf("Fine", "20 USDT", date.format(now)), listOf("Bonus", "50 USDT", date.format(now - day)),
            listOf("Payout", "1000 USDT", date.format(now - 2 * day))), rows)
        // Exactly three rows show that OTHER's bonus is excluded.
        assertEquals(3, list.adapter!!.itemCount)
        // A tap on a row: clickHistory, which opens nothing on this screen.
        row(0).root.performClick()
        // settle lets any reaction to the tap run before the checks that nothing changed.
        settle()
        reach(main, R.id.payrollEmployerEmployeeDetailsFragment)
        // No activity was started, unlike the employee's own history, where a row opens the
        // explorer.
        assertNull(shadowOf(main.get()).nextStartedActivity)
    }

    /** The team's settings, from its dashboard. */
    private fun settings(main: ActivityController<MainActivity>, dashboard: PayrollEmployerContract.ViewModel): PayrollEmployerSettingsContract.ViewModel {
        // Settings are opened from the dashboard and returned once their data has loaded.
        dashboard.clickSettings()
        reach(main, R.id.payrollEmployerSettingsFragment)
        val settings = screen<PayrollEmployerSettingsContract.ViewModel>(main)
        waitFor { settings.data.value }
        return settings
    }

    @Test
    fun aPickedLogoIsUploadedAsTheTeamsLogo() {
        val (main, dashboard, _) = dashboard()
        val settings = settings(main, dashboard)
        settings.clickChangeIcon()
        // Started activities are drained until the GET_CONTENT request; the sequence ends at null,
        // so waitFor retries until the picker request appears.
        val pick = waitFor { generateSequence { shadowOf(main.get()).nextStartedActivityForResult }.firstOrNull { it.intent.action == Intent.ACTION_GET_CONTENT } }
        // A 400×300 solid blue bitmap, encoded as PNG at full quality, is the picked image.
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        val png = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val uri = Uri.parse("content://media/external/images/media/9")
        // The PNG bytes are registered at the content URI so the app's content resolver can read
        // them.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(uri, ByteArrayInputStream(png))
        // The result is delivered for the same intent that was started, carrying the picked URI.
        shadowOf(main.get()).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        // The upload is done once the service's team JSON holds a logo path under "/logo/".
        waitFor { server.payroll.companyJson(evmAddress(), "ethereum").takeIf { it.contains("\"logo\":\"/logo/") } }
        // The team is loaded again with it.
        waitFor { settings.data.value?.company?.iconUrl }
    }

    @Test
    fun theTeamsNotificationSettingsAreSaved() {
        val (main, dashboard, _) = dashboard()
        // Notification settings are reached from the team's settings.
        settings(main, dashboard).clickChangeNotificationSettings()
        reach(main, R.id.payrollEmployerChangeNotificationSettingsFragment)
        val notifications = screen<PayrollEmployerChangeNotificationSettingsContract.ViewModel>(main)
        waitFor { notifications.company.value }
        // The fields are filled from the team as it stands (none yet) before they are typed in.
        settle()
        notifications.email.value = "boss@team.example"
        notifications.telegram.value = "@nightshift"
        // Save is enabled only once both typed values have reached the screen.
        waitFor { notifications.enabledSave.value.takeIf { it } }
        notifications.clickSave()
        // After saving, the app returns to the settings screen.
        reach(main, R.id.payrollEmployerSettingsFragment)
        val team = server.payroll.companyJson(evmAddress(), "ethereum")
        // Both values must be stored on the service's team JSON.
        assertTrue(team.contains("\"notificationEmail\":\"boss@team.example\"") && team.contains("\"notificationTelegram\":\"@nightshift\""))
    }

    /**
     * Fixed node accounts used as payees: EMPLOYEE is hired by withEmployee and OTHER takes over
     * its address or stands for another payee or token in the history logs.
     */
    private companion object {
        /** The third account of the node's mnemonic. */
        const val OTHER = "0x3C44CdDdB6a900fa2b585dd299e03d12FA4293BC"
        /** The second account of the node's mnemonic. */
        const val EMPLOYEE = "0x70997970C51812dc3A010C7d01b50e0d17dc79C8"
    }
}
