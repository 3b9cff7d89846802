/*
 * Provider that creates one of thirty objects, chosen by an integer fixed at construction, and
 * none of these objects takes constructor arguments. Cases 0 to 28 each map to one type, and every
 * other value, negatives included, falls to UpdateDownloadedDialogViewModel. Case 1 returns the
 * shared NotificationHelper.INSTANCE, so repeated get calls give back the same object there. Every
 * other case builds a new instance on each call.
 */
package app.balances;

import app.splash.DeepLinkUseCase;

import com.veltero.app.ui.dialogs.addWalletImport.AddWalletImportDialogViewModel;
import com.veltero.app.ui.dialogs.autoLock.SettingsAutoLockDialogViewModel;
import com.veltero.app.ui.dialogs.autoLoginInfo.AutoLoginInfoDialogViewModel;
import com.veltero.app.ui.dialogs.bridgeBonusInfo.BridgeBonusInfoDialogViewModel;
import com.veltero.app.ui.dialogs.bridgeDetails.BridgeDetailsDialogViewModel;
import com.veltero.app.ui.dialogs.cyviMex.CyviMexDialogViewModel;
import com.veltero.app.ui.dialogs.date.DateDialogViewModel;
import com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialogViewModel;
import com.veltero.app.ui.dialogs.info.InfoDialogViewModel;
import com.veltero.app.ui.dialogs.locale.LocaleDialogViewModel;
import com.veltero.app.ui.dialogs.network.bridge.NetworkBridgeDialogViewModel;
import com.veltero.app.ui.dialogs.network.pay.NetworkPayDialogViewModel;
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeDialogViewModel;
import com.veltero.app.ui.dialogs.payCreateOrderInfo.PayCreateOrderInfoDialogViewModel;
import com.veltero.app.ui.dialogs.payType.PayTypeDialogViewModel;
import com.veltero.app.ui.dialogs.qr.QrViewModel;
import com.veltero.app.ui.dialogs.selectEmoji.SelectEmojiDialogViewModel;
import com.veltero.app.ui.dialogs.signMessage.SignMessageDialogViewModel;
import com.veltero.app.ui.dialogs.string.StringDialogViewModel;
import com.veltero.app.ui.dialogs.token.balance.TokenDialogViewModel;
import com.veltero.app.ui.dialogs.token.bridge.TokenBridgeDialogViewModel;
import com.veltero.app.ui.dialogs.token.filter.ChooseTokenDialogViewModel;
import com.veltero.app.ui.dialogs.token.pay.TorleRoDialogViewModel;
import com.veltero.app.ui.dialogs.transactionMenu.bep.TransactionBepMenuDialogViewModel;
import com.veltero.app.ui.dialogs.transactionMenu.erc.TransactionErcMenuDialogViewModel;
import com.veltero.app.ui.dialogs.update.available.UpdateDialogViewModel;
import com.veltero.app.ui.dialogs.update.downloaded.UpdateDownloadedDialogViewModel;

public final class DialogViewModelFactory implements dagger.internal.Provider {
  /**
   * Picks the branch in get. Because it is final, a given factory yields the same type on every
   * call.
   */
  public final int switchId;

  public DialogViewModelFactory (int n) {
    this.switchId = n;
  }

  // Builds the dependency-free instance selected by switchId.
  @Override
  public final Object get() {
    // switchId is not validated. An out-of-range id such as 29 or -1 does not fail; it silently
    // builds the default type. A wrong id therefore shows up later as a ClassCastException or as
    // the wrong dialog, not here.
    switch (this.switchId) {
      case 0:
        return new DefaultDialogViewModel();
      case 1:
        // This branch returns an existing object instead of constructing one. Callers that expect
        // a fresh instance per get share state in this case only.
        return NotificationHelper.INSTANCE;
      case 2:
        return new DeepLinkUseCase();
      case 3:
        return new AddWalletImportDialogViewModel();
      case 4:
        return new SettingsAutoLockDialogViewModel();
      case 5:
        return new AutoLoginInfoDialogViewModel();
      case 6:
        return new BridgeBonusInfoDialogViewModel();
      case 7:
        return new BridgeDetailsDialogViewModel();
      case 8:
        return new CyviMexDialogViewModel();
      case 9:
        return new DateDialogViewModel();
      case 10:
        return new FindPrivateKeyDialogViewModel();
      case 11:
        return new InfoDialogViewModel();
      case 12:
        return new LocaleDialogViewModel();
      case 13:
        return new NetworkBridgeDialogViewModel();
      case 14:
        return new NetworkPayDialogViewModel();
      case 15:
        return new SettingsNightModeDialogViewModel();
      case 16:
        return new PayCreateOrderInfoDialogViewModel();
      case 17:
        return new PayTypeDialogViewModel();
      case 18:
        return new QrViewModel();
      case 19:
        return new SelectEmojiDialogViewModel();
      case 20:
        return new SignMessageDialogViewModel();
      case 21:
        return new StringDialogViewModel();
      case 22:
        return new TokenDialogViewModel();
      case 23:
        return new TokenBridgeDialogViewModel();
      case 24:
        return new ChooseTokenDialogViewModel();
      case 25:
        return new TorleRoDialogViewModel();
      // Cases 26 and 27 differ only in the transaction menu type they build.
      case 26:
        return new TransactionBepMenuDialogViewModel();
      case 27:
        return new TransactionErcMenuDialogViewModel();
      case 28:
        return new UpdateDialogViewModel();
      // Reached for 29 and for any id not listed above. A new case added after 28 needs its own
      // label, or it would be swallowed here.
      default:
        return new UpdateDownloadedDialogViewModel();
    }
  }
}
