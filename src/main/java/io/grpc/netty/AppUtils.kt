/*
 * Gathers static helpers that turn stored wallet transactions into history rows grouped by day,
 * read a GraphQL JSON response into an ApolloResponse, and move Jackson-encoded values through
 * intent extras, navigation arguments and a string-keyed cache repository. The other helpers
 * adjust views and windows, scale token amounts by powers of ten, copy streams to files, build and
 * check biometric authenticator flags, and probe for protocol-negotiation classes. Cache readers
 * find an entry only when they rebuild the exact key string its writer used. The one mutable
 * field, alpnLoadError, is written by isAlpnAvailable while it holds the class lock.
 */
package io.grpc.netty

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Process
import android.os.StrictMode
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.EdgeEffect
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.biometric.BiometricPrompt
import androidx.core.os.bundleOf
import androidx.core.widget.EdgeEffectCompat
import androidx.databinding.InverseBindingListener
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import app.binding.callback.DialogBuilder
import app.ui.TabSelectionNotifier

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.room.entities.CacheDaoEntity
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.activity.base.interfaces.ActivityExtraHolder
import com.veltero.app.ui.activity.base.interfaces.FragmentPlaceHolder
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction
import com.veltero.app.ui.fragment.general.wallet.main.interfaces.HistoryGroupTransaction
import com.veltero.app.ui.fragment.general.wallet.main.interfaces.WalletHistoryHolder
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.usecases.cache.holders.EmployeeCompanyItemList
import com.veltero.app.usecases.cache.holders.PayrollCacheHolder
import com.veltero.app.usecases.cache.holders.PricesHolder
import com.veltero.app.usecases.cache.holders.TokenPricesCache
import com.veltero.wallet.app.R
import com.apollographql.apollo3.annotations.ApolloInternal
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Executable
import com.apollographql.apollo3.api.ExecutionContext
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.json.readAny
import com.apollographql.apollo3.api.nullable
import com.fasterxml.jackson.core.JsonProcessingException
import com.google.android.material.tabs.TabLayout

import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.math.BigDecimal
import java.math.BigInteger
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Calendar
import java.util.UUID

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "BlockingMethodInNonBlockingContext", "NOTHING_TO_INLINE")
abstract class AppUtils {

    // The abstract members R8 merged in from library callbacks stand in AppUtilsCallbacks.kt, out
    // of the build.

