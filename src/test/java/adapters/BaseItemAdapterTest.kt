/*
 * Each test gets a new instance of this class, as JUnit 4 creates one per test method, so the
 * adapter, its holders and the notification log start empty every time. The observer turns each
 * notification into a line of text, so a diff can be checked against a plain list or set of
 * strings. The tests check three things: view types, the range notifications of a resubmitted
 * list, and the text of a row rebound with a payload.
 */
package adapters

import android.app.Application
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veltero.app.ui.adapters.anyItems.holders.transaction.HeaderNameDelegate
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionHeaderHolder
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionSpacerHolder
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The item adapter with the delegates the transaction details screen gives it: each item gets the view
 * type of the delegate for its class, and a resubmitted list is diffed by the delegates' rules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseItemAdapterTest {
    private val adapter = BaseItemAdapter().apply {
        holders = listOf(TransactionHeaderHolder(), HeaderNameDelegate(), TransactionSpacerHolder())
    }
    private val notified = mutableListOf<String>()

    /**
     * Property initializers and init blocks run in the order they are declared, so this block must
     * stay below adapter and notified; moved above them, it would register on a null adapter.
     */
    init {
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { notified += "insert $positionStart $itemCount" }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { notified += "remove $positionStart $itemCount" }
            // The payload is printed with toString, so an empty payload list shows as "[]", the
            // form the second test expects.
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { notified += "change $positionStart $itemCount $payload" }
        })
    }

    private val time = TransactionItem.CreateTime("12:00")
    private val name = TransactionItem.HeaderName(StringResArgs(R.string.error_seeds, "ETH"))

    @Test
    fun eachItemTakesItsDelegatesViewTypeAndAnUnknownItemTheFallback() {
        // A String matches none of the three delegates, so its expected type is 0, the fallback.
        adapter.submitList(listOf(time, name, "no delegate"))
        // The list starts empty, so all three rows arrive as one range: insert at 0, count 3.
        assertEquals(listOf("insert 0 3"), notified)
        assertEquals(3, adapter.itemCount)
        assertEquals(
            listOf(R.layout.item_transaction_details_create_time, R.layout.item_transaction_details_header_name, 0),
            (0 until 3).map { adapter.getItemViewType(it) }
        )
    }

    @Test
    fun aChangedRowOfTheSameItemIsReboundInPlaceAndOthersReplaced() {
        adapter.submitList(listOf(time, name, "no delegate"))
        notified.clear()
        adapter.submitList(listOf(
            TransactionItem.CreateTime("12:05"),
            TransactionItem.HeaderName(StringResArgs(R.string.protocol_evm_desc, "ETH")),
            TransactionItem.Total(),
        ))
        // Worked through: rows 0 and 1 keep their classes (CreateTime, HeaderName), so they count
        // as the same items with new content, giving one change over 0..1 with an empty payload
        // list. Row 2 goes from String to Total, so it is removed and a new row inserted. The
        // order of these calls is not checked.
        assertEquals(setOf("remove 2 1", "insert 2 1", "change 0 2 []"), notified.toSet())
        assertEquals(R.layout.item_transaction_details_total, adapter.getItemViewType(2))
    }

    @Test
    fun aRowReboundInPlaceShowsTheNewItem() {
        adapter.submitList(listOf(time))
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        adapter.submitList(listOf(TransactionItem.CreateTime("12:05")))
        // The payload list is not empty, so this is the payload form of the bind, the same call
        // the "change 0 2 []" notification leads to.
        adapter.onBindViewHolder(holder, 0, mutableListOf(emptyList<Any>()))
        (holder as BindingItemViewHolder).binding.executePendingBindings()
        // The binding's pending changes were flushed just above, so the text now shows the rebound
        // item's time, not the "12:00" it was first bound with.
        assertEquals("12:05", (holder.view as TextView).text.toString())
    }
}
