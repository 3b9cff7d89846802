/*
 * Turns Bitcoin key material into mainnet native SegWit (P2WPKH) addresses, keys, WIF strings and
 * message signatures. The key-taking methods split input by prefix: "K" or "L" is read as
 * compressed WIF, "zprv" as an extended key that getWalletByPrivate expands into a wallet, and
 * anything else as hex, while most of them reject a non-hex key starting with "5". Mnemonic
 * methods build a wallet on the path m/84H/0H/0H, and getPrivateBySeed serializes its root key
 * into the zprv form those branches accept.
 */
package com.veltero.app.protocols.bitcoin

import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import app.error2.StringResException
import org.bitcoinj.core.Address
import org.bitcoinj.core.DumpedPrivateKey
import org.bitcoinj.core.ECKey
import org.bitcoinj.crypto.ChildNumber
import org.bitcoinj.crypto.DeterministicKey
import org.bitcoinj.crypto.HDPath
import org.bitcoinj.params.MainNetParams
import org.bitcoinj.script.Script
import org.bitcoinj.wallet.DeterministicSeed
import org.bitcoinj.wallet.KeyChain
import org.bitcoinj.wallet.UnreadableWalletException
import org.bitcoinj.wallet.Wallet
import java.math.BigInteger
import java.util.ArrayList
import java.util.HashMap

