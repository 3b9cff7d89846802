/*
 * Wraps a single PayrollRepository as a constructor-supplied holder.
 */
package app.payroll.transactions

import com.veltero.app.network.repositories.PayrollRepository

class PayrollRepositoryHolder(
    val payrollRepository: PayrollRepository
)
