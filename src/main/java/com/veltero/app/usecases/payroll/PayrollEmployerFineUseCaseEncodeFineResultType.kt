/*
 * Subclassing TypeReference keeps the Uint256 ABI type readable by web3j at runtime.
 */
package com.veltero.app.usecases.payroll

import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.generated.Uint256

class PayrollEmployerFineUseCaseEncodeFineResultType : TypeReference<Uint256>()
