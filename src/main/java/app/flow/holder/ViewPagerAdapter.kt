package app.flow.holder

import androidx.fragment.app.y0_2
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.e_2

/**
 * items must be assigned before the first getItemCount call, or the lateinit read throws.
 */
class ViewPagerAdapter(fragmentManager: y0_2, lifecycle: Lifecycle) : e_2(fragmentManager, lifecycle) {

    lateinit var items: List<*>

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Keeps up to five offscreen page views cached.
        recyclerView.setItemViewCacheSize(5)
    }
}
