/*
 * Holds an order preview's totals together with per-target summaries, with no identifiers.
 */
package app.constants3

data class OrderPreview(
    val chain: String,
    val token: String,
    val amount: String,
    val fee: String,
    val total: String,
    val targets: List<TargetSummary>
)
