package app.pay.notifytelegram

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.platform.NavigationHelper
import com.veltero.app.ui.fragment.pay.account.editNotifyTelegram.PayAccountEditNotifyTelegramViewModel

internal sealed interface TelegramLinkOpener : Function1<Any?, Unit> {

    class Browser(
        private val viewModel: PayAccountEditNotifyTelegramViewModel
    ) : TelegramLinkOpener {

        override fun invoke(p1: Any?) {
            NavigationHelper.navigateBack(viewModel)
        }
    }

    class Telegram(
        private val viewModel: PayAccountEditNotifyTelegramViewModel
    ) : TelegramLinkOpener {

        override fun invoke(p1: Any?) {
            // The cast sits outside runCatching, so any argument that is not a Context throws
            // instead of falling back.
            val context = p1 as Context

            // Any exception inside this block, not only a failed package lookup, selects the web
            // link below.
            val telegramNative = runCatching {

                val isTelegramNativeInstalled = kotlin.runCatching {
                    context.packageManager.getPackageInfo("org.telegram.messenger", 0)
                }
                // Without either Telegram client this throws and the web link is used instead
                if (isTelegramNativeInstalled.isFailure) {
                    context.packageManager.getPackageInfo(
                        "org.thunderdog.challegram",
                        0
                    )
                }

                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("tg://resolve?domain=samplenotifier")
                )
            }

            val intent =
                telegramNative.getOrElse {
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://www.telegram.me/samplenotifier")
                    )

                }

            viewModel.nextActivity(intent)
        }
    }
}
