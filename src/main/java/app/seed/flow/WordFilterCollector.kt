/*
 * Wraps a downstream collector and maps each string emitted from the import screen's input, with
 * caseIndex choosing whether to emit a validity flag or a list of word suggestions.
 */
package app.seed.flow

import app.util.toWordList
import com.veltero.app.ui.fragment.wallet.create.importFromSeed.ImportFromSeedViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class WordFilterCollector(
    private val collector: FlowCollector<Any?>,
    private val viewModel: ImportFromSeedViewModel,
    private val caseIndex: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // Emits whether the phrase holds at least 12 known words
            0 -> {
                // The first size check skips filtering when fewer than 12 raw words were typed,
                // and either check failing yields null and so false.
                val emitValue = (value as String)
                    .toWordList()
                    .takeIf { it.size >= 12 }
                    ?.filter { viewModel.bip39Words.contains(it) }
                    ?.takeIf { it.size >= 12 } != null
                collector.emit(emitValue)
            }

            // Emits word suggestions for the typed word, none once it matches exactly
            else -> {
                val str1 = (value as String).lowercase()
                val str2 = str1.toWordList().firstOrNull() ?: ""
                // Suggestions need at least two characters of the first lowercased word: "ab"
                // yields the list words starting with "ab", unless "ab" is itself a list word.
                val list1 = if (str2.length > 1) {
                    viewModel.bip39Words
                        .filter { word -> word.startsWith(str2) }
                        .takeIf { !it.contains(str2) }
                        ?: emptyList()
                } else {
                    emptyList()
                }
                collector.emit(list1)
            }
        }
    }
}
