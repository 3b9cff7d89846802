package app.walletconnect.typeddata

import app.flow.helpers.valueOrThrow
import app.util.hexToByteArray
import com.walletconnect.android.utils.cacao.sign
import com.veltero.app.ui.fragment.walletConnect.dialogs.typedData.TypedDataDialogViewModel
import com.veltero.app.ui.fragment.walletConnect.dialogs.typedData.TypedDataResult
import com.walletconnect.android.cacao.signature.SignatureType
import com.walletconnect.web3.wallet.utils.CacaoSigner
import okio.ByteString.Companion.decodeHex
import org.web3j.utils.Numeric

suspend fun TypedDataDialogViewModel.signTypedData() {

        val transaction = data.valueOrThrow()
        // Typed requests are decoded with HexUtils and untyped ones with web3j's Numeric, which
        // accepts an optional 0x prefix. The typed branch signs rawMessage itself, so the bytes
        // are decoded only where they are signed (a typed message is JSON, not hex).
        val messageData by lazy { if (transaction.typed) {
            transaction.rawMessage.decodeHex().toByteArray()
        } else {
            Numeric.hexStringToByteArray(transaction.rawMessage)
        } }

        // typed is checked before the method name, so a typed request is never routed by its
        // method.
        val signature = if (transaction.typed) {
            erc20.signTypedMessage(transaction.wallet.publicKey, transaction.rawMessage)
        } else if (transaction.session.method != "personal_sign") {
            erc20.signMessage(transaction.wallet.publicKey, messageData)
        } else {
            // personal_sign is signed locally as EIP-191 with the wallet's private key
            val private = erc20.getCredentials(transaction.wallet.publicKey).ecKeyPair.privateKey.toString(16)
            CacaoSigner.sign(
                String(messageData),
                private.hexToByteArray(),
                SignatureType.EIP191
            ).s
        }

    // The request's id and topic travel with the signature so the parent answers that exact
    // request.
    val result =
        TypedDataResult(transaction.session.requestId, transaction.session.topic, signature)
    setParentFragmentEvent(transaction.eventKey, result, isGlobal = false)
}
