package webpage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.veltero.app.ui.adapters.OnSelected
import com.veltero.wallet.app.R
import f5.BindingViewHolder

/**
 * Lists the open web pages (WebPageListData) of WebPageListFragment in item_web_page rows. It binds
 * like f5.BindingListAdapter: variable 10 is the item, 8 the row listener (the select callback) and
 * 1 the listener of the row's icon, which removes the row and hands it to selectListener.
 */
class WebPageAdapter : RecyclerView.Adapter<BindingViewHolder>() {

    var items: MutableList<Any> = mutableListOf()

    var selectListener: OnSelected<Any?>? = null

    /**
     * The row's icon removes its page from the list, then hands the page to selectListener. The
     * position is taken before removal, since indexOf returns -1 once the item is gone.
     */
    private val removeListener = OnSelected<Any?> { item ->
        val position = items.indexOf(item)
        items.remove(item)
        notifyItemRemoved(position)
        selectListener?.onSelect(item)
    }

    fun submitItems(items: List<Any>) {
        this.items = items.toMutableList()
        notifyDataSetChanged()
    }

    /** The row's click: the page to show. */
    private var selectCallback: OnSelected<Any?>? = null

    fun setSelectCallback(action: (Any?) -> Unit) {
        selectCallback = OnSelected { action(it) }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_web_page, parent, false)
        binding.setLifecycleOwner(parent.findViewTreeLifecycleOwner())
        return BindingViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.item = items[position]
        holder.binding?.apply {
            setVariable(10, items[position])
            setVariable(8, selectCallback)
            setVariable(1, removeListener)
        }
    }
}