    companion object {

        /** Binding adapter "hidden": the view is gone while hidden is true (NavigationHelper.setGone). */
        @JvmStatic
        fun setHidden(view: View, hidden: Boolean?) = app.platform.NavigationHelper.setGone(view, hidden)

        /**
         * Suspends through the holder's use cases. It returns an empty list when there is no
         * wallet, and otherwise one group per local calendar day, with the newest day first.
         */
        @JvmStatic
        suspend fun generateHistoryItems(
            holder: WalletHistoryHolder,
            walletEntity: WalletDataEntity?,
            transactions: List<TransactionDaoEntity>
        ): List<HistoryGroupTransaction> {

            // Without a wallet there is no public key to tell incoming transfers from the wallet's
            // own, so nothing is built.
            if (walletEntity == null) {
                return emptyList()
            }

            val historyTransaction = arrayListOf<HistoryTransaction>()

            // groupBy keeps the groups in first-seen order, and each group keeps its input order,
            // which decides the fallback pick below.
            val groupTransactions = transactions
                .groupBy { it.hash }

            val transactionsAfterHashGroup = arrayListOf<TransactionDaoEntity>()

            groupTransactions.forEach { (hash, transactionDaoEntityList) ->
                if (hash == null) {
                    // Transactions without a hash can't be deduplicated, so each one is kept.
                    transactionsAfterHashGroup.addAll(transactionDaoEntityList)
                } else {
                    // Of several rows that share a hash, the one whose id equals the hash wins,
                    // and otherwise the first in input order. For example, rows with ids "a" and
                    // "h" under hash "h" keep only "h".
                    val item = transactionDaoEntityList.find { it.hash == it.id }
                        ?: transactionDaoEntityList.first()
                    transactionsAfterHashGroup.add(item)
                }
            }

            // The checks run in a fixed order: approve first, then a foreign walletKey, then
            // isSendToSelf, and only then the stored type. An approval recorded under another
            // wallet key is therefore still shown as an approval.
            transactionsAfterHashGroup.forEach {
                val historyTransactionUseCases = holder.historyTransactionUseCases
                val list = try {
                    val responseList = when {
                        it.approve -> {
                            listOf(
                                historyTransactionUseCases.generateApproveHistoryItem(it)
                            )
                        }

                        // A row whose walletKey differs from the open wallet's key is shown as
                        // incoming, whatever its stored type.
                        it.walletKey != walletEntity.publicKey -> {
                            listOf(
                                historyTransactionUseCases.generateInputItem(walletEntity.publicKey, it)
                            )
                        }

                        // Rows flagged as self-sends are caught here before the type is looked at.
                        // A row typed SENT_TO_SELF without the flag reaches the same generator
                        // further down.
                        it.isSendToSelf -> {
                            listOf(
                                historyTransactionUseCases.generateSendToSelfHistoryItem(it)
                            )
                        }

                        else -> {
                            // This when is used as a value and has no else branch, so it must stay
                            // exhaustive. A new TransactionType constant needs a branch here
                            // before the code compiles.
                            when (it.typeTransaction) {
                                TransactionType.INPUT -> {
                                    listOf(
                                        historyTransactionUseCases.generateInputHistoryItem(it)
                                    )
                                }

                                TransactionType.BRIDGE_INPUT -> {
                                    // Bridge inputs yield no history row.
                                    emptyList()
                                }

                                TransactionType.SENT_TO_SELF -> {
                                    listOf(
                                        historyTransactionUseCases.generateSendToSelfHistoryItem(it)
                                    )
                                }

                                TransactionType.CANCEL -> {
                                    listOf(
                                        historyTransactionUseCases.generateCancelItem(it)
                                    )
                                }

                                TransactionType.SEND -> {
                                    // Unlike the other branches, the send generator already
                                    // returns a list, so one transaction may add several rows.
                                    historyTransactionUseCases.generateSendHistoryItem(it)
                                }

                                TransactionType.SWAP -> {
                                    listOf(
                                        historyTransactionUseCases.generateSwapHistoryItem(it)
                                    )
                                }

                                TransactionType.BRIDGE -> {
                                    listOf(
                                        historyTransactionUseCases.generateBridgeHistoryItem(it)
                                    )
                                }

                                // The payroll, web and payment types below all go through
                                // generateBaseHistoryItem and differ only in the string resource
                                // used for the label.
                                TransactionType.SALARY_EMPLOYER_ADD_EMPLOYEE -> {
                                    listOf(
                                        historyTransactionUseCases.generateBaseHistoryItem(
                                            it,
                                            R.string.add_employee
                                        )
                                    )
                                }

                                TransactionType.SALARY_EMPLOYER_EDIT_EMPLOYEE -> {
                                    listOf(
                                        historyTransactionUseCases.generateBaseHistoryItem(
                                            it,
                                            R.string.edit_employee
                                        )
                                    )
                                }

                                TransactionType.SALARY_EMPLOYER_REMOVE_EMPLOYEE -> {
                                    listOf(
                                        historyTransactionUseCases.generateBaseHistoryItem(
                                            it,
                                            R.string.remove_employee_with_out_name
                                        )
                                    )
                                }

                                TransactionType.SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE -> {
                                    listOf(
                                        historyTransactionUseCases.generateBaseHistoryItem(
                                            it,
                                            R.string.add_bonus
                                        )
                                    )
                                }

                                TransactionType.SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE -> {
                                    listOf(
                                        historyTransactionUseCases.generateBaseHistoryItem(
                                            it,
                                            R.string.add_fine
                                        )
                                    )
                                }

                                TransactionType.SALARY_EMPLOYER_COMPANY_CREATE -> {
                                    listOf(
                                        historyTransactionUseCases.generateBaseHistoryItem(
                                            it,
                                            R.string.company_create
                                        )
                                    )
                                }

                                TransactionType.SALARY_EMPLOYER_COMPANY_DELETE -> {
                                    listOf(
                                        historyTransactionUseCases.generateBaseHistoryItem(
                                            it,
                                            R.string.company_delete
                                        )
                                    )
                                }

                                TransactionType.SALARY_EMPLOYER_COMPANY_DEPOSIT -> {
                                    listOf(
                                        historyTransactionUseCases.generateBaseHistoryItem(
                                            it,
                                            R.string.company_deposit
                                        )
                                    )
                                }

                                TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW -> {
                                    listOf(
                                        historyTransactionUseCases.generateBaseHistoryItem(
                                            it,
                                            R.string.company_withdraw
                                        )
                                    )
                                }

                                // Withdraw-all is labelled with the same string as a plain
                                // withdraw.
                                TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL -> {
                                    listOf(
                                        historyTransactionUseCases.generateBaseHistoryItem(
                                            it,
                                            R.string.company_withdraw
                                        )
                                    )
                                }

                                TransactionType.SALARY_EMPLOYER_CHANGE_ADDRESS -> {
                                    listOf(
                                        historyTransactionUseCases.generateBaseHistoryItem(
                                            it,
                                            R.string.company_change_address
                                        )
                                    )
                                }

                                TransactionType.SALARY_RECEIVE -> {
                                    listOf(
                                        historyTransactionUseCases.generateBaseHistoryItem(
                                            it,
                                            R.string.salary_receive
                                        )
                                    )
                                }

                                TransactionType.WEB -> {
                                    listOf(
                                        historyTransactionUseCases.generateBaseHistoryItem(
                                            it,
                                            R.string.web_transaction
                                        )
                                    )
                                }

                                TransactionType.PAYMENT -> {
                                    listOf(
                                        historyTransactionUseCases.generateBaseHistoryItem(
                                            it,
                                            R.string.payment
                                        )
                                    )
                                }
                            }
                        }
                    }
                    responseList
                } catch (e: Throwable) {
                    // Any failure while building one transaction's rows drops just that
                    // transaction, so one bad row doesn't empty the whole history.
                    emptyList()
                }
                historyTransaction.addAll(list)
            }

            val sortedData = mutableListOf<HistoryTransaction>()
            sortedData.addAll(historyTransaction)

            // Group the items by the start of their day
            val sortedMap = sortedData.groupBy {
                // Calendar.getInstance uses the device's default time zone, so the key is local
                // midnight. For example, items at 09:15 and 22:40 on the same local day share one
                // key.
                Calendar.getInstance().apply {
                    timeInMillis = it.time
                    set(Calendar.MILLISECOND, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.HOUR_OF_DAY, 0)
                }.timeInMillis
            }

            // Groups are ordered newest day first, and the items in each group newest first.
            // createTime is that day's midnight in milliseconds, not the time of any item.
            return sortedMap.map { entry ->
                HistoryGroupTransaction(
                    createTime = entry.key,
                    transactions = entry.value.sortedByDescending { it.time }
                )
            }.sortedByDescending { it.createTime }
        }

        /**
         * Reads one top-level response object from jsonReader and closes it, skipping fields other
         * than data, errors and extensions. The operation's variables are serialized first because
         * the response adapter gets them through its context while it parses data.
         */
        @JvmStatic
        @OptIn(ApolloInternal::class)
        fun <D : Operation.Data> parseGraphQlResponse(
            customScalarAdapters: CustomScalarAdapters,
            dataDesc: Operation<D>,
            jsonReader: JsonReader
        ): ApolloResponse<D> {
            // Each of these stays null when the response lacks the matching field.
            var _data: D? = null
            var _extensions: Map<String, Any?>? = null
            var _errors: List<*>? = null

            // Serialize the operation variables into a map
            val buffer = MapJsonWriter()
            // MapJsonWriter builds an in-memory map rather than text, so the variables come out as
            // a Map that Executable.Variables can wrap.
            buffer.beginObject()
            val dataAdapterBuilder = customScalarAdapters.newBuilder()
            val adapterContext = customScalarAdapters.adapterContext
            val dataContext = adapterContext.newBuilder()
            dataContext.serializeVariablesWithDefaultBooleanValues(true)
            dataAdapterBuilder.adapterContext(dataContext.build())
            dataDesc.serializeVariables(buffer, dataAdapterBuilder.build())
            buffer.endObject()

            val dataJson = buffer.root() as Map<String, Any?>
            val variables = Executable.Variables(dataJson)
            // A second adapter set is built from the caller's adapters but carries the variables
            // in its context. Only this set parses the response.
            val responseAdapterBuilder = customScalarAdapters.newBuilder()
            val responseContext = adapterContext.newBuilder()
            responseContext.variables(variables)
            responseAdapterBuilder.adapterContext(responseContext.build())
            val responseAdapter = responseAdapterBuilder.build()

            // use closes the reader once parsing ends, whether it finishes or throws.
            return jsonReader.use {
                it.beginObject()
                while (it.hasNext()) {
                    when (it.nextName()) {
                        JsonField.DATA -> {
                            // nullable() lets a JSON null in the data field parse to null instead
                            // of failing.
                            _data = dataDesc.adapter().nullable().fromJson(it, responseAdapter) as D?
                        }

                        JsonField.EXTENSIONS -> {
                            // An extensions value that isn't an object becomes null here, and the
                            // builder below then uses an empty map.
                            _extensions = it.readAny() as? Map<String, Any?>
                        }

                        JsonField.ERRORS -> {
                            // A null errors field reads as an empty list.
                            _errors = (it.readAny() as List<Map<String, Any?>>?)?.map { error -> readError(error) }
                                ?: emptyList<Error>()
                        }

                        else -> it.skipValue()
                    }
                }
                it.endObject()
                // Each call gets a fresh random request UUID, an empty execution context and
                // isLast false. A missing errors field leaves errors null, while an explicit null
                // becomes an empty list.
                ApolloResponse.Builder(dataDesc, UUID.randomUUID(), _data)
                    .errors(_errors as List<Error>?)
                    .extensions(_extensions ?: emptyMap())
                    .addExecutionContext(ExecutionContext.Empty)
                    .isLast(false)
                    .build()
            }
        }

        /** One entry of the errors field; fields other than the four standard ones are kept apart. */
        private fun readError(map: Map<String, Any?>): Error {
            // Each location needs numeric line and column entries. JSON numbers may arrive as any
            // Number type, so they are narrowed with toInt.
            val locations = (map["locations"] as List<Map<String, Any?>>?)?.map {
                Error.Location((it["line"] as Number).toInt(), (it["column"] as Number).toInt())
            }
            // A missing message becomes an empty string. For example, {"message": "x", "code": 5}
            // yields message "x", null locations, path and extensions, and a leftover map of
            // {"code": 5}.
            return Error(
                map["message"]?.toString() ?: "",
                locations,
                map["path"] as List<Any>?,
                map["extensions"] as Map<String, Any?>?,
                map - setOf("message", "locations", "path", "extensions")
            )
        }

        /**
         * These are the top-level response keys the parser acts on.
         */
        private object JsonField {
            const val DATA = "data"
            const val ERRORS = "errors"
            const val EXTENSIONS = "extensions"
        }

        /**
         * Reads the JSON string stored under "DATA_VALUE" in the activity's intent and decodes it
         * as valueType. A missing intent or extra gives null, and malformed JSON throws.
         */
        @JvmStatic
        @Throws(JsonProcessingException::class)
        fun <T : Any> getExtraValue(holder: ActivityExtraHolder, valueType: KClass<T>): T? {
            val dataValue = holder.activityContext.intent?.getStringExtra("DATA_VALUE") ?: return null

            return holder.objectMapper.readValue(dataValue, valueType.java)
        }

        @JvmStatic
        @Throws(JsonProcessingException::class)
        fun putExtraData(holder: ActivityExtraHolder, data: Any?) {
            // Passing null data stores a null string, after which getExtraValue returns null. With
            // no intent, nothing is written.
            holder.activityContext.intent?.putExtra(
                "DATA_VALUE", if (data != null) holder.objectMapper.writeValueAsString(
                    data
                ) else null
            )
        }

        @JvmStatic
        inline fun getStartDestinationExtra(holder: ActivityExtraHolder): Int? {
            val startDestination: Int? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the typed getSerializableExtra overload is used, with
                // Int::class.javaObjectType naming java.lang.Integer; earlier releases use the
                // untyped call. A missing extra, or one that isn't an Int, gives null.
                holder.activityContext.intent.getSerializableExtra("EXTRA_START_DESTINATION", Int::class.javaObjectType) as? Int
            } else {
                holder.activityContext.intent.getSerializableExtra("EXTRA_START_DESTINATION") as? Int
            }
            return startDestination
        }

