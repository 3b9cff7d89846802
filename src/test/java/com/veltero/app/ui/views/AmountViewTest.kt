package com.veltero.app.ui.views

import android.app.Application
import android.view.ContextThemeWrapper
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.wallet.app.R
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The amount field of the send, swap and bridge screens: typed in token units or in USD at the token's
 * price, USD shown cut to cents, and switching to USD keeps the exact token amount.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AmountViewTest {
    private val view = AmountView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null)
    private val eth = BalanceTokenEntity("Ether", "0x0", "ETH", BigDecimal("2.999"), null, 18, BigDecimal.TEN, BigDecimal("29.99"),
        "1", "Ethereum", "https://etherscan.io", null, true)

    @Test
    fun anAmountIsTypedInTokensOrInUsdAtTheTokensPrice() {
        view.setToken(eth)
        view.inputView.setText("1.5")
        assertEquals(BigDecimal("1.5"), view.tokenValue)
        assertEquals(BigDecimal("4.4985"), view.usdValue)

        view.inputInToken = false
        view.updateInputText(view.tokenValue)
        assertEquals("4.49", view.text)
        assertEquals(BigDecimal("1.5"), view.tokenValue)

        view.inputView.setText("5.998")
        assertEquals(0, BigDecimal(2).compareTo(view.tokenValue))
    }
}