object BitcoinUtils {
    /**
     * Returns true only for a non-empty string made of hex digits in either case, so "5a3f" passes
     * but a Base58 key with letters beyond f fails; this check is what lets a hex key that starts
     * with 5 reach the hex branch.
     */
    private fun isHex(value: String): Boolean =
        value.isNotEmpty() && value.all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }

    /**
     * Collects the P2WPKH address of every leaf key on each P2WPKH chain, which relies on
     * getWalletByPrivate having already derived those keys.
     */
    private fun getWalletAddressesByPrivate(privateKey: String): List<String> {
        val wallet = getWalletByPrivate(privateKey)
        val activeKeyChains = wallet.activeKeyChains.filter { it.outputScriptType == Script.ScriptType.P2WPKH }
        val addresses = ArrayList<String>()
        activeKeyChains.forEach { chain ->
            addresses += chain.leafKeys.map {
                Address.fromKey(wallet.params, it, Script.ScriptType.P2WPKH)
            }.map { it.toString() }
        }
        return addresses
    }

    @Throws(UnreadableWalletException::class)
    fun geAddressBySeed(seeds: String): String {
        val params = MainNetParams.get()
        // The creation time is the current Unix time in seconds; it does not change which keys are
        // derived.
        val seed = DeterministicSeed(seeds, null, "", System.currentTimeMillis() / 1000)
        val scriptType = Script.ScriptType.P2WPKH
        // The lambda fixes the account path to m/84H/0H/0H, so currentReceiveKey is a receive key
        // below that account, and it is encoded as a bc1q address.
        val wallet = Wallet.fromSeed(params, seed, scriptType) { HDPath.parsePath("m/84H/0H/0H") }
        return Address.fromKey(wallet.params, wallet.currentReceiveKey(), scriptType).toString()
    }

    @Throws(UnreadableWalletException::class)
    fun geWalletBySeed(seeds: String): Wallet {
        val params = MainNetParams.get()
        val seed = DeterministicSeed(seeds, null, "", System.currentTimeMillis() / 1000)
        val scriptType = Script.ScriptType.P2WPKH
        return Wallet.fromSeed(params, seed, scriptType) { HDPath.parsePath("m/84H/0H/0H") }
    }

    fun getAddressByPrivate(privateKey: String): String? {
        // A "5" prefix on a non-hex key marks an uncompressed WIF key, which is not supported;
        // "K"/"L" are compressed WIF keys.
        if (privateKey.startsWith("5") && !isHex(privateKey)) return null
        // A hex key starting with 5 passes the check above and falls to the else branch; there, a
        // non-hex string makes BigInteger throw NumberFormatException, and this method does not
        // catch it.
        return when {
            privateKey.startsWith("K") -> getAddressFromWIF(privateKey)
            privateKey.startsWith("L") -> getAddressFromWIF(privateKey)
            privateKey.startsWith("zprv") -> getAddressFromPrivate(privateKey)
            else -> getAddressFromHex(privateKey)
        }
    }

    fun getAddressFromHex(privateKey: String): String {
        // The key is parsed as base 16 and flagged compressed, which P2WPKH addresses require.
        val wallet = ECKey.fromPrivate(BigInteger(privateKey, 16), true)
        return Address.fromKey(MainNetParams.get(), wallet, Script.ScriptType.P2WPKH).toString()
    }

    fun getAddressFromPrivate(privateKey: String): String {
        val params = MainNetParams.get()
        // Uses the same derivation as getWalletByPrivate but does not pre-generate keys, so only
        // the current receive address comes back.
        val seed = DeterministicKey.deserializeB58(null, privateKey, params)
        val derivationPath: DeterministicKey = seed.derive(84).derive(0)
        val wallet =
            Wallet.fromMasterKey(params, derivationPath, Script.ScriptType.P2WPKH, ChildNumber(0, true))
        return Address.fromKey(
            params,
            wallet.currentReceiveKey(),
            Script.ScriptType.P2WPKH
        ).toString()
    }

    fun getAddressFromWIF(privateKey: String): String {
        val params = MainNetParams.get()
        val wallet = DumpedPrivateKey.fromBase58(params, privateKey).key
        return Address.fromKey(params, wallet, Script.ScriptType.P2WPKH).toString()
    }

    /**
     * Only zprv input yields a list, with one address per derived leaf key; WIF, hex and
     * 5-prefixed keys all return null.
     */
    fun getAddresses(privateKey: String): List<String>? = when {
        privateKey.startsWith("5") -> null
        privateKey.startsWith("K") -> null
        privateKey.startsWith("L") -> null
        privateKey.startsWith("zprv") -> getWalletAddressesByPrivate(privateKey)
        else -> null
    }

    @Throws(StringResException::class)
    fun getEcKey(privateKey: String): ECKey = when {
        privateKey.startsWith("5") && !isHex(privateKey) -> throw StringResException(StringResArgs(R.string.wallet_not_found))
        privateKey.startsWith("K") -> DumpedPrivateKey.fromBase58(
            MainNetParams.get(),
            privateKey
        ).key

        privateKey.startsWith("L") -> DumpedPrivateKey.fromBase58(
            MainNetParams.get(),
            privateKey
        ).key

        privateKey.startsWith("zprv") -> {
            val wallet = getWalletByPrivate(privateKey)
            // leafKeys is not empty here, because getWalletByPrivate first derived 25 receive and
            // 25 change keys per chain, so first() has 50 keys to pick from.
            ECKey.fromPrivate(wallet.activeKeyChain.leafKeys.first().privKey)
        }

        else -> runCatching {
            ECKey.fromPrivate(BigInteger(privateKey, 16), true)
        }.getOrElse {
            throw StringResException(StringResArgs(R.string.wallet_not_found))
        }
    }

    /**
     * Maps each P2WPKH address to the key behind it, with one entry for WIF or hex input and one
     * per leaf key for zprv input.
     */
    fun getMap(privateKey: String): HashMap<String, ECKey?> = when {
        privateKey.startsWith("5") && !isHex(privateKey) -> throw StringResException(StringResArgs(R.string.wallet_not_found))
        privateKey.startsWith("K") -> {
            val key = DumpedPrivateKey.fromBase58(MainNetParams.get(), privateKey)
            hashMapOf(
                Address.fromKey(
                    MainNetParams.get(),
                    key.key,
                    Script.ScriptType.P2WPKH
                ).toString() to key.key
            )
        }

        privateKey.startsWith("L") -> {
            val key = DumpedPrivateKey.fromBase58(MainNetParams.get(), privateKey)
            hashMapOf(
                Address.fromKey(
                    MainNetParams.get(),
                    key.key,
                    Script.ScriptType.P2WPKH
                ).toString() to key.key
            )
        }

        privateKey.startsWith("zprv") -> {
            val wallet = getWalletByPrivate(privateKey)
            val params = MainNetParams.get()
            hashMapOf<String, ECKey?>().apply {
                // Entries are added by put on the map from apply; findKeyFromAddress looks each
                // key back up in the wallet, which is why the value type is nullable.
                wallet.activeKeyChains
                    .flatMap { chain ->
                        chain.leafKeys
                            .map {
                                val address = Address.fromKey(params, it, Script.ScriptType.P2WPKH)
                                put(address.toString(), wallet.findKeyFromAddress(address))
                            }
                    }
            }
        }

        else -> runCatching {
            val key = ECKey.fromPrivate(BigInteger(privateKey, 16), true)
            hashMapOf(
                Address.fromKey(
                    MainNetParams.get(),
                    key,
                    Script.ScriptType.P2WPKH
                ).toString() to key
            )
        }.getOrElse { throw StringResException(StringResArgs(R.string.wallet_not_found)) }
    }

    @Throws(UnreadableWalletException::class)
    fun getPrivateBySeed(seeds: String): String {
        val params = MainNetParams.get()
        val seed = DeterministicSeed(seeds, null, "", System.currentTimeMillis() / 1000)
        val scriptType = Script.ScriptType.P2WPKH
        val wallet = Wallet.fromSeed(params, seed, scriptType) { HDPath.parsePath("m/84H/0H/0H") }
        // With P2WPKH, serializePrivB58 produces a zprv-prefixed string that the zprv branches
        // elsewhere accept; a null root key yields an empty string.
        return wallet.activeKeyChain.rootKey?.serializePrivB58(params, scriptType) ?: ""
    }

    /**
     * Gives a WIF string for sharing: K or L keys are returned unchanged, zprv gives its first
     * leaf key as WIF, hex is re-encoded as compressed WIF, and hex that fails to parse returns
     * null instead of throwing.
     */
    fun getSharePrivateKey(privateKey: String): String? = when {
        privateKey.startsWith("5") && !isHex(privateKey) -> null
        privateKey.startsWith("K") -> privateKey
        privateKey.startsWith("L") -> privateKey
        privateKey.startsWith("zprv") -> getWalletByPrivate(privateKey).activeKeyChain.leafKeys.first()
            .getPrivateKeyAsWiF(MainNetParams.get())

        else -> runCatching {
            ECKey.fromPrivate(BigInteger(privateKey, 16), true).getPrivateKeyAsWiF(MainNetParams.get()).toString()
        }.getOrNull()
    }

    fun getWalletByPrivate(privateKey: String): Wallet {
        val params = MainNetParams.get()
        val seed = DeterministicKey.deserializeB58(null, privateKey, params)
        // Derives child 84 and then child 0 from the decoded extended key, and uses the result as
        // the master key of a P2WPKH wallet with account 0H.
        val derivationPath: DeterministicKey = seed.derive(84).derive(0)
        val scriptType = Script.ScriptType.P2WPKH
        val wallet = Wallet.fromMasterKey(params, derivationPath, scriptType, ChildNumber(0, true))
        // Requesting 25 receive and 25 change keys from each P2WPKH chain forces them to be
        // derived, so leafKeys holds them for getWalletAddressesByPrivate, getMap and the first()
        // calls.
        wallet.activeKeyChains.filter { it.outputScriptType == Script.ScriptType.P2WPKH }.forEach {
            it.getKeys(
                KeyChain.KeyPurpose.RECEIVE_FUNDS,
                25
            )
            it.getKeys(KeyChain.KeyPurpose.CHANGE, 25)
        }
        return wallet
    }

    @Throws(StringResException::class)
    fun signMessage(
        privateKey: String,
        message: String,
    ): String {
        val params = MainNetParams.get()
        // Each branch yields the bitcoinj Base64 message signature from the key chosen by the same
        // prefix rules as getEcKey; bad hex or a non-hex key starting with 5 throws
        // StringResException.
        val key = when {
            privateKey.startsWith("5") && !isHex(privateKey) -> throw StringResException(StringResArgs(R.string.wallet_not_found))
            privateKey.startsWith("K") -> DumpedPrivateKey.fromBase58(params, privateKey).key.signMessage(message)
            privateKey.startsWith("L") -> DumpedPrivateKey.fromBase58(params, privateKey).key.signMessage(message)
            privateKey.startsWith("zprv") -> {
                val wallet = getWalletByPrivate(privateKey)
                wallet.activeKeyChain.leafKeys.first().signMessage(message)
            }

            else -> runCatching {
                ECKey.fromPrivate(BigInteger(privateKey, 16), true).signMessage(message)
            }.getOrElse {
                throw StringResException(StringResArgs(R.string.wallet_not_found))
            }
        }
        return key
    }
}
