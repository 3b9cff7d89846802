/*
 * Each row of a transaction details list is one subtype of this sealed hierarchy, so code can
 * match status, header, body, data, total and time rows by type. Status decides whether repeat and
 * speed-up actions are offered, based on its status, type, protocol and ownership flags. Body,
 * BodyEmployer and AdditionTx hold a GasInfo value and expose it through typed views that narrow
 * it to one TransactionGasItem subtype. Body also reports whether it has bottom content and how
 * many lines each comment spans. Members marked JsonIgnore are left out by Jackson.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transaction

import androidx.annotation.Keep
import app.transaction.gas.GasInfo
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.AdditionTxData
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.utils.StringArgs
import com.veltero.app.utils.StringResArgs
import com.fasterxml.jackson.annotation.JsonIgnore

@Keep
sealed class TransactionItem {
	@Keep
	data class Status(
		val status: TransactionStatus,
		val type: TransactionType,
		val protocol: ProtocolType,
		val isMineTransaction: Boolean,
		val isApprove: Boolean
	) : TransactionItem() {
		/**
		 * Repeat is offered only for the user's own transactions that are not approvals. The when
		 * is an expression with no else, so a new TransactionType will not compile until it is
		 * placed in one branch. Example: an own SEND with status SUCCESS gives true; the same SEND
		 * while PENDING gives false.
		 */
		fun repeatEnabled() = isMineTransaction && !isApprove && when (type) {
			TransactionType.SENT_TO_SELF,
			TransactionType.SEND,
			TransactionType.SWAP,
			TransactionType.BRIDGE -> isFinal()

			// Incoming, salary-management, cancel, web and payment types never allow repeat,
			// whatever their status.
			TransactionType.INPUT,
			TransactionType.BRIDGE_INPUT,
			TransactionType.SALARY_EMPLOYER_ADD_EMPLOYEE,
			TransactionType.SALARY_EMPLOYER_EDIT_EMPLOYEE,
			TransactionType.SALARY_EMPLOYER_REMOVE_EMPLOYEE,
			TransactionType.SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE,
			TransactionType.SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE,
			TransactionType.SALARY_EMPLOYER_COMPANY_CREATE,
			TransactionType.SALARY_EMPLOYER_COMPANY_DELETE,
			TransactionType.SALARY_EMPLOYER_COMPANY_DEPOSIT,
			TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW,
			TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL,
			TransactionType.SALARY_EMPLOYER_CHANGE_ADDRESS,
			TransactionType.SALARY_RECEIVE,
			TransactionType.CANCEL,
			TransactionType.WEB,
			TransactionType.PAYMENT -> false
		}

		/**
		 * Speed-up needs an ERC20 transaction that is still PENDING and is neither BRIDGE nor
		 * CANCEL. Example: a PENDING ERC20 SEND gives true; the same SEND on another protocol
		 * gives false.
		 */
		fun transactionSpeedUpEnabled() = !isFinal() && (
											  type != TransactionType.BRIDGE && type != TransactionType.CANCEL &&
											  protocol == ProtocolType.ERC20 && status == TransactionStatus.PENDING
											  )

		/**
		 * Only SUCCESS or FAILED counts as final; any other status, such as PENDING, is not final.
		 * Both repeatEnabled and transactionSpeedUpEnabled depend on this.
		 */
		fun isFinal() = isComplete() || isError()
		fun isComplete() = status == TransactionStatus.SUCCESS
		fun isError() = status == TransactionStatus.FAILED
	}

	@Keep
	data class HeaderName(
		val name: StringResArgs
	) : TransactionItem()

	@Keep
	data class Header(
		val tokenIcon: String,
		val tokenAmount: StringResArgs,
		val tokenAmountUsd: StringResArgs?,
		val operationIcon: Int
	) : TransactionItem()

	@Keep
	data class HeaderSwap(
		val fromTokenIcon: String,
		val fromTokenName: StringResArgs,
		val fromTokenAmount: StringResArgs,
		val fromTokenAmountUsd: StringResArgs,

		val toTokenIcon: String,
		val toTokenName: StringResArgs,
		val toTokenAmount: StringResArgs,
		val toTokenAmountUsd: StringResArgs
	) : TransactionItem()

	@Keep
	data class HeaderBridge(
		val fromNetworkIcon: String,
		val fromNetworkName: StringResArgs,

		val toNetworkIcon: String?,
		val toNetworkName: StringResArgs,

		val tokenIcon: String,
		val fromAmount: StringResArgs,
		val fromUsdAmount: String,
		val toAmount: StringArgs,
		val toUsdAmount: String
	) : TransactionItem()

	@Keep
	data class BodyEmployer(
		val networkId: String,
		val networkExplorer: String,
		val networkName: String,
		val networkIcon: String,

		val companyAddress: String,
		val companyName: String?,
		val companyIcon: String,

		val hashNetworkId: String? = null,
		val hashNetworkExplorer: String,
		val hash: String?,

		val gas: GasInfo? = null
	) : TransactionItem() {
		/**
		 * Each typed gas view returns gas only when it is an instance of that TransactionGasItem
		 * subtype, and null otherwise, including when gas is null.
		 */
		@get:JsonIgnore
		val gasErc: TransactionGasItem.Erc?
			get() = gas as? TransactionGasItem.Erc
		@get:JsonIgnore
		val gasBep: TransactionGasItem.Bep?
			get() = gas as? TransactionGasItem.Bep
		@get:JsonIgnore
		val gasSol: TransactionGasItem.Sol?
			get() = gas as? TransactionGasItem.Sol
		@get:JsonIgnore
		val gasTrc: TransactionGasItem.Trc?
			get() = gas as? TransactionGasItem.Trc
	}

	@Keep
	data class Body(
		val confirm: Boolean,
		val networkPosition: Int,

		val networkId: String? = null,
		val networkExplorer: String,
		val networkName: String? = null,
		val networkIcon: String? = null,

		val tokenName: String? = null,
		val tokenIcon: String? = null,

		val address: String? = null,
		val walletId: String? = null,

		val hashNetworkId: String? = null,
		val hashNetworkExplorer: String,
		val hash: String?,

		val gas: GasInfo? = null,

		val comment1: Pair<StringResArgs, String>? = null,
		val comment2: Pair<StringResArgs, String>? = null,
		val comment3: Pair<StringResArgs, String>? = null
	) : TransactionItem() {
		@get:JsonIgnore
		val gasErc: TransactionGasItem.Erc?
			get() = gas as? TransactionGasItem.Erc
		@get:JsonIgnore
		val gasBep: TransactionGasItem.Bep?
			get() = gas as? TransactionGasItem.Bep
		@get:JsonIgnore
		val gasSol: TransactionGasItem.Sol?
			get() = gas as? TransactionGasItem.Sol
		@get:JsonIgnore
		val gasTrc: TransactionGasItem.Trc?
			get() = gas as? TransactionGasItem.Trc

		/**
		 * True when gas or any of the three comments is present. A row with only network, token,
		 * address and hash data has no bottom group.
		 */
		@JsonIgnore
		fun hasBottomGroup() =
			gas != null || comment1 != null || comment2 != null || comment3 != null

		/**
		 * Counts lines by splitting on newline, so "a\nb" gives 2 and an empty string gives 1. A
		 * missing comment also reports 1.
		 */
		@JsonIgnore
		fun comment1Lines() = comment1?.second?.split("\n")?.size ?: 1
		@JsonIgnore
		fun comment2Lines() = comment2?.second?.split("\n")?.size ?: 1
		@JsonIgnore
		fun comment3Lines() = comment3?.second?.split("\n")?.size ?: 1
	}

	@Keep
	data class TxData(
		val data: String?,

		val name: StringResArgs,
		val value: String?,
		val token: BalanceTokenEntity?
	) : TransactionItem()

	@Keep
	data class AdditionTx(
		val data: AdditionTxData,

		val hashNetworkId: String,
		val hashNetworkExplorer: String,

		val gas: GasInfo
	) : TransactionItem() {
		/**
		 * Here gas is non-null, so a null view only means that gas is a different type.
		 */
		@get:JsonIgnore
		val gasErc: TransactionGasItem.Erc?
			get() = gas as? TransactionGasItem.Erc

		@get:JsonIgnore
		val gasBep: TransactionGasItem.Bep?
			get() = gas as? TransactionGasItem.Bep

		@get:JsonIgnore
		val gasSol: TransactionGasItem.Sol?
			get() = gas as? TransactionGasItem.Sol

		@get:JsonIgnore
		val gasTrc: TransactionGasItem.Trc?
			get() = gas as? TransactionGasItem.Trc
	}

	/**
	 * Every Total field defaults to null, so an empty Total() is valid.
	 */
	@Keep
	data class Total(
		val name: StringResArgs? = null,
		val amount: StringResArgs? = null,
		val amountUsd: String? = null
	) : TransactionItem()

	@Keep
	data class CreateTime(
		val value: String
	) : TransactionItem()
}