        @JvmStatic
        fun getNavGraphExtra(holder: ActivityExtraHolder): Int? {
            // Uses the same API 33 split as getStartDestinationExtra. A missing or non-Int
            // "NAV_GRAPH" extra gives null.
            val navGraphExtra: Int? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                holder.activityContext.intent.getSerializableExtra("NAV_GRAPH", Int::class.javaObjectType) as? Int
            } else {
                holder.activityContext.intent.getSerializableExtra("NAV_GRAPH") as? Int
            }
            return navGraphExtra
        }

        /**
         * Holds the ClassNotFoundException from the latest failed isAlpnAvailable check. A later
         * successful check doesn't clear it.
         */
        @JvmField
        var alpnLoadError: ClassNotFoundException? = null

        /**
         * Maps the whole file read-only from offset 0. A mapping stays valid after its channel and
         * descriptor are closed by use, so it can be returned from inside those blocks. A null
         * descriptor or any IOException, including a missing file, gives null.
         */
        @JvmStatic
        fun mapFileToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
            try {
                val fileDescriptor =
                    context.contentResolver.openFileDescriptor(uri, "r", null) ?: return null
                fileDescriptor.use { fd ->
                    FileInputStream(fd.fileDescriptor).use { inputStream ->
                        val fc = inputStream.channel
                        return fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size())
                    }
                }
            } catch (e: IOException) {
                return null
            }
        }

        @JvmStatic
        fun getEdgeDistance(
            edgeEffect: EdgeEffect
        ): Float {
            // Edge effects before API 31 have no readable stretch distance, so 0 is reported.
            return if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffectCompat.getDistance(edgeEffect)
            } else {
                0.0f
            }
        }

        @JvmStatic
        @Throws(JsonProcessingException::class)
        suspend fun getCachedCompanyList(
            fragment: PayrollCacheHolder,
            walletAddress: String,
            getEmployeeWalletDummy: String
        ): EmployeeCompanyItemList? {
            // The key is the prefix, the wallet address and the second argument joined with no
            // separator. A missing entry or null data gives null, and malformed JSON throws.
            val employeeCompanyListKey = "key_cash_payroll_employee_company" + walletAddress + getEmployeeWalletDummy
            return fragment.cacheRepository.loadValue(employeeCompanyListKey)?.data
                ?.let { fragment.objectMapper.readValue(it, EmployeeCompanyItemList::class.java) }
        }

        @JvmStatic
        suspend fun saveCompanyCache(
            fragment: PayrollCacheHolder,
            authorizedWallet: BalanceNetworkEntity?,
            company: EmployerCompanyItem?
        ) {
            // Without an authorized wallet nothing is cached.
            authorizedWallet ?: return
            val currentWalletAddress = fragment.getCurrentWalletAddress()
            // getCachedCompanyItem rebuilds this key from a wallet address and
            // authorizedWallet.id, so both must match for the entry to be found.
            val companyKey =
                "key_cash_payroll_company" + currentWalletAddress + authorizedWallet.id
            // A null company stores null data, which getCachedCompanyItem reads back as null.
            val companyValue = company?.let { fragment.objectMapper.writeValueAsString(it) }

            // The entry is stamped with the current wall-clock time in milliseconds.
            fragment.cacheRepository.addEntry(
               CacheDaoEntity(companyKey, companyValue, System.currentTimeMillis())
            )
        }

        @JvmStatic
        @Throws(JsonProcessingException::class)
        suspend fun getCachedCompanyItem(
            fragment: PayrollCacheHolder,
            walletAddress: String,
            authorizedWallet: BalanceNetworkEntity
        ): EmployerCompanyItem? {
            val cacheKey =
                "key_cash_payroll_company" + walletAddress + authorizedWallet.id
            // No entry, or an entry with null data, ends here with null.
            val cacheEntified = fragment.cacheRepository.loadValue(cacheKey)?.data
                ?: return null
            return fragment.objectMapper.readValue(cacheEntified, EmployerCompanyItem::class.java)
        }

        @JvmStatic
        @Throws(JsonProcessingException::class)
        suspend fun getCachedTokenPrices(
            holder: PricesHolder,
            coinId: String,
            fiatCurrency: Float
        ): TokenPricesCache? {
            // The key must match the one setPrices writes: coinId followed by the Float's string
            // form.
            val pricesKey = "key_cash_token_prices" + coinId + fiatCurrency
            // No entry or null data gives null. A stored value that isn't valid TokenPricesCache
            // JSON throws.
            val cached = holder.cacheRepository.loadValue(pricesKey)?.data
                ?: return null
            return holder.objectMapper.readValue(cached, TokenPricesCache::class.java)
        }

        @JvmStatic
        fun showFragment(holder: FragmentPlaceHolder, placeholder: Int, resId: Int, extraValue: Any?) {
            // The destination reads the value back from its arguments under "DATA_VALUE", as JSON,
            // the same way getExtraValue reads the activity's extra.
            val args = extraValue?.let {
                // With a null extraValue no bundle is built, and the destination gets null
                // arguments.
                bundleOf("DATA_VALUE" to holder.objectMapper.writeValueAsString(it))
            }
            // findNavController throws if the view with id placeholder has no NavController.
            Navigation.findNavController(holder.activityContext, placeholder).navigate(resId, args)
        }

        @JvmStatic
        fun TabLayout.selectTab(
            index: Int?
        ) {
            // A null index leaves the selection unchanged. Otherwise the tab at that index is
            // selected, with true asking the indicator to update.
            index?.let {
                this.selectTab(this.getTabAt(it), true)
            }
        }

        @JvmStatic
        fun Window.setImmersive(immersive: Boolean) {
            // From API 30 the window call is used in place of the deprecated visibility flags.
            // Below that, true clears the 0x700 bits and false sets them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                this.setDecorFitsSystemWindows(immersive)
            } else {
                @Suppress("DEPRECATION") val decorView = this.decorView
                var uiOptions = decorView.systemUiVisibility

                // 0x700: layout stable, layout hide navigation and layout fullscreen flags
                uiOptions = if (immersive) {
                    uiOptions and 0x700.inv()
                } else {
                    uiOptions or 0x700
                }

                decorView.systemUiVisibility = uiOptions
            }
        }

        @JvmStatic
        fun setOnTabSelectedListener(listener: DialogBuilder?, view: TabLayout) {
            // Clearing first drops every earlier listener, including ones added elsewhere, so the
            // tab layout ends up with only this notifier.
            view.clearOnTabSelectedListeners()
            val tabSelectionNotifier = TabSelectionNotifier(listener, view)
            // addOnTabSelectedListener adds the notifier only when it is not registered yet.
            view.addOnTabSelectedListener(tabSelectionNotifier)
        }

        @JvmStatic
        fun TextView.setTextIfChanged(newText: String?) {
            // Skipping an unchanged value avoids firing the view's text watchers, which in two-way
            // binding would call back into the binding.
            val oldText = text
            // Returns when newText is the same object, or when null would replace text that is
            // already empty, since setting null shows empty text anyway.
            if (newText === oldText || newText == null && oldText.isEmpty()) {
                return
            }
            if ((newText as Any?) is Spanned) {
                if (newText == oldText) {
                    return  // No change in the spans, so don't set anything.
                }
            } else if (newText?.contentEquals(oldText) == true) {
                return  // No content changes, so don't set anything.
            }
            // Reached only when the content differs; a null here clears the view's text.
            text = newText
        }

        @JvmStatic
        fun AppCompatEditText.bindTextWatcher(
            textWatcher: InverseBindingListener?
        ) {
            // A null listener yields no watcher, so the code below only removes the previous one.
            val newValue = textWatcher?.let {
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    /**
                     * Every edit, at any position, tells the binding that the value changed.
                     */
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        it.onChange()
                    }
                    override fun afterTextChanged(s: Editable?) = Unit
                }
            }
            // The watcher is kept in a view tag so the next call can find it and remove it.
            // Without this, each rebind would stack one more watcher.
            val oldValue = getTag(R.id.textWatcher)
            setTag(R.id.textWatcher, newValue)
            val oldWatcher = oldValue as? TextWatcher
            if (oldWatcher != null) {
                removeTextChangedListener(oldWatcher)
            }
            if (newValue != null) {
                addTextChangedListener(newValue)
            }
        }

        @JvmStatic
        fun dpToPx(input: Int): Int {
            // Uses the system display density and truncates toward zero. For example, 10 dp at
            // density 2.625 gives 26 px.
            val dpAsPixels = (input * Resources.getSystem().displayMetrics.density).toInt()
            return dpAsPixels
        }

        @JvmStatic
        fun toWeiBigDecimal(
            decimals: Int,
            amount: BigDecimal,
        ): BigInteger {
            // The first argument is the number of decimals. For example, toWeiBigDecimal(18, 1.5)
            // gives 1500000000000000000, and toWeiBigDecimal(2, 1.234) gives 123 because the
            // fraction past the decimals is dropped. Negative decimals make pow throw
            // ArithmeticException.
            return amount.multiply(BigDecimal.TEN.pow(decimals)).toBigInteger()
        }

        /**
         * Uses the same scaling as toWeiBigDecimal, but text that isn't a number gives null
         * instead of throwing. For example, toWeiBigInteger(6, "2.5") is 2500000, and
         * toWeiBigInteger(6, "abc") is null.
         */
        @JvmStatic
        inline fun toWeiBigInteger(decimals: Int, amount: String): BigInteger? {
            return amount.toBigDecimalOrNull()?.multiply(BigDecimal.TEN.pow(decimals))?.toBigInteger()
        }

        @JvmStatic
        fun fromWei(decimals: Int, amount: String): BigDecimal {
            // Dividing by a power of ten always ends, so this exact divide never throws for lack
            // of rounding. For example, fromWei(6, "1500000") is 1.5. Malformed text throws
            // NumberFormatException, unlike toWeiBigInteger.
            val fromWei = BigDecimal(amount).divide(BigDecimal.TEN.pow(decimals))
            return fromWei
        }

        @JvmStatic
        fun fromWeiBigInteger(decimals: Int, amount: BigInteger): BigDecimal {
            // Divides exactly, as fromWei does. For example, fromWeiBigInteger(2, 250) is 2.5.
            return BigDecimal(amount).divide(BigDecimal.TEN.pow(decimals))
        }

        @JvmStatic
        fun Closeable?.closeQuietly() {
            // A null receiver is ignored.
            this ?: return
            try {
                // Only IOException is swallowed; other exceptions from close still propagate.
                close()
            } catch (rethrown: IOException) {
                // No handling needed.
            }
        }

        /**
         * Copy the contents of res/raw/`resourceId` to [outFile]. This function returns false if
         * the copy operation fails.
         */
        @JvmStatic
        fun copyRawResourceToFile(outFile: File?, res: Resources, resourceId: Int): Boolean {
            var inputStream: InputStream? = null
            try {
                // openRawResource throws Resources.NotFoundException for an unknown id, and that
                // exception propagates rather than becoming false.
                inputStream = res.openRawResource(resourceId)
                return copyStreamToFile(outFile, inputStream)
            } finally {
                // The input stream is closed even when the copy throws. copyStreamToFile closes
                // only its output.
                inputStream.closeQuietly()
            }
        }

        /**
         * Copy the contents of an InputStream to [outFile]. This function
         * returns false if the copy operation failed.
         */
        @JvmStatic
        fun copyStreamToFile(outFile: File?, inputStream: InputStream): Boolean {

            // Disk writes are allowed on this thread during the copy. The previous policy is
            // restored in finally so the relaxed policy doesn't outlive the call.
            val oldPolicy = StrictMode.allowThreadDiskWrites()
            var outputStream: FileOutputStream? = null
            try {
                // false truncates any existing file instead of appending to it.
                outputStream = FileOutputStream(outFile, false)
                val buffer = ByteArray(1024)
                var bytesRead: Int
                // Copies in 1024-byte chunks and writes only the bytesRead bytes of each chunk,
                // since the last read is usually partial.
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }
            } catch (e: IOException) {
                // Failures are logged and reported as false instead of being thrown.
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                return false
            } finally {
                outputStream.closeQuietly()
                StrictMode.setThreadPolicy(oldPolicy)
            }
            return true
        }

        @JvmStatic
        fun File?.deleteRecursively(): Boolean {
            return if (this?.isDirectory == true) {
                // Each child's deletion runs before it is combined with result, so one failure
                // doesn't stop the remaining children from being tried. A null from listFiles
                // gives false.
                this.listFiles()?.fold(true) { result, file ->
                    file.deleteRecursively() && result
                } == true
            } else {
                this?.delete()
                true
            }
        }

        @JvmStatic
        fun createFontTempFile(context: Context): File? {
            // Without a cache directory no file can be made, so null is returned.
            val filesDir = context.cacheDir ?: return null
            // The process and thread ids keep names apart between processes and threads. For pid
            // 1234 and tid 5678, the names run from .font1234-5678-0 to .font1234-5678-99.
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
            var i = 0
            while (i < 100) {
                val file = File(filesDir, prefix + i)
                try {
                    // createNewFile returns false when the name already exists, so the loop moves
                    // on to the next suffix. After 100 tries, null is returned.
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (e: IOException) {
                    // Failed to create, try next filename.
                }
                i++
            }
            return null
        }

        /**
         * Check whether bit 0x8000 in [flag] is set
         */
        @JvmStatic
        fun isFlagSet(flag: Int): Boolean {
            // getAuthenticatorFlags sets this bit when device credentials are allowed and no
            // explicit authenticator set was given.
            return flag and 0x8000 != 0
        }

        @JvmStatic
        fun getAuthenticatorFlags(opt: BiometricPrompt.PromptInfo, option: BiometricPrompt.CryptoObject?): Int {
            // A nonzero allowedAuthenticators value is returned unchanged; only 0 is replaced by a
            // default.
            var flag: Int = opt.allowedAuthenticators
            if (flag == 0) {
                // The default is 15 with a crypto object and 255 without one, and allowing device
                // credentials adds 0x8000. For example, no crypto object plus device credentials
                // gives 33023.
                flag = if (option != null) 15 else 255
                if (opt.isDeviceCredentialAllowed) {
                    flag = flag or 0x8000
                }
            }
            return flag
        }

        @JvmStatic
        fun isAllowedAuthenticatorCombo(flag: Int): Boolean {
            // Accepts 0 and the defaults getAuthenticatorFlags can produce. 33023 is 255 with bit
            // 0x8000 set and is always accepted. 32768 is bit 0x8000 alone and is accepted from
            // API 30. 32783 is 15 with that bit and is rejected only on API 28 and 29.
            return when (flag) {
                15, 255, 33023, 0 -> true
                32768 -> Build.VERSION.SDK_INT >= 30
                32783 -> Build.VERSION.SDK_INT < 28 || Build.VERSION.SDK_INT > 29
                else -> false
            }
        }

        @JvmStatic
        @Suppress("NewApi")
        fun pullEdgeDistance(
            edgeEffect: EdgeEffect,
            deltaDistance: Float,
            displacement: Float
        ): Float {
            // From API 31 the edge effect reports how much of the pull it consumed. Earlier
            // releases fall back to pullEdgeDistanceV21.
            return if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement)
            } else pullEdgeDistanceV21(edgeEffect, deltaDistance, displacement)
        }

        private fun pullEdgeDistanceV21(
            edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float
        ): Float {
            // Older edge effects can't report what they consumed, so the whole delta is treated as
            // consumed.
            edgeEffect.onPull(deltaDistance, displacement)
            return deltaDistance
        }

        @JvmStatic
        val isAlpnAvailable: Boolean
            get() {
                // Both probes lock the class, so concurrent checks run one at a time and
                // alpnLoadError is written under the lock.
                synchronized(AppUtils::class.java) {
                    return try {
                        // A null loader searches the bootstrap class loader, and true runs the
                        // class's static initialization when the class is found.
                        Class.forName(
                            "org.eclipse.jetty.alpn.ALPN",
                            true,
                            null
                        )
                        true
                    } catch (ex: ClassNotFoundException) {
                        alpnLoadError = ex
                        false
                    }
                }
            }

        /**
         * Runs the same probe as isAlpnAvailable for the NPN class, but a miss only returns false.
         */
        @JvmStatic
        val isNpnAvailable: Boolean
            get() {
                synchronized(AppUtils::class.java) {
                    return try {
                        Class.forName(
                            "org.eclipse.jetty.npn.NextProtoNego",
                            true,
                            null
                        )
                        true
                    } catch (ex: ClassNotFoundException) {
                        false
                    }
                }
            }
    }

}
