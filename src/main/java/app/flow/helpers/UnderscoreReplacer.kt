/*
 * Replacement function for Regex.replace that passes "_" and each match's text to
 * LayoutRegistry.prefix.
 */
package app.flow.helpers

import app.layout.LayoutRegistry
import kotlin.text.MatchResult

object UnderscoreReplacer : (MatchResult) -> Any {
    override fun invoke(p1: MatchResult): Any {
        return LayoutRegistry.prefix("_", p1.value)
    }
}
