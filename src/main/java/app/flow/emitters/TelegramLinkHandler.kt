/*
 * A callback whose behaviour is chosen by the type given at construction. Type 0 expects an
 * EmployerCompanyItem and navigates back. Any other type expects a Context and opens the
 * notifier's Telegram page. For that, it checks for two Telegram client packages in turn and hands
 * the resulting intent to the view model to start.
 */
package app.flow.emitters

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.platform.NavigationHelper
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employerChangeNotificationSettings.PayrollEmployerChangeNotificationSettingsViewModel

internal class TelegramLinkHandler(
    private val viewModel: PayrollEmployerChangeNotificationSettingsViewModel,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // The cast checks the argument type only; the item itself is not used.
                value as EmployerCompanyItem
                NavigationHelper.navigateBack(viewModel)
            }
            else -> {
                value as Context
                // Open the bot in an installed Telegram client, else fall back to the web link
                val intent = try {
                    var pm = value.packageManager
                    try {
                        // getPackageInfo throws when the package is not installed, which moves the
                        // check on to the second client.
                        pm.getPackageInfo("org.telegram.messenger", 0)
                    } catch (e: java.lang.Exception) {
                        pm = value.packageManager
                        // If this lookup also throws, the outer catch builds the web intent
                        // instead.
                        pm.getPackageInfo("org.thunderdog.challegram", 0)
                    }

                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("tg://resolve?domain=examplenotifier")
                    )
                } catch (e: java.lang.Exception) {
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://www.telegram.me/examplenotifier")
                    )
                }
                // Both branches produce an ACTION_VIEW intent, so one call serves either outcome.
                viewModel.nextActivity(intent)
            }
        }
    }

}
