/*
 * Subclassing TypeReference keeps EmployeeStruct as a target type that web3j can read at runtime.
 */
package com.veltero.app.usecases.payroll

import com.veltero.app.protocols.etherium.web3j.EmployeeStruct
import org.web3j.abi.TypeReference

class PayrollEmployerGetEmployeesUseCaseDecodeOutputParametersType: TypeReference<EmployeeStruct>()
