package com.veltero.app

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TokenRatingItemBinding
import com.veltero.app.ui.adapters.anyItems.holders.mainHome.HomeMainWalletItem
import com.veltero.app.ui.dialogs.selectEmoji.SelectEmojiDialog
import com.veltero.app.ui.fragment.wallet.edit.EditWalletContract
import emojis.EmojiCatalog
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

    @Test
    fun anEmojiPickedInTheIconPickerBecomesTheWalletsIcon() {
        createWallet("123456")
        val main = unlock("123456")
        val home = homeTab(main)
        home.clickWallet(waitFor { home.wallets.value.filterIsInstance<HomeMainWalletItem>().firstOrNull() })
        reach(main, R.id.editWalletFragment)
        screen<EditWalletContract.ViewModel>(main).clickIcon()
        reach(main, R.id.selectEmojiDialog)
        val picker = waitFor { find(main.get().supportFragmentManager, SelectEmojiDialog::class.java)?.view }
        val list = viewOf(picker, RecyclerView::class.java)
        val emoji = waitFor { list.getChildAt(5) as TextView? }
        emoji.performClick()
        reach(main, R.id.editWalletFragment)
        assertEquals(String(Character.toChars(EmojiCatalog.codePoints[5])), emoji.text.toString())
        waitFor { home.wallets.value.filterIsInstance<HomeMainWalletItem>().firstOrNull { it.icon == emoji.text.toString() } }
    }

    @Test
    fun aTokenIconIsLoadedFromTheServerThroughCoil() {
        createWallet("123456")
        val main = unlock("123456")
        homeTab(main)
        val home = waitFor { find(main.get().supportFragmentManager, HomeMainFragment::class.java)?.view }
        val row = waitFor {
            find(home) { DataBindingUtil.getBinding<ViewDataBinding>(it) is TokenRatingItemBinding }
                ?.let { DataBindingUtil.getBinding<TokenRatingItemBinding>(it) }
        }
        assertEquals("https://icons.llamao.fi/icons/tokens/eth.jpg", row.item!!.imageUrl)
        // The server's 32x32 icon, decoded, in place of the loading spinner.
        val icon = waitFor { row.logoView.drawable as? BitmapDrawable }
        assertEquals(32, icon.bitmap.width)
    }

    private fun homeTab(main: ActivityController<MainActivity>): HomeMainContract.ViewModel {
        waitFor { main.get().findViewById<ViewPager2>(R.id.general_placeholder) }.setCurrentItem(1, false)
        return waitFor { find(main.get().supportFragmentManager, HomeMainFragment::class.java) }.getViewModel()
    }

    /** The prices the chart holds, once it holds [count] of them. */
    private fun chartPoints(chart: ChartView, count: Int) =
        waitFor { chart.data?.dataSets?.first()?.entries?.takeIf { it.size == count } }

    private fun <T : View> viewOf(root: View, type: Class<T>): T = type.cast(find(root, type::isInstance))

    /** The first view under [view], depth first, that [test] accepts. */
    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }
}
