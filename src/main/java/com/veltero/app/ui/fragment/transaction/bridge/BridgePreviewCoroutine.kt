/*
 * Works out where the bridge flow goes next and returns a destination id with its argument. If
 * oauth is not active, it returns the sign-message dialog with the repository's message. Otherwise
 * it reads the source selections and every recipient target from the view model and asks
 * bridgeUseCase to create the bridge transaction. It then carries fee values over from the earlier
 * preview and returns the transaction-confirm destination with the result. It only reads view
 * model state, and it is suspend, so it must run in a coroutine.
 */
package com.veltero.app.ui.fragment.transaction.bridge

import app.flow.helpers.valueOrThrow
import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.ui.dialogs.signMessage.SignMessageDialogData
import com.veltero.app.ui.views.AddressState
import com.veltero.app.usecases.bridge.OrderPreviewTarget
import com.veltero.wallet.app.R

internal class BridgePreviewCoroutine(
  private val viewModel: BridgeCreateViewModel
) {

  internal suspend fun buildPreview(): Pair<Int, Any> {
    // The oauth check comes first, so no other view model state is read until signing is done.
    if (!viewModel.oauthRepository.isOauth()) {
      val message = viewModel.oauthRepository.getMessage()
      return Pair(
        R.id.signMessageDialog,
        SignMessageDialogData(message, true)
      )
    }
    val defaultOrderPreview = viewModel.orderPreview.value
    // The !! requires a current wallet address; a null here throws NullPointerException.
    val walletId = viewModel.cacheUseCase.getCurrentWalletAddress()!!
    val sourceBridgeToken = viewModel.sourceBridgeToken.valueOrThrow()
    val sourceBridgeNetwork = viewModel.sourceNetwork.valueOrThrow()
    val sourceToken = viewModel.sourceToken.valueOrThrow()
    val sourceBridgeSummary = viewModel.sourceSummary.valueOrThrow()
    val targets = viewModel.targets.valueOrThrow()
    val orderPreviewTargets = viewModel.targets.valueOrThrow().map {
      val targetAmount = it.amount.valueOrThrow()
      val addressOrWalletId = it.addressOrWalletId.valueOrThrow()
      // A non-null address state must be AddressState.Data, or the cast throws; if it is null, the
      // raw entered string is used as the address.
      val address =
          it.address.value?.let { (it as AddressState.Data).address } ?: addressOrWalletId
      val targetBridgeToken = it.targetBridgeToken.valueOrThrow()
      // Gas is requested only when the bonus is on and the target token is not native. walletId is
      // set only when the input contains "@": "name@host" is sent as a walletId, while a plain
      // address gives null.
      OrderPreviewTarget(
        sourceBridgeToken = sourceBridgeToken,
        code = it.network.valueOrThrow().code,
        token = targetBridgeToken,
        amount = targetAmount,
        wantGas = it.gasBonus.valueOrThrow() && !targetBridgeToken.isNative,
        address = address,
        walletId = if (addressOrWalletId.contains("@")) addressOrWalletId else null
      )
    }
    val direct = viewModel.modeDirect.value
    val sourceAmounts = viewModel.sourceTokens.value
    val entity = viewModel.bridgeUseCase.createBridgeTransaction(
      isDirectBridge = direct,
      walletAddress = walletId,
      balanceNetworks = sourceAmounts,
      bridgeToken = sourceBridgeToken,
      balanceNetwork = sourceBridgeNetwork,
      bridgeNetwork = sourceBridgeSummary,
      balanceToken = sourceToken,
      targets = targets,
      services = orderPreviewTargets,
      previewTotal = defaultOrderPreview?.total
    )
    // A fee from the confirmed preview replaces the fee in the new transaction only when both are
    // the same TxInfo subtype. Bep20 takes feeRate and Erc20 takes gasPriceInWei; Sol20 and Trc20
    // stay unchanged.
    val confirmTxInfo = viewModel.defaultOrderPreview.value?.gasCommission
    val orderPreviewData = entity.copy(
      txInfo = when (entity.txInfo) {
        is TxInfo.Bep20 -> {
          val tx = entity.txInfo
          entity.txInfo.copy(
            feeRate = (confirmTxInfo as? TxInfo.Bep20)?.feeRate ?: tx.feeRate
          )
        }
        is TxInfo.Erc20 -> {
          val tx = entity.txInfo
          entity.txInfo.copy(
            gasPriceInWei = (confirmTxInfo as? TxInfo.Erc20)?.gasPriceInWei ?: tx.gasPriceInWei
          )
        }
        is TxInfo.Sol20 -> entity.txInfo
        is TxInfo.Trc20 -> entity.txInfo
      }
    )
    // checkAmount runs on the final merged data, after fees are set.
    orderPreviewData.checkAmount()
    return Pair(
      R.id.transactionConfirmFragment,
      orderPreviewData
    )
  }
}
