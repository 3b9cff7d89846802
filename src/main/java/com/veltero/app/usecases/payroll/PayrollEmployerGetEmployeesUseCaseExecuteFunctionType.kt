/*
 * Subclassing TypeReference keeps both the DynamicArray and its EmployeeStruct element type
 * readable by web3j at runtime.
 */
package com.veltero.app.usecases.payroll

import com.veltero.app.protocols.etherium.web3j.EmployeeStruct
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.DynamicArray

class PayrollEmployerGetEmployeesUseCaseExecuteFunctionType :
    TypeReference<DynamicArray<EmployeeStruct>>()
