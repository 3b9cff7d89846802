/*
 * A ViewPager2 adapter that serves pages from a list of ready-made fragments, with the page count
 * taken from the same list and a larger view cache on the RecyclerView.
 */
package app.flow.holder

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Must be set before the pager first asks for a count or a page, or reading it throws; each
     * element must be a Fragment, or createFragment fails its cast.
     */
    lateinit var items: List<*>

    override fun createFragment(position: Int): Fragment = items[position] as Fragment

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Keeps up to five offscreen page views cached.
        recyclerView.setItemViewCacheSize(5)
    }
}
