package com.veltero.app

import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.app.ui.adapters.anyItems.holders.mainHome.MainHomeTokenRatingItem
import com.veltero.app.ui.dialogs.charts.TokenPriceChartsDialog
import com.veltero.app.ui.fragment.general.home.HomeMainContract
import com.veltero.app.ui.fragment.general.home.HomeMainFragment
import com.veltero.app.ui.views.ChartView
import com.veltero.wallet.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/**
 * The image stack, the price chart, the emoji picker and the barcode reader, each driven from the start.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaJobsTest : AppTest() {
    @org.junit.Before fun logs() { org.robolectric.shadows.ShadowLog.stream = System.out }

    @Test
    fun theTokenPriceChartShowsTheMarketSeriesOfEachTab() {
        createWallet("123456")
        val main = unlock("123456")
        val home = homeTab(main)
        val item = waitFor {
            home.items.value.filterIsInstance<MainHomeTokenRatingItem>().firstOrNull { it.token.coingeckoId == "ethereum" }
        }
        home.clickToken(item)
        reach(main, R.id.tokenPriceChartsDialog)
        val dialog = waitFor { find(main.get().supportFragmentManager, TokenPriceChartsDialog::class.java)?.view }
        val chart = viewOf(dialog, ChartView::class.java)
        // A day of hourly points, and the current price as the latest.
        assertEquals(26, chartPoints(chart, 26).size)
        viewOf(dialog, TabLayout::class.java).getTabAt(3)!!.select()
        // A year of daily points, and the current price.
        assertEquals(366, chartPoints(chart, 366).size)
    }

    private fun homeTab(main: ActivityController<MainActivity>): HomeMainContract.ViewModel {
        waitFor { main.get().findViewById<ViewPager2>(R.id.general_placeholder) }.setCurrentItem(1, false)
        return waitFor { find(main.get().supportFragmentManager, HomeMainFragment::class.java) }.getViewModel()
    }

    /** The prices the chart holds, once it holds [count] of them. */
    private fun chartPoints(chart: ChartView, count: Int) =
        waitFor { chart.data?.dataSets?.first()?.entries?.takeIf { it.size == count } }

    private fun <T : View> viewOf(root: View, type: Class<T>): T = type.cast(find(root, type))

    private fun find(view: View, type: Class<*>): View? = when {
        type.isInstance(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }
}
