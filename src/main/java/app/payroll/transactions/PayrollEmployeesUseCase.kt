/*
 * Holds the PayrollRepository used by payroll employee operations.
 */
package app.payroll.transactions

import com.veltero.app.network.repositories.PayrollRepository

class PayrollEmployeesUseCase(
    val pauPayrollRepository: PayrollRepository,
)
