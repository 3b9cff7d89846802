/*
 * Subclassing TypeReference keeps the Bool ABI type readable by web3j at runtime.
 */
package com.veltero.app.usecases.payroll

import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Bool

class PayrollEmployerWithdrawAllUseCaseEncodeWithdrawAllFunctionType : TypeReference<Bool>()
