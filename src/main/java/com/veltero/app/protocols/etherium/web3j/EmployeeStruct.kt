/*
 * Fixed-size ABI tuple of two addresses, a uint8 period and five uint256 values. web3j encodes the
 * fields in constructor order, so reordering them changes the encoding.
 */
package com.veltero.app.protocols.etherium.web3j

import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.StaticStruct
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.abi.datatypes.generated.Uint8

class EmployeeStruct(
    address: Address,
    token: Address,
    period: Uint8,
    salary: Uint256,
    startTime: Uint256,
    endTime: Uint256,
    fine: Uint256,
    claimTime: Uint256
) : StaticStruct(
    address,
    token,
    period,
    salary,
    startTime,
    endTime,
    fine,
    claimTime
)
