package com.veltero.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import coil.drawable.CrossfadeDrawable
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TokenRatingItemBinding
import com.veltero.app.ui.adapters.anyItems.holders.mainHome.HomeMainWalletItem
import com.veltero.app.ui.dialogs.selectEmoji.SelectEmojiDialog
import com.veltero.app.ui.fragment.wallet.edit.EditWalletContract
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.veltero.app.ui.activity.capture.VelteroCaptureActivity
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainFragment
import com.veltero.app.ui.fragment.token.add.TokenAddContract
import emojis.EmojiCatalog
import org.junit.Assert.assertFalse
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import scanner.ScanContract
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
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
    private companion object {
        const val TOKEN = "0xdAC17F958D2ee523a2206206994597C13D831ec7"
    }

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
        // The row shown now: a list refresh binds the rows again, and a row's view that left the list loads nothing.
        fun row() = find(home) { DataBindingUtil.getBinding<ViewDataBinding>(it) is TokenRatingItemBinding }
            ?.let { DataBindingUtil.getBinding<TokenRatingItemBinding>(it) }
        assertEquals("https://icons.llamao.fi/icons/tokens/eth.jpg", waitFor { row() }.item!!.imageUrl)
        // The server's 32x32 icon, decoded, in place of the loading spinner: coil fades in an image that came over
        // the network (the view keeps the CrossfadeDrawable) and sets one from its memory cache as it is.
        val icon = waitFor { row()?.logoView?.drawable?.let { (it as? CrossfadeDrawable)?.end ?: it } as? BitmapDrawable }
        assertEquals(32, icon.bitmap.width)
    }

    @Test
    fun aQrCodeInAPickedImageFillsTheTokenAddress() {
        createWallet("123456")
        val main = unlock("123456")
        waitFor { find(main.get().supportFragmentManager, WalletMainFragment::class.java) }.getViewModel().clickAddToken()
        reach(main, R.id.tokenAddFragment)
        val tokenAdd = screen<TokenAddContract.ViewModel>(main)
        tokenAdd.clickAddressCreate()
        // The scanner opens; the user picks an image with a QR code in place of the camera.
        val scan = waitFor { shadowOf(main.get()).nextStartedActivityForResult }
        val scanner = Robolectric.buildActivity(VelteroCaptureActivity::class.java, scan.intent).setup()
        pickImage(scanner.get(), qrImage(TOKEN))
        waitFor { scanner.get().isFinishing.takeIf { it } }
        shadowOf(main.get()).receiveResult(scan.intent, shadowOf(scanner.get()).resultCode, shadowOf(scanner.get()).resultIntent)
        waitFor { tokenAdd.input.value?.takeIf { it == TOKEN } }
    }

    @Test
    fun aPickedImageWithoutACodeIsRefusedAndTheScannerStaysOpen() {
        val scanner = Robolectric.buildActivity(VelteroCaptureActivity::class.java,
            ScanContract(false).createIntent(RuntimeEnvironment.getApplication(), "key")).setup().get()
        pickImage(scanner, qrImage(null))
        settle()
        assertEquals(scanner.getString(R.string.error_data), ShadowToast.getTextOfLatestToast())
        assertFalse(scanner.isFinishing)
    }

    /** The scanner's image button, and the gallery handing [image] back. */
    private fun pickImage(scanner: Activity, image: Uri) {
        scanner.findViewById<View>(R.id.img)!!.performClick()
        val pick = shadowOf(scanner).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(scanner).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(image))
    }

    /** A picked image (a PNG a gallery app hands over) of [text]'s QR code, or a blank one for null. */
    private fun qrImage(text: String?): Uri {
        val matrix = text?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, 300, 300) }
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        for (x in 0 until 300) for (y in 0 until 300) bitmap.setPixel(x, y, if (matrix?.get(x, y) == true) Color.BLACK else Color.WHITE)
        val png = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val uri = Uri.parse("content://com.google.android.apps.photos.contentprovider/0/1/qr.png")
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(uri, ByteArrayInputStream(png))
        return uri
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
