/*
 * Turns a layout resource id and its inflated root view into the ViewDataBinding object for that
 * layout, and answers the other lookups a DataBinderMapper must support. The static layoutIds
 * table gives each handled R.layout id a local index from 1 to 247. getDataBinder looks that index
 * up, requires a tag on the root view, and routes the index to one of five blocks of fifty by
 * computing (index - 1) / 50. Blocks 0 to 2 are the three createBindingsGroup methods, and blocks
 * 3 and 4 are switches inside getDataBinder itself; every case compares the view tag with a
 * "layout/<name>_0" string for its own layout and either builds the binding or throws
 * IllegalArgumentException. getLayoutId maps layout names to ids through DataBindingLayouts, and
 * collectDependencies hands the runtime the base-adapters mapper as a further source of bindings.
 */
package com.veltero.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.constants3.DataBindingLayouts;
import app.databinding.ActionMenuBinding;
import app.databinding.AddNetworkItemBinding;
import app.databinding.AddTokenItemBinding;
import app.databinding.AddWalletDialogBinding;
import app.databinding.AddWalletImportBinding2;
import app.databinding.AddressActionsDialogBindingImpl;
import app.databinding.AdditionTxDetailsBinding;
import app.databinding.AlmostDoneBinding2;
import app.databinding.ApproveLimitBindingImpl;
import app.databinding.AutoLockItemBinding;
import app.databinding.AutoLoginInfoDialogBinding;
import app.databinding.BalanceTokenBindingImpl;
import app.databinding.BalanceTokenItemBinding;
import app.databinding.BiometryAuthBinding2;
import app.databinding.BridgeBonusInfoBinding2;
import app.databinding.BridgeCreateBindingImpl;
import app.databinding.BridgeDetailsDialogBinding2;
import app.databinding.BridgeDetailsItemBinding;
import app.databinding.BridgeTargetBinding;
import app.databinding.BridgeTargetsItemBinding;
import app.databinding.BridgeTokenItemBinding;
import app.databinding.ChangeBepGasBinding2;
import app.databinding.ChangeErcGasBinding;
import app.databinding.ChangeNonceFragmentBinding;
import app.databinding.ChooseTokenDialogBinding2;
import app.databinding.CyviMexDialogBinding;
import app.databinding.ConnectItemBinding2;
import app.databinding.ContentPagerBinding;
import app.databinding.DateDialogBinding2;
import app.databinding.DeleteAccountBinding;
import app.databinding.DeleteUserDialogBinding;
import app.databinding.DialogFilterDateBinding;
import app.databinding.DialogFilterDateItemBinding;
import app.databinding.DialogFilterNetworkBinding;
import app.databinding.DialogFilterNetworkItemBinding;
import app.databinding.DialogFilterOperationBinding;
import app.databinding.DividedListBinding;
import app.databinding.EditWalletBinding;
import app.databinding.EmployeeCompanyItemBinding2;
import app.databinding.EmployeeItemBinding;
import app.databinding.EmployerCompanyItemBinding;
import app.databinding.EmptyItemsBinding;
import app.databinding.EmptyLayoutBinding;
import app.databinding.EmptyRowBinding;
import app.databinding.EmployerCreateTeamBindingImpl;
import app.databinding.EmployerCreateTeamOnboardingItemBinding;
import app.databinding.FilterOperationItemBindingImpl;
import app.databinding.FindPrivateKeyDialogBinding2;
import app.databinding.FragmentAddNetworkBinding;
import app.databinding.FragmentSendBinding;
import app.databinding.FragmentSwapCreateBinding;
import app.databinding.GeneralFragmentBinding;
import app.databinding.GeneralMainMenuBinding;
import app.databinding.HomeMainBinding2;
import app.databinding.HomeWalletItemBinding;
import app.databinding.ImportFromSeedBinding;
import app.databinding.InfoDialogBinding2;
import app.databinding.ItemVerificationKeysBinding;
import app.databinding.LoadingBarBinding;
import app.databinding.LocaleDialogBinding2;
import app.databinding.LocaleItemBinding;
import app.databinding.MainActivityBinding3;
import app.databinding.MessagePopUpBinding;
import app.databinding.NetworkAddItemBinding;
import app.databinding.NetworkAnotherTypeBinding;
import app.databinding.NetworkBalanceBinding;
import app.databinding.NetworkBalanceItemBinding2;
import app.databinding.NetworkBridgeDialogBinding2;
import app.databinding.NetworkDeleteDialogBinding2;
import app.databinding.NetworkErrorPopUpBinding;
import app.databinding.NetworkItemBinding;
import app.databinding.NetworkItemBindingImpl;
import app.databinding.NetworkPayDialogBinding2;
import app.databinding.NightModeItemBinding;
import app.databinding.OrderIdItemBinding2;
import app.databinding.OrderMessageBinding;
import app.databinding.OrderMessageItemBinding;
import app.databinding.PayAccountBinding;
import app.databinding.PayAccountCreateBinding2;
import app.databinding.PayAccountEditBackupWalletBinding2;
import app.databinding.PayAccountEditNameBinding2;
import app.databinding.PayAccountEditNotifyEmailBinding;
import app.databinding.PayAccountEditNotifyTelegramBinding2;
import app.databinding.PayAccountItemBindingImpl;
import app.databinding.PayAccountSettingsBinding2;
import app.databinding.PayCreateOrderInfoDialogBinding;
import app.databinding.PayNetworkItemBinding;
import app.databinding.PayOrderCreateBinding2;
import app.databinding.PayOrderDetailsBinding2;
import app.databinding.PayOrderDetailsBinding3;
import app.databinding.PayOrderDetailsHeaderBinding2;
import app.databinding.PayOrderDetailsProductItemBinding;
import app.databinding.PayOrderDetailsStatusBinding2;
import app.databinding.PayOrderItemBinding;
import app.databinding.PayOrderTotalBinding;
import app.databinding.PayPaymentBinding2;
import app.databinding.PayPaymentBinding4;
import app.databinding.PayProductCreateBinding;
import app.databinding.PayStatusBinding2;
import app.databinding.PayTerminalDeleteBinding2;
import app.databinding.PayTerminalAddBinding2;
import app.databinding.PayTerminalCodeBinding2;
import app.databinding.PayTerminalItemBinding;
import app.databinding.PayTerminalListBinding2;
import app.databinding.PayTokenItemBinding;
import app.databinding.PayTypeDialogBinding2;
import app.databinding.PayTypeItemBinding;
import app.databinding.PaymentHeaderItemBinding2;
import app.databinding.PayrollBalanceItemBinding;
import app.databinding.PayrollCompanyCreateBinding2;
import app.databinding.PayrollEditNameBinding;
import app.databinding.PayrollEmployeeBinding;
import app.databinding.PayrollEmployeeHistoryBinding;
import app.databinding.PayrollEmployeeWorkItemBinding;
import app.databinding.PayrollEmployeeWorksBinding2;
import app.databinding.PayrollEmployerAddEmployeeBindingImpl;
import app.databinding.PayrollEmployerBinding2;
import app.databinding.PayrollEmployerBonusBinding2;
import app.databinding.PayrollEmployerChangeAddressBinding;
import app.databinding.PayrollEmployerChangeAddressBinding2;
import app.databinding.PayrollEmployerChangeNotificationSettingsBinding2;
import app.databinding.PayrollEmployerDepositBinding2;
import app.databinding.PayrollEmployerEmployeeDetailsBinding2;
import app.databinding.PayrollEmployerEmployeeDetailsBinding3;
import app.databinding.PayrollEmployerEmployeesListBinding2;
import app.databinding.PayrollEmployerFineBinding;
import app.databinding.PayrollEmployerHistoryBinding3;
import app.databinding.PayrollEmployerNetworkBinding;
import app.databinding.PayrollEmployerNetworksDialogBinding;
import app.databinding.PayrollEmployerSettingsBinding2;
import app.databinding.PayrollHistoryBinding;
import app.databinding.EvroZoDialogBinding;
import app.databinding.PayrollWithdrawBinding;
import app.databinding.PercentBinding;
import app.databinding.PermissionsDialogBinding2;
import app.databinding.PinBinding;
import app.databinding.PinConfirmBinding;
import app.databinding.PinLockDialogBindingImpl;
import app.databinding.PrivateKeyBinding2;
import app.databinding.ProposalDialogBinding2;
import app.databinding.ProtectWalletBinding2;
import app.databinding.ProtocolItemBinding;
import app.databinding.QrDialogBinding;
import app.databinding.ReceiveBinding2;
import app.databinding.RecoveryPhraseBinding2;
import app.databinding.RecoveryPhraseItemBinding;
import app.databinding.RequestBinding2;
import app.databinding.ResetWalletBinding2;
import app.databinding.ResetWalletConfirmBinding2;
import app.databinding.SecretRecoveryPhraseBinding2;
import app.databinding.SeedItemBinding;
import app.databinding.SeedPhraseConfirmBinding2;
import app.databinding.SelectIndexWalletBindingImpl;
import app.databinding.SelectIndexWalletItemBinding;
import app.databinding.SelectNetworkAndTokenItemBinding;
import app.databinding.SelectableItemBinding2;
import app.databinding.SendLinkBinding2;
import app.databinding.ServiceMainCardBinding2;
import app.databinding.ServiceMainPayItemBinding2;
import app.databinding.ServiceMainPayrollCompanyEmptyBinding;
import app.databinding.SettingsAutoLockDialogBinding2;
import app.databinding.SettingsMainBinding2;
import app.databinding.SettingsNightModeBinding;
import app.databinding.ShimmerHomeWalletBinding;
import app.databinding.ShimmerPlaceholderBindingImpl;
import app.databinding.SignMessageDialogBinding2;
import app.databinding.SignTransactionDialogBinding2;
import app.databinding.SimpleLinearLayoutBindingImpl;
import app.databinding.SlippageBinding2;
import app.databinding.SlippageInfoDialogBinding2;
import app.databinding.StepColorBinding;
import app.databinding.StringDialogItemBinding;
import app.databinding.SwapConfirmBinding;
import app.databinding.SwitchTextBinding;
import app.databinding.TextBindingImpl;
import app.databinding.TextItemBinding;
import app.databinding.TextItemBinding2;
import app.databinding.TokenAddFragmentBinding;
import app.databinding.TokenBalanceBinding;
import app.databinding.TokenBridgeDialogBinding2;
import app.databinding.TokenDetailsBinding2;
import app.databinding.TokenDetailsBinding3;
import app.databinding.TokenFilterBinding;
import app.databinding.TokenFilterItemBindingImpl;
import app.databinding.TokenItemBinding;
import app.databinding.TokenItemBinding2;
import app.databinding.TorleRoDialogBinding2;
import app.databinding.TokenPriceChartsDialogBinding2;
import app.databinding.TokenRatingItemBinding;
import app.databinding.TokenSelectBinding;
import app.databinding.TokenShimmerBinding;
import app.databinding.TransactionBepMenuBinding;
import app.databinding.TransactionBodyBinding2;
import app.databinding.TransactionBodyEmployerBinding2;
import app.databinding.TransactionBridgeDetailsBinding;
import app.databinding.TransactionConfirmBinding;
import app.databinding.TransactionConfirmBinding2;
import app.databinding.TransactionDeleteBinding2;
import app.databinding.TransactionDetailsBinding2;
import app.databinding.TransactionErcMenuDialogBinding;
import app.databinding.TransactionGasBinding;
import app.databinding.TransactionGasBinding3;
import app.databinding.TransactionGasBinding5;
import app.databinding.TransactionGasItemBinding2;
import app.databinding.TransactionHeaderBinding2;
import app.databinding.TransactionHeaderBinding4;
import app.databinding.TransactionHeaderItemBinding;
import app.databinding.TransactionHistoryItemBinding;
import app.databinding.TransactionHistoryItemBinding3;
import app.databinding.TransactionHistoryItemBindingImpl;
import app.databinding.TransactionItemBinding2;
import app.databinding.TransactionSpeedUpBinding2;
import app.databinding.TransactionStatusBindingImpl;
import app.databinding.TransactionSwapBinding;
import app.databinding.TransactionTimeItemBinding;
import app.databinding.TransactionTotalBinding2;
import app.databinding.TransactionsHistoryItemBinding;
import app.databinding.TransactionsHistoryItemBinding2;
import app.databinding.TransactionsHistoryItemBinding3;
import app.databinding.TypedDataDialogBinding2;
import app.databinding.UpdateDialogBinding;
import app.databinding.UpdateDownloadedDialogBinding2;
import app.databinding.VerifySeedItemBinding;
import app.databinding.WalletBalanceBinding;
import app.databinding.WalletConnectBinding;
import app.databinding.WalletConnectDetailsBinding2;
import app.databinding.WalletImportBinding2;
import app.databinding.WalletItemBinding;
import app.databinding.WalletItemBinding2;
import app.databinding.WalletItemBinding4;
import app.databinding.WalletListBinding;
import app.databinding.WalletListBinding2;
import app.databinding.WalletMainActionsBinding2;
import app.databinding.WalletMainDataBindingImpl;
import app.databinding.WalletMainHeaderBinding;
import app.databinding.WalletMainTokenItemBinding;
import app.databinding.WalletMainBinding2;
import app.databinding.WalletNameItemBinding;
import app.databinding.WalletNetworkScanBinding;
import app.databinding.WalletTypeDialogBinding2;
import app.databinding.WebPageFragmentBinding;
import app.databinding.WebPageItemBinding;
import app.databinding.WebPageListBinding2;
import app.databinding.WebPagerBinding2;
import app.databinding.WebRequestDialogBinding;
import app.databinding.WebSignMessageBinding2;
import app.databinding.WelcomeBinding2;

import com.veltero.wallet.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;


/**
 * Concrete mapper for the data binding runtime. It has no instance fields, so every instance
 * answers from the same static table and the same switches. No call depends on which instance is
 * asked, or on call order, beyond class initialization having filled layoutIds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Lookup from an R.layout resource id to the local index used as the case label in the
     * switches below. Values run from 1 to 247 with no gaps. A value of 0, which
     * SparseIntArray.get returns for a key that was never put, stands for a layout this mapper
     * does not handle. Switching on these small dense indexes rather than on resource ids keeps
     * every case label a fixed number. The final modifier fixes only the reference; the entries
     * are written in the static block that follows.
     */
    public static final SparseIntArray layoutIds;

    static {
        // The initial capacity 247 equals the number of put calls below, so the backing arrays are
        // sized once and never grow while the class initializes.
        SparseIntArray sparseIntArray = new SparseIntArray(247);
        // The field is published before the puts, but all of this runs during class
        // initialization. The JVM holds back any other thread that touches the class until the
        // block completes, so no caller can observe a partly filled table.
        layoutIds = sparseIntArray;
        // Layout names are put in ascending alphabetical order and receive consecutive indexes
        // from 1. Inserting a name in the middle would shift the index of every later layout, and
        // each shifted index would also need its case label, and possibly its block, to move with
        // it. Indexes 1 to 50 are served by createBindingsGroup1, since (1 - 1) / 50 and (50 - 1)
        // / 50 are both 0.
        sparseIntArray.put(R.layout.activity_main, 1);
        // Each put pairs with exactly one case label: activity_splash gets 2, and case 2 of
        // createBindingsGroup1 requires the tag layout/activity_splash_0. If the index and the
        // case disagree, the view's tag will not match the string that case expects, and inflating
        // that layout throws IllegalArgumentException.
        sparseIntArray.put(R.layout.activity_splash, 2);
        // SparseIntArray.put replaces the value when the key is already present. If two puts ever
        // named the same R.layout id, the later index would win, and the case for the earlier
        // index could no longer be reached through getDataBinder.
        sparseIntArray.put(R.layout.dialog_auto_login_info, 3);
        // Indexes 4 to 40 are the dialog_bottom layouts, one contiguous alphabetical run that lies
        // entirely inside block 0.
        sparseIntArray.put(R.layout.dialog_bottom_add_wallet, 4);
        sparseIntArray.put(R.layout.dialog_bottom_add_wallet_import, 5);
        sparseIntArray.put(R.layout.dialog_bottom_address_actions, 6);
        sparseIntArray.put(R.layout.dialog_bottom_bridge_bonus_info, 7);
        sparseIntArray.put(R.layout.dialog_bottom_bridge_details, 8);
        sparseIntArray.put(R.layout.dialog_bottom_choose_token, 9);
        sparseIntArray.put(R.layout.dialog_bottom_commission_change, 10);
        sparseIntArray.put(R.layout.dialog_bottom_date, 11);
        sparseIntArray.put(R.layout.dialog_bottom_filter_date, 12);
        sparseIntArray.put(R.layout.dialog_bottom_filter_network, 13);
        sparseIntArray.put(R.layout.dialog_bottom_filter_operation, 14);
        sparseIntArray.put(R.layout.dialog_bottom_filter_token, 15);
        sparseIntArray.put(R.layout.dialog_bottom_info, 16);
        sparseIntArray.put(R.layout.dialog_bottom_locale, 17);
        sparseIntArray.put(R.layout.dialog_bottom_network, 18);
        sparseIntArray.put(R.layout.dialog_bottom_network_bridge, 19);
        sparseIntArray.put(R.layout.dialog_bottom_network_delete, 20);
        sparseIntArray.put(R.layout.dialog_bottom_network_pay, 21);
        sparseIntArray.put(R.layout.dialog_bottom_pay_create_order_info, 22);
        sparseIntArray.put(R.layout.dialog_bottom_pay_terminal_delete, 23);
        sparseIntArray.put(R.layout.dialog_bottom_pay_type, 24);
        sparseIntArray.put(R.layout.dialog_bottom_select_emoji, 25);
        sparseIntArray.put(R.layout.dialog_bottom_select_index_wallet, 26);
        sparseIntArray.put(R.layout.dialog_bottom_settings_autolock, 27);
        sparseIntArray.put(R.layout.dialog_bottom_settings_night_mode, 28);
        sparseIntArray.put(R.layout.dialog_bottom_sign_message, 29);
        sparseIntArray.put(R.layout.dialog_bottom_string, 30);
        sparseIntArray.put(R.layout.dialog_bottom_token, 31);
        sparseIntArray.put(R.layout.dialog_bottom_token_bridge, 32);
        sparseIntArray.put(R.layout.dialog_bottom_token_pay, 33);
        sparseIntArray.put(R.layout.dialog_bottom_transaction_bep_menu, 34);
        sparseIntArray.put(R.layout.dialog_bottom_transaction_erc_menu, 35);
        sparseIntArray.put(R.layout.dialog_bottom_wallet, 36);
        sparseIntArray.put(R.layout.dialog_bottom_wallet_connect_proposal, 37);
        sparseIntArray.put(R.layout.dialog_bottom_wallet_connect_sign_transaction, 38);
        sparseIntArray.put(R.layout.dialog_bottom_wallet_connect_typed_data, 39);
        sparseIntArray.put(R.layout.dialog_bottom_wallet_type, 40);
        // Indexes 41 to 55 hold the dialog_ layouts without the bottom_ part. The block boundary
        // at 50 falls inside this run, so dialog_slippage lands in createBindingsGroup1 and
        // dialog_token_price_charts in createBindingsGroup2.
        sparseIntArray.put(R.layout.dialog_delete_account, 41);
        sparseIntArray.put(R.layout.dialog_find_private_key, 42);
        sparseIntArray.put(R.layout.dialog_payroll_emploeer_network, 43);
        sparseIntArray.put(R.layout.dialog_payroll_employer_change_address, 44);
        sparseIntArray.put(R.layout.dialog_payroll_employer_employee_delete, 45);
        sparseIntArray.put(R.layout.dialog_payroll_token, 46);
        sparseIntArray.put(R.layout.dialog_permissions, 47);
        sparseIntArray.put(R.layout.dialog_qr, 48);
        sparseIntArray.put(R.layout.dialog_sign_message, 49);
        // Index 50 is the last one routed to createBindingsGroup1. The next put's 51 gives (51 -
        // 1) / 50 = 1 and so starts createBindingsGroup2.
        sparseIntArray.put(R.layout.dialog_slippage, 50);
        sparseIntArray.put(R.layout.dialog_token_price_charts, 51);
        sparseIntArray.put(R.layout.dialog_update, 52);
        sparseIntArray.put(R.layout.dialog_update_downloaded, 53);
        sparseIntArray.put(R.layout.dialog_web_request, 54);
        sparseIntArray.put(R.layout.dialog_web_transaction_confirm, 55);
        // The fragment_ layouts run from 56 to 133 and span blocks 1 and 2. fragment_pin_confirm
        // at 100 is the last in createBindingsGroup2, and fragment_pin_lock at 101 is the first in
        // createBindingsGroup3.
        sparseIntArray.put(R.layout.fragment_add_network, 56);
        sparseIntArray.put(R.layout.fragment_almost_done, 57);
        sparseIntArray.put(R.layout.fragment_biometry_auth, 58);
        sparseIntArray.put(R.layout.fragment_change_bep_gas, 59);
        sparseIntArray.put(R.layout.fragment_change_erc_gas, 60);
        sparseIntArray.put(R.layout.fragment_change_nonce, 61);
        sparseIntArray.put(R.layout.fragment_content, 62);
        sparseIntArray.put(R.layout.fragment_general, 63);
        sparseIntArray.put(R.layout.fragment_general_home_main, 64);
        sparseIntArray.put(R.layout.fragment_general_serices_main, 65);
        sparseIntArray.put(R.layout.fragment_general_settings_main, 66);
        sparseIntArray.put(R.layout.fragment_general_settings_main_loading, 67);
        sparseIntArray.put(R.layout.fragment_general_wallet_main, 68);
        sparseIntArray.put(R.layout.fragment_pay_account, 69);
        sparseIntArray.put(R.layout.fragment_pay_account_create, 70);
        sparseIntArray.put(R.layout.fragment_pay_account_edit_backup_wallet, 71);
        sparseIntArray.put(R.layout.fragment_pay_account_edit_name, 72);
        sparseIntArray.put(R.layout.fragment_pay_account_edit_notify_email, 73);
        sparseIntArray.put(R.layout.fragment_pay_account_edit_notify_telegram, 74);
        sparseIntArray.put(R.layout.fragment_pay_account_settings, 75);
        sparseIntArray.put(R.layout.fragment_pay_order_create, 76);
        sparseIntArray.put(R.layout.fragment_pay_order_details, 77);
        sparseIntArray.put(R.layout.fragment_pay_payment, 78);
        sparseIntArray.put(R.layout.fragment_pay_payment_loading, 79);
        sparseIntArray.put(R.layout.fragment_pay_terminal_add, 80);
        sparseIntArray.put(R.layout.fragment_pay_terminal_code, 81);
        sparseIntArray.put(R.layout.fragment_pay_terminal_list, 82);
        sparseIntArray.put(R.layout.fragment_payroll_employee, 83);
        sparseIntArray.put(R.layout.fragment_payroll_employer, 84);
        sparseIntArray.put(R.layout.fragment_payroll_employer_add_employee, 85);
        sparseIntArray.put(R.layout.fragment_payroll_employer_bonus, 86);
        sparseIntArray.put(R.layout.fragment_payroll_employer_change_address, 87);
        sparseIntArray.put(R.layout.fragment_payroll_employer_change_notification_settings, 88);
        sparseIntArray.put(R.layout.fragment_payroll_employer_company_create, 89);
        sparseIntArray.put(R.layout.fragment_payroll_employer_company_edit_name, 90);
        sparseIntArray.put(R.layout.fragment_payroll_employer_create_team, 91);
        sparseIntArray.put(R.layout.fragment_payroll_employer_deposit, 92);
        sparseIntArray.put(R.layout.fragment_payroll_employer_employee_details, 93);
        sparseIntArray.put(R.layout.fragment_payroll_employer_employees_list, 94);
        sparseIntArray.put(R.layout.fragment_payroll_employer_fine, 95);
        sparseIntArray.put(R.layout.fragment_payroll_employer_history, 96);
        sparseIntArray.put(R.layout.fragment_payroll_employer_settings, 97);
        sparseIntArray.put(R.layout.fragment_payroll_employer_withdraw, 98);
        sparseIntArray.put(R.layout.fragment_pin, 99);
        // Index 100 gives 99 / 50 = 1 under integer division and stays in block 1. Subtracting one
        // before dividing keeps each multiple of fifty at the end of its block rather than at the
        // start of the next.
        sparseIntArray.put(R.layout.fragment_pin_confirm, 100);
        // Indexes 101 to 150 are served by createBindingsGroup3.
        sparseIntArray.put(R.layout.fragment_pin_lock, 101);
        sparseIntArray.put(R.layout.fragment_protect_wallet, 102);
        sparseIntArray.put(R.layout.fragment_receive, 103);
        sparseIntArray.put(R.layout.fragment_recovery_phrase, 104);
        sparseIntArray.put(R.layout.fragment_request, 105);
        sparseIntArray.put(R.layout.fragment_reset_wallet, 106);
        sparseIntArray.put(R.layout.fragment_reset_wallet_confirm, 107);
        sparseIntArray.put(R.layout.fragment_send_link, 108);
        sparseIntArray.put(R.layout.fragment_slippage, 109);
        sparseIntArray.put(R.layout.fragment_token_add, 110);
        sparseIntArray.put(R.layout.fragment_token_details, 111);
        sparseIntArray.put(R.layout.fragment_transaction_approve, 112);
        sparseIntArray.put(R.layout.fragment_transaction_approve_limit, 113);
        sparseIntArray.put(R.layout.fragment_transaction_bridge, 114);
        sparseIntArray.put(R.layout.fragment_transaction_confirm, 115);
        sparseIntArray.put(R.layout.fragment_transaction_delete_confirm, 116);
        sparseIntArray.put(R.layout.fragment_transaction_details, 117);
        sparseIntArray.put(R.layout.fragment_transaction_send, 118);
        sparseIntArray.put(R.layout.fragment_transaction_speed_up, 119);
        sparseIntArray.put(R.layout.fragment_transaction_swap, 120);
        sparseIntArray.put(R.layout.fragment_verification, 121);
        sparseIntArray.put(R.layout.fragment_wallet_connect_details, 122);
        sparseIntArray.put(R.layout.fragment_wallet_connect_main, 123);
        sparseIntArray.put(R.layout.fragment_wallet_edit, 124);
        sparseIntArray.put(R.layout.fragment_wallet_import_from_private_key, 125);
        sparseIntArray.put(R.layout.fragment_wallet_import_from_seed, 126);
        sparseIntArray.put(R.layout.fragment_wallet_private_key, 127);
        sparseIntArray.put(R.layout.fragment_wallet_secret_recovery_phrase, 128);
        sparseIntArray.put(R.layout.fragment_wallets, 129);
        sparseIntArray.put(R.layout.fragment_web_page, 130);
        sparseIntArray.put(R.layout.fragment_web_page_list, 131);
        sparseIntArray.put(R.layout.fragment_web_pager, 132);
        sparseIntArray.put(R.layout.fragment_welcome, 133);
        // include_order_message at 134 is the only include_ layout in the table; it sits in block
        // 2 among the fragment layouts.
        sparseIntArray.put(R.layout.include_order_message, 134);
        // The item_ layouts run from 135 to 243 and cross blocks 2, 3 and 4, so one family of
        // layouts is handled by a group method and by both inline switches.
        sparseIntArray.put(R.layout.item_balance_change, 135);
        sparseIntArray.put(R.layout.item_balance_network, 136);
        sparseIntArray.put(R.layout.item_balance_network_add, 137);
        sparseIntArray.put(R.layout.item_bridge_details, 138);
        sparseIntArray.put(R.layout.item_bridge_network_select, 139);
        sparseIntArray.put(R.layout.item_bridge_target, 140);
        sparseIntArray.put(R.layout.item_bridge_target_add, 141);
        sparseIntArray.put(R.layout.item_bridge_token_select, 142);
        sparseIntArray.put(R.layout.item_choose_token, 143);
        sparseIntArray.put(R.layout.item_create_team_onboarding, 144);
        sparseIntArray.put(R.layout.item_delete_seed, 145);
        sparseIntArray.put(R.layout.item_emoji, 146);
        sparseIntArray.put(R.layout.item_employee, 147);
        sparseIntArray.put(R.layout.item_employer_network, 148);
        sparseIntArray.put(R.layout.item_empty, 149);
        // Index 150 gives 149 / 50 = 2 and is the last one handled by createBindingsGroup3.
        sparseIntArray.put(R.layout.item_empty_row, 150);
        // Indexes 151 to 200 form block 3, which has no method of its own; getDataBinder switches
        // on them directly.
        sparseIntArray.put(R.layout.item_filter_date, 151);
        sparseIntArray.put(R.layout.item_filter_network, 152);
        sparseIntArray.put(R.layout.item_filter_operation, 153);
        sparseIntArray.put(R.layout.item_filter_token, 154);
        sparseIntArray.put(R.layout.item_home_wallet, 155);
        sparseIntArray.put(R.layout.item_import_from_seed_help, 156);
        sparseIntArray.put(R.layout.item_loading, 157);
        sparseIntArray.put(R.layout.item_locale, 158);
        sparseIntArray.put(R.layout.item_network_add, 159);
        sparseIntArray.put(R.layout.item_network_another_type, 160);
        sparseIntArray.put(R.layout.item_network_balance, 161);
        sparseIntArray.put(R.layout.item_number_in_seed, 162);
        sparseIntArray.put(R.layout.item_order_id, 163);
        sparseIntArray.put(R.layout.item_pay_account_info, 164);
        sparseIntArray.put(R.layout.item_pay_network_select, 165);
        sparseIntArray.put(R.layout.item_pay_order, 166);
        sparseIntArray.put(R.layout.item_pay_order_details_data, 167);
        sparseIntArray.put(R.layout.item_pay_order_details_header, 168);
        sparseIntArray.put(R.layout.item_pay_order_details_product, 169);
        sparseIntArray.put(R.layout.item_pay_order_details_status, 170);
        sparseIntArray.put(R.layout.item_pay_product_create, 171);
        sparseIntArray.put(R.layout.item_pay_product_create_total, 172);
        sparseIntArray.put(R.layout.item_pay_status, 173);
        sparseIntArray.put(R.layout.item_pay_terminal, 174);
        sparseIntArray.put(R.layout.item_pay_token, 175);
        sparseIntArray.put(R.layout.item_pay_type, 176);
        sparseIntArray.put(R.layout.item_payment_header, 177);
        sparseIntArray.put(R.layout.item_payroll_employee_company, 178);
        sparseIntArray.put(R.layout.item_payroll_employee_history, 179);
        sparseIntArray.put(R.layout.item_payroll_employer_balance, 180);
        sparseIntArray.put(R.layout.item_payroll_employer_employee_details, 181);
        sparseIntArray.put(R.layout.item_percent, 182);
        sparseIntArray.put(R.layout.item_recovery_phrase, 183);
        sparseIntArray.put(R.layout.item_seed, 184);
        sparseIntArray.put(R.layout.item_select_network_and_token, 185);
        sparseIntArray.put(R.layout.item_service_card, 186);
        sparseIntArray.put(R.layout.item_service_company, 187);
        sparseIntArray.put(R.layout.item_service_company_empty, 188);
        sparseIntArray.put(R.layout.item_service_employee_data, 189);
        sparseIntArray.put(R.layout.item_service_employee_more_data, 190);
        sparseIntArray.put(R.layout.item_service_pay_merchants, 191);
        sparseIntArray.put(R.layout.item_settings_auto_lock, 192);
        sparseIntArray.put(R.layout.item_settings_night_mode, 193);
        sparseIntArray.put(R.layout.item_shimmer_balance_change, 194);
        sparseIntArray.put(R.layout.item_shimmer_home_wallet, 195);
        sparseIntArray.put(R.layout.item_shimmer_main_service, 196);
        sparseIntArray.put(R.layout.item_shimmer_wallet_main_actions, 197);
        sparseIntArray.put(R.layout.item_shimmer_wallet_main_data, 198);
        sparseIntArray.put(R.layout.item_shimmer_wallet_main_header, 199);
        // Index 200 gives 199 / 50 = 3 and closes block 3.
        sparseIntArray.put(R.layout.item_shimmer_wallet_main_token, 200);
        // Indexes 201 to 247 form block 4, which is also handled inline in getDataBinder.
        sparseIntArray.put(R.layout.item_step, 201);
        sparseIntArray.put(R.layout.item_string, 202);
        sparseIntArray.put(R.layout.item_text, 203);
        sparseIntArray.put(R.layout.item_token, 204);
        sparseIntArray.put(R.layout.item_token_add, 205);
        sparseIntArray.put(R.layout.item_token_details_data, 206);
        sparseIntArray.put(R.layout.item_token_select, 207);
        sparseIntArray.put(R.layout.item_transaction_bridge, 208);
        sparseIntArray.put(R.layout.item_transaction_details_addition_tx, 209);
        sparseIntArray.put(R.layout.item_transaction_details_body, 210);
        sparseIntArray.put(R.layout.item_transaction_details_body_employer, 211);
        sparseIntArray.put(R.layout.item_transaction_details_create_time, 212);
        sparseIntArray.put(R.layout.item_transaction_details_gas_bep, 213);
        sparseIntArray.put(R.layout.item_transaction_details_gas_data, 214);
        sparseIntArray.put(R.layout.item_transaction_details_gas_erc, 215);
        sparseIntArray.put(R.layout.item_transaction_details_gas_sol, 216);
        sparseIntArray.put(R.layout.item_transaction_details_gas_trc, 217);
        sparseIntArray.put(R.layout.item_transaction_details_header_bridge, 218);
        sparseIntArray.put(R.layout.item_transaction_details_header_name, 219);
        sparseIntArray.put(R.layout.item_transaction_details_header_send, 220);
        sparseIntArray.put(R.layout.item_transaction_details_header_swap, 221);
        sparseIntArray.put(R.layout.item_transaction_details_status, 222);
        sparseIntArray.put(R.layout.item_transaction_details_total, 223);
        sparseIntArray.put(R.layout.item_transaction_history, 224);
        sparseIntArray.put(R.layout.item_transaction_history_approve, 225);
        sparseIntArray.put(R.layout.item_transaction_history_cancel, 226);
        sparseIntArray.put(R.layout.item_transaction_history_in, 227);
        sparseIntArray.put(R.layout.item_transaction_history_out, 228);
        sparseIntArray.put(R.layout.item_transaction_history_payroll_employer, 229);
        sparseIntArray.put(R.layout.item_transaction_history_swap, 230);
        sparseIntArray.put(R.layout.item_verification, 231);
        sparseIntArray.put(R.layout.item_verification_keys, 232);
        sparseIntArray.put(R.layout.item_wallet, 233);
        sparseIntArray.put(R.layout.item_wallet_connect, 234);
        sparseIntArray.put(R.layout.item_wallet_data, 235);
        sparseIntArray.put(R.layout.item_wallet_dialog, 236);
        sparseIntArray.put(R.layout.item_wallet_main_actions, 237);
        sparseIntArray.put(R.layout.item_wallet_main_data, 238);
        sparseIntArray.put(R.layout.item_wallet_main_header, 239);
        sparseIntArray.put(R.layout.item_wallet_main_token, 240);
        sparseIntArray.put(R.layout.item_wallet_name, 241);
        sparseIntArray.put(R.layout.item_wallet_type, 242);
        sparseIntArray.put(R.layout.item_web_page, 243);
        // The pop_up_ layouts take 244 and 245 and the view_ layouts take 246 and 247, all in
        // block 4.
        sparseIntArray.put(R.layout.pop_up_message, 244);
        sparseIntArray.put(R.layout.pop_up_network_error, 245);
        sparseIntArray.put(R.layout.view_loading, 246);
        // 247 is the highest index: (247 - 1) / 50 = 4. Indexes up to 250 would still fall in
        // block 4. Index 251 would give 5, which getDataBinder has no branch for, so a layout
        // given that index would yield null instead of a binding.
        sparseIntArray.put(R.layout.view_two_text, 247);
    }

    /**
     * Builds the binding for indexes 1 to 50. The index i comes from layoutIds and obj is the root
     * view's tag. Each case returns a new binding only when obj equals the tag string of its own
     * layout and throws IllegalArgumentException otherwise, so a view whose tag names another
     * layout fails at once instead of being wrapped by the wrong binding class. Any index outside
     * 1 to 50 reaches the default and returns null. The method is public and static, so a direct
     * caller can pass a null obj, which fails every equals test and throws with Received: null.
     */
    public static ViewDataBinding createBindingsGroup1(View view, int i, Object obj) {
        switch (i) {
            // Case 1 shows the shape every case in the group methods repeats: the tag check,
            // construction from the root view alone, and a throw when the tag differs.
            case 1:
                // The string literal is the receiver of equals, so a null or non-String tag
                // compares false instead of throwing NullPointerException, and ends in the
                // IllegalArgumentException below.
                if ("layout/activity_main_0".equals(obj)) {
                    // Only the root view is handed over. Unlike case 145 and the hand-built cases
                    // in getDataBinder, this case calls no mapBindings, clears no tags and sets no
                    // R.id.dataBinding keyed tag.
                    return new OrderMessageBinding(view);
                }
                // This line runs only when the tag differs, because the matching branch has
                // already returned. The message concatenates obj, so a non-String tag appears
                // through its toString and a null one as null.
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + obj);
            case 2:
                if ("layout/activity_splash_0".equals(obj)) {
                    return new MainActivityBinding3(view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + obj);
            case 3:
                if ("layout/dialog_auto_login_info_0".equals(obj)) {
                    return new AutoLoginInfoDialogBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_auto_login_info is invalid. Received: " + obj);
            case 4:
                if ("layout/dialog_bottom_add_wallet_0".equals(obj)) {
                    return new AddWalletDialogBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_add_wallet is invalid. Received: " + obj);
            case 5:
                if ("layout/dialog_bottom_add_wallet_import_0".equals(obj)) {
                    return new AddWalletImportBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_add_wallet_import is invalid. Received: " + obj);
            case 6:
                if ("layout/dialog_bottom_address_actions_0".equals(obj)) {
                    return new AddressActionsDialogBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_address_actions is invalid. Received: " + obj);
            case 7:
                if ("layout/dialog_bottom_bridge_bonus_info_0".equals(obj)) {
                    return new BridgeBonusInfoBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_bridge_bonus_info is invalid. Received: " + obj);
            case 8:
                if ("layout/dialog_bottom_bridge_details_0".equals(obj)) {
                    return new BridgeDetailsDialogBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_bridge_details is invalid. Received: " + obj);
            case 9:
                if ("layout/dialog_bottom_choose_token_0".equals(obj)) {
                    return new ChooseTokenDialogBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_choose_token is invalid. Received: " + obj);
            case 10:
                if ("layout/dialog_bottom_commission_change_0".equals(obj)) {
                    return new CyviMexDialogBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_commission_change is invalid. Received: " + obj);
            case 11:
                if ("layout/dialog_bottom_date_0".equals(obj)) {
                    return new DateDialogBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_date is invalid. Received: " + obj);
            case 12:
                if ("layout/dialog_bottom_filter_date_0".equals(obj)) {
                    return new DialogFilterDateBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_filter_date is invalid. Received: " + obj);
            case 13:
                if ("layout/dialog_bottom_filter_network_0".equals(obj)) {
                    return new DialogFilterNetworkBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_filter_network is invalid. Received: " + obj);
            case 14:
                if ("layout/dialog_bottom_filter_operation_0".equals(obj)) {
                    return new DialogFilterOperationBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_filter_operation is invalid. Received: " + obj);
            case 15:
                if ("layout/dialog_bottom_filter_token_0".equals(obj)) {
                    return new TokenFilterBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_filter_token is invalid. Received: " + obj);
            case 16:
                if ("layout/dialog_bottom_info_0".equals(obj)) {
                    return new InfoDialogBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_info is invalid. Received: " + obj);
            case 17:
                if ("layout/dialog_bottom_locale_0".equals(obj)) {
                    return new LocaleDialogBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_locale is invalid. Received: " + obj);
            // Trace for dialog_bottom_network: the table stores 18, and getDataBinder computes (18
            // - 1) / 50 = 0 and calls this method. A root tag of layout/dialog_bottom_network_0
            // produces a NetworkBalanceBinding. Any other tag, including one that names a
            // neighbouring dialog, throws.
            case 18:
                if ("layout/dialog_bottom_network_0".equals(obj)) {
                    return new NetworkBalanceBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_network is invalid. Received: " + obj);
            case 19:
                if ("layout/dialog_bottom_network_bridge_0".equals(obj)) {
                    return new NetworkBridgeDialogBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_network_bridge is invalid. Received: " + obj);
            case 20:
                if ("layout/dialog_bottom_network_delete_0".equals(obj)) {
                    return new NetworkDeleteDialogBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_network_delete is invalid. Received: " + obj);
            case 21:
                if ("layout/dialog_bottom_network_pay_0".equals(obj)) {
                    return new NetworkPayDialogBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_network_pay is invalid. Received: " + obj);
            case 22:
                if ("layout/dialog_bottom_pay_create_order_info_0".equals(obj)) {
                    return new PayCreateOrderInfoDialogBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_pay_create_order_info is invalid. Received: " + obj);
            case 23:
                if ("layout/dialog_bottom_pay_terminal_delete_0".equals(obj)) {
                    return new PayTerminalDeleteBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_pay_terminal_delete is invalid. Received: " + obj);
            case 24:
                if ("layout/dialog_bottom_pay_type_0".equals(obj)) {
                    return new PayTypeDialogBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_pay_type is invalid. Received: " + obj);
            case 25:
                if ("layout/dialog_bottom_select_emoji_0".equals(obj)) {
                    return new DividedListBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_select_emoji is invalid. Received: " + obj);
            case 26:
                if ("layout/dialog_bottom_select_index_wallet_0".equals(obj)) {
                    // A new binding object is created on every call, and nothing is cached.
                    // Inflating the same layout twice therefore yields two independent bindings.
                    return new SelectIndexWalletBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_select_index_wallet is invalid. Received: " + obj);
            case 27:
                if ("layout/dialog_bottom_settings_autolock_0".equals(obj)) {
                    return new SettingsAutoLockDialogBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_settings_autolock is invalid. Received: " + obj);
            case 28:
                if ("layout/dialog_bottom_settings_night_mode_0".equals(obj)) {
                    return new SettingsNightModeBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_settings_night_mode is invalid. Received: " + obj);
            case 29:
                if ("layout/dialog_bottom_sign_message_0".equals(obj)) {
                    return new SignMessageDialogBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_sign_message is invalid. Received: " + obj);
            case 30:
                if ("layout/dialog_bottom_string_0".equals(obj)) {
                    return new StringDialogItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_string is invalid. Received: " + obj);
            case 31:
                if ("layout/dialog_bottom_token_0".equals(obj)) {
                    return new TokenBalanceBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_token is invalid. Received: " + obj);
            case 32:
                if ("layout/dialog_bottom_token_bridge_0".equals(obj)) {
                    return new TokenBridgeDialogBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_token_bridge is invalid. Received: " + obj);
            case 33:
                if ("layout/dialog_bottom_token_pay_0".equals(obj)) {
                    return new TorleRoDialogBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_token_pay is invalid. Received: " + obj);
            case 34:
                if ("layout/dialog_bottom_transaction_bep_menu_0".equals(obj)) {
                    return new TransactionBepMenuBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_transaction_bep_menu is invalid. Received: " + obj);
            case 35:
                if ("layout/dialog_bottom_transaction_erc_menu_0".equals(obj)) {
                    return new TransactionErcMenuDialogBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_transaction_erc_menu is invalid. Received: " + obj);
            case 36:
                if ("layout/dialog_bottom_wallet_0".equals(obj)) {
                    return new WalletListBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_wallet is invalid. Received: " + obj);
            case 37:
                if ("layout/dialog_bottom_wallet_connect_proposal_0".equals(obj)) {
                    return new ProposalDialogBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_wallet_connect_proposal is invalid. Received: " + obj);
            case 38:
                if ("layout/dialog_bottom_wallet_connect_sign_transaction_0".equals(obj)) {
                    return new SignTransactionDialogBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_wallet_connect_sign_transaction is invalid. Received: " + obj);
            case 39:
                if ("layout/dialog_bottom_wallet_connect_typed_data_0".equals(obj)) {
                    return new TypedDataDialogBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_wallet_connect_typed_data is invalid. Received: " + obj);
            case 40:
                if ("layout/dialog_bottom_wallet_type_0".equals(obj)) {
                    return new WalletTypeDialogBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_wallet_type is invalid. Received: " + obj);
            case 41:
                if ("layout/dialog_delete_account_0".equals(obj)) {
                    return new DeleteAccountBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_delete_account is invalid. Received: " + obj);
            case 42:
                if ("layout/dialog_find_private_key_0".equals(obj)) {
                    return new FindPrivateKeyDialogBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_find_private_key is invalid. Received: " + obj);
            case 43:
                if ("layout/dialog_payroll_emploeer_network_0".equals(obj)) {
                    return new PayrollEmployerNetworksDialogBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_payroll_emploeer_network is invalid. Received: " + obj);
            case 44:
                if ("layout/dialog_payroll_employer_change_address_0".equals(obj)) {
                    return new PayrollEmployerChangeAddressBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_payroll_employer_change_address is invalid. Received: " + obj);
            case 45:
                if ("layout/dialog_payroll_employer_employee_delete_0".equals(obj)) {
                    return new DeleteUserDialogBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_payroll_employer_employee_delete is invalid. Received: " + obj);
            case 46:
                if ("layout/dialog_payroll_token_0".equals(obj)) {
                    return new EvroZoDialogBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_payroll_token is invalid. Received: " + obj);
            case 47:
                if ("layout/dialog_permissions_0".equals(obj)) {
                    return new PermissionsDialogBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_permissions is invalid. Received: " + obj);
            // dialog_qr is stored as 48 and routed here as (48 - 1) / 50 = 0, and it needs the tag
            // layout/dialog_qr_0. The table lookup and the tag check both name the same layout,
            // and a rename has to keep them in step.
            case 48:
                if ("layout/dialog_qr_0".equals(obj)) {
                    return new QrDialogBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_qr is invalid. Received: " + obj);
            case 49:
                if ("layout/dialog_sign_message_0".equals(obj)) {
                    return new WebSignMessageBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_sign_message is invalid. Received: " + obj);
            // The highest label in this method is 50, the highest index for which (index - 1) / 50
            // is still 0.
            case 50:
                if ("layout/dialog_slippage_0".equals(obj)) {
                    return new SlippageInfoDialogBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_slippage is invalid. Received: " + obj);
            // getDataBinder calls this method only for indexes above 0 whose (index - 1) / 50 is
            // 0, which is exactly 1 to 50, and every one of those has a case. This null is
            // therefore reached only by direct calls with other indexes.
            default:
                return null;
        }
    }

    /**
     * Builds the binding for indexes 51 to 100 under the same rules as createBindingsGroup1: a
     * matching tag builds the binding, any other tag throws, and an index outside the range gives
     * null. For example, R.layout.fragment_pin is stored as 99, and getDataBinder computes (99 -
     * 1) / 50 = 1 and calls this method. Case 99 then returns a PinBinding only if the root view's
     * tag is exactly layout/fragment_pin_0.
     */
    public static ViewDataBinding createBindingsGroup2(View view, int i, Object obj) {
        switch (i) {
            // 51 is the first index of block 1 because (51 - 1) / 50 = 1; index 50 goes to
            // createBindingsGroup1 instead.
            case 51:
                if ("layout/dialog_token_price_charts_0".equals(obj)) {
                    return new TokenPriceChartsDialogBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_token_price_charts is invalid. Received: " + obj);
            case 52:
                if ("layout/dialog_update_0".equals(obj)) {
                    return new UpdateDialogBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + obj);
            case 53:
                if ("layout/dialog_update_downloaded_0".equals(obj)) {
                    return new UpdateDownloadedDialogBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_update_downloaded is invalid. Received: " + obj);
            case 54:
                if ("layout/dialog_web_request_0".equals(obj)) {
                    return new WebRequestDialogBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_web_request is invalid. Received: " + obj);
            case 55:
                if ("layout/dialog_web_transaction_confirm_0".equals(obj)) {
                    return new TransactionConfirmBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_web_transaction_confirm is invalid. Received: " + obj);
            case 56:
                if ("layout/fragment_add_network_0".equals(obj)) {
                    return new FragmentAddNetworkBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_network is invalid. Received: " + obj);
            case 57:
                if ("layout/fragment_almost_done_0".equals(obj)) {
                    return new AlmostDoneBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_almost_done is invalid. Received: " + obj);
            case 58:
                if ("layout/fragment_biometry_auth_0".equals(obj)) {
                    return new BiometryAuthBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_biometry_auth is invalid. Received: " + obj);
            case 59:
                if ("layout/fragment_change_bep_gas_0".equals(obj)) {
                    return new ChangeBepGasBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_bep_gas is invalid. Received: " + obj);
            case 60:
                if ("layout/fragment_change_erc_gas_0".equals(obj)) {
                    return new ChangeErcGasBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_erc_gas is invalid. Received: " + obj);
            case 61:
                if ("layout/fragment_change_nonce_0".equals(obj)) {
                    return new ChangeNonceFragmentBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_nonce is invalid. Received: " + obj);
            case 62:
                if ("layout/fragment_content_0".equals(obj)) {
                    return new ContentPagerBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_content is invalid. Received: " + obj);
            case 63:
                if ("layout/fragment_general_0".equals(obj)) {
                    return new GeneralFragmentBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_general is invalid. Received: " + obj);
            case 64:
                if ("layout/fragment_general_home_main_0".equals(obj)) {
                    return new HomeMainBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_general_home_main is invalid. Received: " + obj);
            case 65:
                if ("layout/fragment_general_serices_main_0".equals(obj)) {
                    return new GeneralMainMenuBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_general_serices_main is invalid. Received: " + obj);
            // fragment_general_settings_main (66) and fragment_general_settings_main_loading (67)
            // differ only by a suffix. equals compares whole strings, so neither tag can satisfy
            // the other's case.
            case 66:
                if ("layout/fragment_general_settings_main_0".equals(obj)) {
                    return new SettingsMainBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_general_settings_main is invalid. Received: " + obj);
            case 67:
                if ("layout/fragment_general_settings_main_loading_0".equals(obj)) {
                    return new SimpleLinearLayoutBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for fragment_general_settings_main_loading is invalid. Received: " + obj);
            case 68:
                if ("layout/fragment_general_wallet_main_0".equals(obj)) {
                    return new WalletMainBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_general_wallet_main is invalid. Received: " + obj);
            case 69:
                if ("layout/fragment_pay_account_0".equals(obj)) {
                    return new PayAccountBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay_account is invalid. Received: " + obj);
            case 70:
                if ("layout/fragment_pay_account_create_0".equals(obj)) {
                    return new PayAccountCreateBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay_account_create is invalid. Received: " + obj);
            case 71:
                if ("layout/fragment_pay_account_edit_backup_wallet_0".equals(obj)) {
                    return new PayAccountEditBackupWalletBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay_account_edit_backup_wallet is invalid. Received: " + obj);
            case 72:
                if ("layout/fragment_pay_account_edit_name_0".equals(obj)) {
                    return new PayAccountEditNameBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay_account_edit_name is invalid. Received: " + obj);
            case 73:
                if ("layout/fragment_pay_account_edit_notify_email_0".equals(obj)) {
                    return new PayAccountEditNotifyEmailBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay_account_edit_notify_email is invalid. Received: " + obj);
            case 74:
                if ("layout/fragment_pay_account_edit_notify_telegram_0".equals(obj)) {
                    return new PayAccountEditNotifyTelegramBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay_account_edit_notify_telegram is invalid. Received: " + obj);
            case 75:
                if ("layout/fragment_pay_account_settings_0".equals(obj)) {
                    return new PayAccountSettingsBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay_account_settings is invalid. Received: " + obj);
            case 76:
                if ("layout/fragment_pay_order_create_0".equals(obj)) {
                    return new PayOrderCreateBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay_order_create is invalid. Received: " + obj);
            case 77:
                if ("layout/fragment_pay_order_details_0".equals(obj)) {
                    return new PayOrderDetailsBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay_order_details is invalid. Received: " + obj);
            case 78:
                if ("layout/fragment_pay_payment_0".equals(obj)) {
                    return new PayPaymentBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay_payment is invalid. Received: " + obj);
            // fragment_pay_payment (78) and fragment_pay_payment_loading (79) are told apart only
            // by their full tag strings, in the same way as the settings pair above.
            case 79:
                if ("layout/fragment_pay_payment_loading_0".equals(obj)) {
                    return new PayPaymentBinding4(view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay_payment_loading is invalid. Received: " + obj);
            case 80:
                if ("layout/fragment_pay_terminal_add_0".equals(obj)) {
                    return new PayTerminalAddBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay_terminal_add is invalid. Received: " + obj);
            case 81:
                if ("layout/fragment_pay_terminal_code_0".equals(obj)) {
                    return new PayTerminalCodeBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay_terminal_code is invalid. Received: " + obj);
            case 82:
                if ("layout/fragment_pay_terminal_list_0".equals(obj)) {
                    return new PayTerminalListBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay_terminal_list is invalid. Received: " + obj);
            case 83:
                if ("layout/fragment_payroll_employee_0".equals(obj)) {
                    return new PayrollEmployeeBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_payroll_employee is invalid. Received: " + obj);
            // fragment_payroll_employer at 84 opens the employer run, which continues to
            // fragment_payroll_employer_withdraw at 98, entirely inside block 1.
            case 84:
                if ("layout/fragment_payroll_employer_0".equals(obj)) {
                    return new PayrollEmployerBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_payroll_employer is invalid. Received: " + obj);
            case 85:
                if ("layout/fragment_payroll_employer_add_employee_0".equals(obj)) {
                    return new PayrollEmployerAddEmployeeBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for fragment_payroll_employer_add_employee is invalid. Received: " + obj);
            case 86:
                if ("layout/fragment_payroll_employer_bonus_0".equals(obj)) {
                    return new PayrollEmployerBonusBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_payroll_employer_bonus is invalid. Received: " + obj);
            case 87:
                if ("layout/fragment_payroll_employer_change_address_0".equals(obj)) {
                    return new PayrollEmployerChangeAddressBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_payroll_employer_change_address is invalid. Received: " + obj);
            case 88:
                if ("layout/fragment_payroll_employer_change_notification_settings_0".equals(obj)) {
                    return new PayrollEmployerChangeNotificationSettingsBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_payroll_employer_change_notification_settings is invalid. Received: " + obj);
            case 89:
                if ("layout/fragment_payroll_employer_company_create_0".equals(obj)) {
                    return new PayrollCompanyCreateBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_payroll_employer_company_create is invalid. Received: " + obj);
            case 90:
                if ("layout/fragment_payroll_employer_company_edit_name_0".equals(obj)) {
                    return new PayrollEditNameBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_payroll_employer_company_edit_name is invalid. Received: " + obj);
            case 91:
                if ("layout/fragment_payroll_employer_create_team_0".equals(obj)) {
                    return new EmployerCreateTeamBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for fragment_payroll_employer_create_team is invalid. Received: " + obj);
            case 92:
                if ("layout/fragment_payroll_employer_deposit_0".equals(obj)) {
                    return new PayrollEmployerDepositBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_payroll_employer_deposit is invalid. Received: " + obj);
            case 93:
                if ("layout/fragment_payroll_employer_employee_details_0".equals(obj)) {
                    return new PayrollEmployerEmployeeDetailsBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_payroll_employer_employee_details is invalid. Received: " + obj);
            case 94:
                if ("layout/fragment_payroll_employer_employees_list_0".equals(obj)) {
                    return new PayrollEmployerEmployeesListBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_payroll_employer_employees_list is invalid. Received: " + obj);
            case 95:
                if ("layout/fragment_payroll_employer_fine_0".equals(obj)) {
                    return new PayrollEmployerFineBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_payroll_employer_fine is invalid. Received: " + obj);
            case 96:
                if ("layout/fragment_payroll_employer_history_0".equals(obj)) {
                    return new PayrollHistoryBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_payroll_employer_history is invalid. Received: " + obj);
            case 97:
                if ("layout/fragment_payroll_employer_settings_0".equals(obj)) {
                    return new PayrollEmployerSettingsBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_payroll_employer_settings is invalid. Received: " + obj);
            case 98:
                if ("layout/fragment_payroll_employer_withdraw_0".equals(obj)) {
                    return new PayrollWithdrawBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_payroll_employer_withdraw is invalid. Received: " + obj);
            // Trace for the example in the method comment: index 99, block (99 - 1) / 50 = 1, tag
            // layout/fragment_pin_0.
            case 99:
                if ("layout/fragment_pin_0".equals(obj)) {
                    return new PinBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_pin is invalid. Received: " + obj);
            // Index 100 belongs here and not to createBindingsGroup3, since (100 - 1) / 50 = 1.
            case 100:
                if ("layout/fragment_pin_confirm_0".equals(obj)) {
                    return new PinConfirmBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_pin_confirm is invalid. Received: " + obj);
            // Reached only by a direct call with an index outside 51 to 100. The routing in
            // getDataBinder sends exactly that range here, and each index in it has a case.
            default:
                return null;
        }
    }

    /**
     * Builds the binding for indexes 101 to 150, with the same tag-or-throw rule and null default.
     * Unlike the other two group methods, one case here, 145, does not use a one-argument
     * constructor. It assembles its binding field by field: it maps the view tree, fills the view
     * field, marks everything dirty and registers the binding on the root before returning it.
     */
    public static ViewDataBinding createBindingsGroup3(View view, int i, Object obj) {
        switch (i) {
            // 101 is the first index of block 2: (101 - 1) / 50 = 2.
            case 101:
                if ("layout/fragment_pin_lock_0".equals(obj)) {
                    return new PinLockDialogBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for fragment_pin_lock is invalid. Received: " + obj);
            case 102:
                if ("layout/fragment_protect_wallet_0".equals(obj)) {
                    return new ProtectWalletBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_protect_wallet is invalid. Received: " + obj);
            case 103:
                if ("layout/fragment_receive_0".equals(obj)) {
                    return new ReceiveBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_receive is invalid. Received: " + obj);
            case 104:
                if ("layout/fragment_recovery_phrase_0".equals(obj)) {
                    return new RecoveryPhraseBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_recovery_phrase is invalid. Received: " + obj);
            case 105:
                if ("layout/fragment_request_0".equals(obj)) {
                    return new RequestBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_request is invalid. Received: " + obj);
            case 106:
                if ("layout/fragment_reset_wallet_0".equals(obj)) {
                    return new ResetWalletBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_reset_wallet is invalid. Received: " + obj);
            case 107:
                if ("layout/fragment_reset_wallet_confirm_0".equals(obj)) {
                    return new ResetWalletConfirmBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_reset_wallet_confirm is invalid. Received: " + obj);
            case 108:
                if ("layout/fragment_send_link_0".equals(obj)) {
                    return new SendLinkBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_send_link is invalid. Received: " + obj);
            // fragment_slippage is 109, so (109 - 1) / 50 = 2 routes it here, while
            // dialog_slippage at 50 lands in createBindingsGroup1. The alphabetical numbering puts
            // related layouts in different blocks.
            case 109:
                if ("layout/fragment_slippage_0".equals(obj)) {
                    return new SlippageBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_slippage is invalid. Received: " + obj);
            case 110:
                if ("layout/fragment_token_add_0".equals(obj)) {
                    return new TokenAddFragmentBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_token_add is invalid. Received: " + obj);
            case 111:
                if ("layout/fragment_token_details_0".equals(obj)) {
                    return new TokenDetailsBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_token_details is invalid. Received: " + obj);
            case 112:
                if ("layout/fragment_transaction_approve_0".equals(obj)) {
                    return new SwapConfirmBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_transaction_approve is invalid. Received: " + obj);
            case 113:
                if ("layout/fragment_transaction_approve_limit_0".equals(obj)) {
                    return new ApproveLimitBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for fragment_transaction_approve_limit is invalid. Received: " + obj);
            case 114:
                if ("layout/fragment_transaction_bridge_0".equals(obj)) {
                    return new BridgeCreateBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for fragment_transaction_bridge is invalid. Received: " + obj);
            case 115:
                if ("layout/fragment_transaction_confirm_0".equals(obj)) {
                    return new TransactionConfirmBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_transaction_confirm is invalid. Received: " + obj);
            case 116:
                if ("layout/fragment_transaction_delete_confirm_0".equals(obj)) {
                    return new TransactionDeleteBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_transaction_delete_confirm is invalid. Received: " + obj);
            case 117:
                if ("layout/fragment_transaction_details_0".equals(obj)) {
                    return new TransactionDetailsBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_transaction_details is invalid. Received: " + obj);
            case 118:
                if ("layout/fragment_transaction_send_0".equals(obj)) {
                    return new FragmentSendBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_transaction_send is invalid. Received: " + obj);
            case 119:
                if ("layout/fragment_transaction_speed_up_0".equals(obj)) {
                    return new TransactionSpeedUpBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_transaction_speed_up is invalid. Received: " + obj);
            case 120:
                if ("layout/fragment_transaction_swap_0".equals(obj)) {
                    return new FragmentSwapCreateBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_transaction_swap is invalid. Received: " + obj);
            // Trace for fragment_verification: the table stores 121, (121 - 1) / 50 = 2 sends it
            // here, and the tag must be layout/fragment_verification_0.
            case 121:
                if ("layout/fragment_verification_0".equals(obj)) {
                    return new SeedPhraseConfirmBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_verification is invalid. Received: " + obj);
            case 122:
                if ("layout/fragment_wallet_connect_details_0".equals(obj)) {
                    return new WalletConnectDetailsBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_wallet_connect_details is invalid. Received: " + obj);
            case 123:
                if ("layout/fragment_wallet_connect_main_0".equals(obj)) {
                    return new WalletConnectBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_wallet_connect_main is invalid. Received: " + obj);
            case 124:
                if ("layout/fragment_wallet_edit_0".equals(obj)) {
                    return new EditWalletBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_wallet_edit is invalid. Received: " + obj);
            case 125:
                if ("layout/fragment_wallet_import_from_private_key_0".equals(obj)) {
                    return new WalletImportBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_wallet_import_from_private_key is invalid. Received: " + obj);
            case 126:
                if ("layout/fragment_wallet_import_from_seed_0".equals(obj)) {
                    return new ImportFromSeedBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_wallet_import_from_seed is invalid. Received: " + obj);
            case 127:
                if ("layout/fragment_wallet_private_key_0".equals(obj)) {
                    return new PrivateKeyBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_wallet_private_key is invalid. Received: " + obj);
            case 128:
                if ("layout/fragment_wallet_secret_recovery_phrase_0".equals(obj)) {
                    return new SecretRecoveryPhraseBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_wallet_secret_recovery_phrase is invalid. Received: " + obj);
            case 129:
                if ("layout/fragment_wallets_0".equals(obj)) {
                    return new WalletListBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_wallets is invalid. Received: " + obj);
            case 130:
                if ("layout/fragment_web_page_0".equals(obj)) {
                    return new WebPageFragmentBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_web_page is invalid. Received: " + obj);
            case 131:
                if ("layout/fragment_web_page_list_0".equals(obj)) {
                    return new WebPageListBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_web_page_list is invalid. Received: " + obj);
            case 132:
                if ("layout/fragment_web_pager_0".equals(obj)) {
                    return new WebPagerBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_web_pager is invalid. Received: " + obj);
            case 133:
                if ("layout/fragment_welcome_0".equals(obj)) {
                    return new WelcomeBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + obj);
            // include_order_message is handled exactly like the fragment and item layouts around
            // it; only its tag string differs.
            case 134:
                if ("layout/include_order_message_0".equals(obj)) {
                    return new OrderMessageItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for include_order_message is invalid. Received: " + obj);
            case 135:
                if ("layout/item_balance_change_0".equals(obj)) {
                    return new TokenRatingItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_balance_change is invalid. Received: " + obj);
            // item_balance_network (136) and item_balance_network_add (137) sit in adjacent cases;
            // only the full tag string tells them apart.
            case 136:
                if ("layout/item_balance_network_0".equals(obj)) {
                    return new NetworkItemBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for item_balance_network is invalid. Received: " + obj);
            case 137:
                if ("layout/item_balance_network_add_0".equals(obj)) {
                    return new AddNetworkItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_balance_network_add is invalid. Received: " + obj);
            case 138:
                if ("layout/item_bridge_details_0".equals(obj)) {
                    return new BridgeDetailsItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_bridge_details is invalid. Received: " + obj);
            case 139:
                if ("layout/item_bridge_network_select_0".equals(obj)) {
                    return new NetworkItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_bridge_network_select is invalid. Received: " + obj);
            case 140:
                if ("layout/item_bridge_target_0".equals(obj)) {
                    return new BridgeTargetsItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_bridge_target is invalid. Received: " + obj);
            case 141:
                if ("layout/item_bridge_target_add_0".equals(obj)) {
                    return new BridgeTargetBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_bridge_target_add is invalid. Received: " + obj);
            case 142:
                if ("layout/item_bridge_token_select_0".equals(obj)) {
                    return new BridgeTokenItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_bridge_token_select is invalid. Received: " + obj);
            case 143:
                if ("layout/item_choose_token_0".equals(obj)) {
                    return new TokenItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_choose_token is invalid. Received: " + obj);
            case 144:
                if ("layout/item_create_team_onboarding_0".equals(obj)) {
                    return new EmployerCreateTeamOnboardingItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_create_team_onboarding is invalid. Received: " + obj);
            // Case 145 builds a TextBindingImpl by hand. The view field and dirty flags are set
            // before the binding is registered on the root view and invalidated.
            case 145:
                if ("layout/item_delete_seed_0".equals(obj)) {
                    // The helper is named by its full package because this class shares the simple
                    // name DataBinderMapperImpl, which would otherwise refer to itself. It is
                    // asked for one slot with no include or id tables, and slot 0 is cast to
                    // MaterialTextView. If that view has another type, the cast throws
                    // ClassCastException before any binding object exists.
                    MaterialTextView textView = (MaterialTextView) androidx.databinding.DataBinderMapperImpl.mapBindings(view, 1, null, null)[0];
                    // The constructor receives the root view with 0 and null as its other
                    // arguments. The text view is not passed in; it is assigned to firstData on
                    // the next line.
                    TextBindingImpl binding = new TextBindingImpl(view, 0, null);
                    // firstData is set before invalidateAll is called below, so any work that call
                    // starts can already see the view.
                    binding.firstData = textView;
                    // -1 has every bit set, so each flag that dirtyFlags tracks starts out marked
                    // dirty and nothing is skipped on the first binding pass.
                    binding.dirtyFlags = -1;
                    // Clears the plain tag of the mapped view. The binding itself is stored under
                    // a separate key on the next line.
                    textView.setTag(null);
                    // Stores the binding as a keyed tag under R.id.dataBinding. Android keeps
                    // keyed tags apart from the plain tag, so clearing the plain tag above does
                    // not affect it, and the binding stays reachable from the root view.
                    view.setTag(R.id.dataBinding, binding);
                    // invalidateAll comes last, once the field, the flags and the keyed tag are
                    // all in place.
                    binding.invalidateAll();
                    // Returns at once, so the throw below runs only on a tag mismatch, as in every
                    // other case.
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_delete_seed is invalid. Received: " + obj);
            case 146:
                if ("layout/item_emoji_0".equals(obj)) {
                    return new TokenSelectBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + obj);
            case 147:
                if ("layout/item_employee_0".equals(obj)) {
                    return new EmployeeItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_employee is invalid. Received: " + obj);
            case 148:
                if ("layout/item_employer_network_0".equals(obj)) {
                    return new PayrollEmployerNetworkBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_employer_network is invalid. Received: " + obj);
            // Trace for item_empty: stored as 149, (149 - 1) / 50 = 2, tag layout/item_empty_0.
            // Index 150, item_empty_row, is the last one handled by this method.
            case 149:
                if ("layout/item_empty_0".equals(obj)) {
                    return new EmptyItemsBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + obj);
            case 150:
                if ("layout/item_empty_row_0".equals(obj)) {
                    return new EmptyRowBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_empty_row is invalid. Received: " + obj);
            // Indexes from 151 up also land here if passed directly. getDataBinder never passes
            // them, because for them (index - 1) / 50 is 3 or 4, and it handles those blocks
            // itself.
            default:
                return null;
        }
    }

    /**
     * Returns a new one-element list holding the data binding library's base-adapters mapper. When
     * the runtime merges mappers, the layouts and binding ids known to that mapper are served as
     * well. Each call creates a new list and a new mapper object, and no state is shared between
     * calls.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single element added.
        ArrayList arrayList = new ArrayList(1);
        // The full package name is needed because the dependency has the same simple name as this
        // class.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Entry point for a single root view. It turns the layout id i into the local index, returns
     * null at once when the layout is unknown, requires a tag, and routes by (index - 1) / 50. For
     * example, R.layout.item_token is stored as 204, and (204 - 1) / 50 = 4, so the block-4 switch
     * checks the tag layout/item_token_0 and returns a new BalanceTokenBindingImpl. No path reads
     * the component argument, so passing null does not change the result.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // SparseIntArray.get yields 0 for a missing key, and no put stores a value below 1. The i2
        // > 0 test below is therefore exactly the test that this mapper handles the layout.
        int i2 = layoutIds.get(i);
        // Only block 3 uses this variable: its cases assign it and break. The other blocks return
        // their bindings directly.
        ViewDataBinding binding = null;
        // For a layout not in the table the tag is never read, so a view from a layout served by
        // another mapper gets null rather than an exception.
        if (i2 > 0) {
            // Every case compares this plain tag with its own layout/<name>_0 string.
            Object obj = view.getTag();
            // A missing tag fails here with a RuntimeException, before routing, so on this path
            // the group methods and switches never see a null tag.
            if (obj == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Integer division of index minus one splits 1..50, 51..100, 101..150, 151..200 and
            // 201..250 into blocks 0 to 4. Index 150 gives 149 / 50 = 2 and goes to
            // createBindingsGroup3; index 151 gives 150 / 50 = 3 and is handled by the switch
            // below.
            int i3 = (i2 - 1) / 50;
            if (i3 == 0) {
                // createBindingsGroup1 has a case for every index from 1 to 50, so its null
                // default is never what this call returns.
                return createBindingsGroup1(view, i2, obj);
            }
            if (i3 == 1) {
                // Block 1, indexes 51 to 100, each of which has a case in createBindingsGroup2.
                return createBindingsGroup2(view, i2, obj);
            }
            if (i3 == 2) {
                // Block 2, indexes 101 to 150, each of which has a case in createBindingsGroup3.
                return createBindingsGroup3(view, i2, obj);
            }
            // Block 3 is switched on here. Most cases assign binding and break to the shared
            // return after the switch. Cases 177, 197 and 199 build their bindings by hand and
            // return them directly.
            if (i3 == 3) {
                switch (i2) {
                    // The if/else form here behaves the same as the return-then-throw form in the
                    // group methods. On a match the binding is kept; otherwise
                    // IllegalArgumentException is thrown with the tag received.
                    case 151:
                        if ("layout/item_filter_date_0".equals(obj)) {
                            binding = new DialogFilterDateItemBinding(view);
                            // break leaves the switch and reaches the return that follows it,
                            // which hands back this binding.
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_filter_date is invalid. Received: " + obj);
                        }
                    case 152:
                        if ("layout/item_filter_network_0".equals(obj)) {
                            binding = new DialogFilterNetworkItemBinding(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_filter_network is invalid. Received: " + obj);
                        }
                    case 153:
                        if ("layout/item_filter_operation_0".equals(obj)) {
                            binding = new FilterOperationItemBindingImpl(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_filter_operation is invalid. Received: " + obj);
                        }
                    case 154:
                        if ("layout/item_filter_token_0".equals(obj)) {
                            binding = new TokenFilterItemBindingImpl(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_filter_token is invalid. Received: " + obj);
                        }
                    case 155:
                        if ("layout/item_home_wallet_0".equals(obj)) {
                            binding = new HomeWalletItemBinding(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_home_wallet is invalid. Received: " + obj);
                        }
                    case 156:
                        if ("layout/item_import_from_seed_help_0".equals(obj)) {
                            binding = new TextItemBinding2(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_import_from_seed_help is invalid. Received: " + obj);
                        }
                    case 157:
                        if ("layout/item_loading_0".equals(obj)) {
                            binding = new EmptyLayoutBinding(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + obj);
                        }
                    case 158:
                        if ("layout/item_locale_0".equals(obj)) {
                            binding = new LocaleItemBinding(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_locale is invalid. Received: " + obj);
                        }
                    case 159:
                        if ("layout/item_network_add_0".equals(obj)) {
                            binding = new NetworkAddItemBinding(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_network_add is invalid. Received: " + obj);
                        }
                    case 160:
                        if ("layout/item_network_another_type_0".equals(obj)) {
                            binding = new NetworkAnotherTypeBinding(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_network_another_type is invalid. Received: " + obj);
                        }
                    // Trace for item_network_balance: stored as 161, (161 - 1) / 50 = 3, so this
                    // inline switch handles it, and its binding leaves through the shared return.
                    case 161:
                        if ("layout/item_network_balance_0".equals(obj)) {
                            binding = new NetworkBalanceItemBinding2(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_network_balance is invalid. Received: " + obj);
                        }
                    // item_number_in_seed is stored as 162, and (162 - 1) / 50 = 3 sends it here.
                    // A tag other than layout/item_number_in_seed_0 throws before binding is
                    // assigned.
                    case 162:
                        if ("layout/item_number_in_seed_0".equals(obj)) {
                            binding = new SelectIndexWalletItemBinding(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_number_in_seed is invalid. Received: " + obj);
                        }
                    case 163:
                        if ("layout/item_order_id_0".equals(obj)) {
                            binding = new OrderIdItemBinding2(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_order_id is invalid. Received: " + obj);
                        }
                    case 164:
                        if ("layout/item_pay_account_info_0".equals(obj)) {
                            binding = new PayAccountItemBindingImpl(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_pay_account_info is invalid. Received: " + obj);
                        }
                    case 165:
                        if ("layout/item_pay_network_select_0".equals(obj)) {
                            binding = new PayNetworkItemBinding(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_pay_network_select is invalid. Received: " + obj);
                        }
                    case 166:
                        if ("layout/item_pay_order_0".equals(obj)) {
                            binding = new PayOrderItemBinding(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_pay_order is invalid. Received: " + obj);
                        }
                    case 167:
                        if ("layout/item_pay_order_details_data_0".equals(obj)) {
                            binding = new PayOrderDetailsBinding3(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_pay_order_details_data is invalid. Received: " + obj);
                        }
                    case 168:
                        if ("layout/item_pay_order_details_header_0".equals(obj)) {
                            binding = new PayOrderDetailsHeaderBinding2(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_pay_order_details_header is invalid. Received: " + obj);
                        }
                    case 169:
                        if ("layout/item_pay_order_details_product_0".equals(obj)) {
                            binding = new PayOrderDetailsProductItemBinding(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_pay_order_details_product is invalid. Received: " + obj);
                        }
                    case 170:
                        if ("layout/item_pay_order_details_status_0".equals(obj)) {
                            binding = new PayOrderDetailsStatusBinding2(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_pay_order_details_status is invalid. Received: " + obj);
                        }
                    case 171:
                        if ("layout/item_pay_product_create_0".equals(obj)) {
                            binding = new PayProductCreateBinding(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_pay_product_create is invalid. Received: " + obj);
                        }
                    case 172:
                        if ("layout/item_pay_product_create_total_0".equals(obj)) {
                            binding = new PayOrderTotalBinding(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_pay_product_create_total is invalid. Received: " + obj);
                        }
                    case 173:
                        if ("layout/item_pay_status_0".equals(obj)) {
                            binding = new PayStatusBinding2(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_pay_status is invalid. Received: " + obj);
                        }
                    case 174:
                        if ("layout/item_pay_terminal_0".equals(obj)) {
                            binding = new PayTerminalItemBinding(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_pay_terminal is invalid. Received: " + obj);
                        }
                    case 175:
                        if ("layout/item_pay_token_0".equals(obj)) {
                            binding = new PayTokenItemBinding(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_pay_token is invalid. Received: " + obj);
                        }
                    case 176:
                        if ("layout/item_pay_type_0".equals(obj)) {
                            binding = new PayTypeItemBinding(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_pay_type is invalid. Received: " + obj);
                        }
                    // Case 177 builds a PaymentHeaderItemBinding2 by hand: it maps four views,
                    // passes them in, marks everything dirty, clears the views' tags, then
                    // registers and invalidates the binding.
                    case 177:
                        if ("layout/item_payment_header_0".equals(obj)) {
                            // Four slots are mapped with no include or id tables. Slot 1 is cast
                            // to ShapeableImageView, slots 2 and 3 to MaterialTextView, and slot 0
                            // to ConstraintLayout. A view of another type in any slot makes its
                            // cast throw ClassCastException.
                            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 4, null, null);
                            // After a null first argument and the root view, the constructor takes
                            // the views in slot order 1, 2, 0, 3. Slots 2 and 3 are both
                            // MaterialTextView, so swapping them would compile and pass the casts
                            // while handing each view to the other parameter.
                            PaymentHeaderItemBinding2 binding2 = new PaymentHeaderItemBinding2(null, view, (ShapeableImageView) bindings[1], (MaterialTextView) bindings[2], (ConstraintLayout) bindings[0], (MaterialTextView) bindings[3]);
                            // -1 marks every flag in dirtyFlags dirty for the first pass.
                            binding2.dirtyFlags = -1;
                            // The four plain tags are cleared through the binding's fields. A
                            // field the constructor left null would throw NullPointerException
                            // here, before the binding is registered.
                            binding2.image.setTag(null);
                            binding2.subtitle.setTag(null);
                            binding2.container.setTag(null);
                            binding2.title.setTag(null);
                            // Stored as a keyed tag under R.id.dataBinding, which is kept apart
                            // from the plain tags just cleared.
                            view.setTag(R.id.dataBinding, binding2);
                            // Called only after the views are stored, flagged and registered.
                            binding2.invalidateAll();
                            // Returns directly and never touches the binding variable or the
                            // shared return after the switch.
                            return binding2;
                        }
                        // Only a mismatched tag reaches this throw.
                        throw new IllegalArgumentException("The tag for item_payment_header is invalid. Received: " + obj);
                    case 178:
                        if ("layout/item_payroll_employee_company_0".equals(obj)) {
                            binding = new EmployeeCompanyItemBinding2(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_payroll_employee_company is invalid. Received: " + obj);
                        }
                    case 179:
                        if ("layout/item_payroll_employee_history_0".equals(obj)) {
                            binding = new PayrollEmployeeHistoryBinding(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_payroll_employee_history is invalid. Received: " + obj);
                        }
                    case 180:
                        if ("layout/item_payroll_employer_balance_0".equals(obj)) {
                            binding = new PayrollBalanceItemBinding(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_payroll_employer_balance is invalid. Received: " + obj);
                        }
                    case 181:
                        if ("layout/item_payroll_employer_employee_details_0".equals(obj)) {
                            binding = new PayrollEmployerEmployeeDetailsBinding3(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_payroll_employer_employee_details is invalid. Received: " + obj);
                        }
                    case 182:
                        if ("layout/item_percent_0".equals(obj)) {
                            binding = new PercentBinding(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_percent is invalid. Received: " + obj);
                        }
                    case 183:
                        if ("layout/item_recovery_phrase_0".equals(obj)) {
                            binding = new RecoveryPhraseItemBinding(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_recovery_phrase is invalid. Received: " + obj);
                        }
                    case 184:
                        if ("layout/item_seed_0".equals(obj)) {
                            binding = new SeedItemBinding(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_seed is invalid. Received: " + obj);
                        }
                    case 185:
                        if ("layout/item_select_network_and_token_0".equals(obj)) {
                            binding = new SelectNetworkAndTokenItemBinding(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_select_network_and_token is invalid. Received: " + obj);
                        }
                    case 186:
                        if ("layout/item_service_card_0".equals(obj)) {
                            binding = new ServiceMainCardBinding2(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_service_card is invalid. Received: " + obj);
                        }
                    case 187:
                        if ("layout/item_service_company_0".equals(obj)) {
                            binding = new EmployerCompanyItemBinding(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_service_company is invalid. Received: " + obj);
                        }
                    case 188:
                        if ("layout/item_service_company_empty_0".equals(obj)) {
                            binding = new ServiceMainPayrollCompanyEmptyBinding(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_service_company_empty is invalid. Received: " + obj);
                        }
                    case 189:
                        if ("layout/item_service_employee_data_0".equals(obj)) {
                            binding = new PayrollEmployeeWorkItemBinding(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_service_employee_data is invalid. Received: " + obj);
                        }
                    case 190:
                        if ("layout/item_service_employee_more_data_0".equals(obj)) {
                            binding = new PayrollEmployeeWorksBinding2(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_service_employee_more_data is invalid. Received: " + obj);
                        }
                    case 191:
                        if ("layout/item_service_pay_merchants_0".equals(obj)) {
                            binding = new ServiceMainPayItemBinding2(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_service_pay_merchants is invalid. Received: " + obj);
                        }
                    case 192:
                        if ("layout/item_settings_auto_lock_0".equals(obj)) {
                            binding = new AutoLockItemBinding(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_settings_auto_lock is invalid. Received: " + obj);
                        }
                    case 193:
                        if ("layout/item_settings_night_mode_0".equals(obj)) {
                            binding = new NightModeItemBinding(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_settings_night_mode is invalid. Received: " + obj);
                        }
                    // Indexes 194 to 200 are the shimmer item layouts. Cases 197 and 199 among
                    // them are built by hand; the rest use one-argument constructors.
                    case 194:
                        if ("layout/item_shimmer_balance_change_0".equals(obj)) {
                            binding = new TokenItemBinding2(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_shimmer_balance_change is invalid. Received: " + obj);
                        }
                    case 195:
                        if ("layout/item_shimmer_home_wallet_0".equals(obj)) {
                            binding = new ShimmerHomeWalletBinding(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_shimmer_home_wallet is invalid. Received: " + obj);
                        }
                    case 196:
                        if ("layout/item_shimmer_main_service_0".equals(obj)) {
                            binding = new ShimmerPlaceholderBindingImpl(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_shimmer_main_service is invalid. Received: " + obj);
                        }
                    // Case 197 maps nine views but builds its ActionMenuBinding from the root
                    // alone.
                    case 197:
                        if ("layout/item_shimmer_wallet_main_actions_0".equals(obj)) {
                            // Nine slots are mapped, with ActionMenuBinding.VIEW_IDS as the fourth
                            // argument. Slots 1 to 8 are cast to ShimmerFrameLayout and slot 0 to
                            // ConstraintLayout.
                            Object[] bindings2 = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 9, null, ActionMenuBinding.VIEW_IDS);
                            // Only the root layout is kept; the other casts still check the view types
                            ShimmerFrameLayout shimmer7 = (ShimmerFrameLayout) bindings2[7];
                            ShimmerFrameLayout shimmer8 = (ShimmerFrameLayout) bindings2[8];
                            ConstraintLayout rootLayout = (ConstraintLayout) bindings2[0];
                            ShimmerFrameLayout shimmer3 = (ShimmerFrameLayout) bindings2[3];
                            ShimmerFrameLayout shimmer4 = (ShimmerFrameLayout) bindings2[4];
                            ShimmerFrameLayout shimmer1 = (ShimmerFrameLayout) bindings2[1];
                            ShimmerFrameLayout shimmer2 = (ShimmerFrameLayout) bindings2[2];
                            ShimmerFrameLayout shimmer5 = (ShimmerFrameLayout) bindings2[5];
                            ShimmerFrameLayout shimmer6 = (ShimmerFrameLayout) bindings2[6];
                            // Only slot 0 reaches the constructor; the eight ShimmerFrameLayout
                            // views above are not stored on the binding.
                            ActionMenuBinding binding3 = new ActionMenuBinding(null, view, rootLayout);
                            binding3.dirtyFlags = -1;
                            // Only the root's plain tag is cleared; slots 1 to 8 keep whatever
                            // plain tags they already had.
                            binding3.root.setTag(null);
                            // Registered under R.id.dataBinding before invalidateAll, as in the
                            // other hand-built cases.
                            view.setTag(R.id.dataBinding, binding3);
                            binding3.invalidateAll();
                            return binding3;
                        }
                        throw new IllegalArgumentException("The tag for item_shimmer_wallet_main_actions is invalid. Received: " + obj);
                    case 198:
                        if ("layout/item_shimmer_wallet_main_data_0".equals(obj)) {
                            binding = new WalletBalanceBinding(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_shimmer_wallet_main_data is invalid. Received: " + obj);
                        }
                    // Case 199 builds a WalletNetworkScanBinding from four mapped views.
                    case 199:
                        if ("layout/item_shimmer_wallet_main_header_0".equals(obj)) {
                            // Four slots are mapped, with WalletNetworkScanBinding.viewIds as the
                            // fourth argument. The constructor takes them in slot order 0, 2, 3,
                            // 1, as ConstraintLayout, LinearLayoutCompat, AppCompatImageView and
                            // LinearLayoutCompat. Slots 1 and 2 share a type, so swapping them
                            // would compile and pass the casts.
                            Object[] bindings3 = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 4, null, WalletNetworkScanBinding.viewIds);
                            WalletNetworkScanBinding binding4 = new WalletNetworkScanBinding(null, view, (ConstraintLayout) bindings3[0], (LinearLayoutCompat) bindings3[2], (AppCompatImageView) bindings3[3], (LinearLayoutCompat) bindings3[1]);
                            // -1 marks every tracked flag dirty.
                            binding4.dirtyFlags = -1;
                            ((ConstraintLayout) binding4.root).setTag(null);
                            // Only the root's plain tag was cleared just before; the keyed tag set
                            // here holds the binding.
                            view.setTag(R.id.dataBinding, binding4);
                            // invalidateAll runs after the binding is registered on the root view.
                            binding4.invalidateAll();
                            return binding4;
                        }
                        throw new IllegalArgumentException("The tag for item_shimmer_wallet_main_header is invalid. Received: " + obj);
                    // Last case of block 3: index 200 gives 199 / 50 = 3.
                    case 200:
                        if ("layout/item_shimmer_wallet_main_token_0".equals(obj)) {
                            binding = new TokenShimmerBinding(view);
                            break;
                        } else {
                            throw new IllegalArgumentException("The tag for item_shimmer_wallet_main_token is invalid. Received: " + obj);
                        }
                }
                // Reached after a break, and returns the binding assigned by the matching case.
                // Every index from 151 to 200 has a case that assigns, returns or throws, so with
                // the current table binding is never still null here.
                return binding;
            } else if (i3 == 4) {
                // Block 4 covers 201 to 250, but the table stops at 247, so cases 201 to 247 cover
                // every stored index. Each case returns or throws directly rather than using the
                // binding variable.
                switch (i2) {
                    // 201 is the first index of block 4: (201 - 1) / 50 = 4.
                    case 201:
                        if ("layout/item_step_0".equals(obj)) {
                            return new StepColorBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_step is invalid. Received: " + obj);
                    case 202:
                        if ("layout/item_string_0".equals(obj)) {
                            return new SelectableItemBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for item_string is invalid. Received: " + obj);
                    case 203:
                        if ("layout/item_text_0".equals(obj)) {
                            return new TextItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + obj);
                    case 204:
                        if ("layout/item_token_0".equals(obj)) {
                            return new BalanceTokenBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for item_token is invalid. Received: " + obj);
                    case 205:
                        if ("layout/item_token_add_0".equals(obj)) {
                            return new AddTokenItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_token_add is invalid. Received: " + obj);
                    case 206:
                        if ("layout/item_token_details_data_0".equals(obj)) {
                            return new TokenDetailsBinding3(view);
                        }
                        throw new IllegalArgumentException("The tag for item_token_details_data is invalid. Received: " + obj);
                    case 207:
                        if ("layout/item_token_select_0".equals(obj)) {
                            return new BalanceTokenItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_token_select is invalid. Received: " + obj);
                    case 208:
                        if ("layout/item_transaction_bridge_0".equals(obj)) {
                            return new TransactionBridgeDetailsBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_transaction_bridge is invalid. Received: " + obj);
                    case 209:
                        if ("layout/item_transaction_details_addition_tx_0".equals(obj)) {
                            return new AdditionTxDetailsBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_transaction_details_addition_tx is invalid. Received: " + obj);
                    case 210:
                        if ("layout/item_transaction_details_body_0".equals(obj)) {
                            return new TransactionBodyBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for item_transaction_details_body is invalid. Received: " + obj);
                    case 211:
                        if ("layout/item_transaction_details_body_employer_0".equals(obj)) {
                            return new TransactionBodyEmployerBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for item_transaction_details_body_employer is invalid. Received: " + obj);
                    // Case 212 builds a TransactionTimeItemBinding by hand around a single mapped
                    // view.
                    case 212:
                        if ("layout/item_transaction_details_create_time_0".equals(obj)) {
                            // One slot is mapped with no include or id tables; slot 0 is cast to
                            // MaterialTextView and passed as the binding's only view.
                            Object[] bindings4 = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 1, null, null);
                            TransactionTimeItemBinding binding5 = new TransactionTimeItemBinding(null, view, (MaterialTextView) bindings4[0]);
                            // -1 marks every tracked flag dirty.
                            binding5.dirtyFlags = -1;
                            // Clears the plain tag of that one view before the binding is stored
                            // under the separate R.id.dataBinding key.
                            binding5.timeView.setTag(null);
                            view.setTag(R.id.dataBinding, binding5);
                            // invalidateAll runs after the binding is registered.
                            binding5.invalidateAll();
                            return binding5;
                        }
                        throw new IllegalArgumentException("The tag for item_transaction_details_create_time is invalid. Received: " + obj);
                    case 213:
                        if ("layout/item_transaction_details_gas_bep_0".equals(obj)) {
                            return new TransactionGasBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_transaction_details_gas_bep is invalid. Received: " + obj);
                    case 214:
                        if ("layout/item_transaction_details_gas_data_0".equals(obj)) {
                            return new TransactionItemBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for item_transaction_details_gas_data is invalid. Received: " + obj);
                    case 215:
                        if ("layout/item_transaction_details_gas_erc_0".equals(obj)) {
                            return new TransactionGasBinding3(view);
                        }
                        throw new IllegalArgumentException("The tag for item_transaction_details_gas_erc is invalid. Received: " + obj);
                    case 216:
                        if ("layout/item_transaction_details_gas_sol_0".equals(obj)) {
                            return new TransactionGasBinding5(view);
                        }
                        throw new IllegalArgumentException("The tag for item_transaction_details_gas_sol is invalid. Received: " + obj);
                    case 217:
                        if ("layout/item_transaction_details_gas_trc_0".equals(obj)) {
                            return new TransactionGasItemBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for item_transaction_details_gas_trc is invalid. Received: " + obj);
                    case 218:
                        if ("layout/item_transaction_details_header_bridge_0".equals(obj)) {
                            return new TransactionHeaderItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_transaction_details_header_bridge is invalid. Received: " + obj);
                    case 219:
                        if ("layout/item_transaction_details_header_name_0".equals(obj)) {
                            return new TransactionHeaderBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for item_transaction_details_header_name is invalid. Received: " + obj);
                    // Case 220 builds a TransactionHeaderBinding4 from five mapped views.
                    case 220:
                        if ("layout/item_transaction_details_header_send_0".equals(obj)) {
                            // Five slots are mapped with no include or id tables. The constructor
                            // takes them in slot order 3, 4, 0, 2, 1, casting 3 and 4 to
                            // MaterialTextView, 0 to ConstraintLayout, and 2 and 1 to
                            // ShapeableImageView. Either same-typed pair could be swapped without
                            // a compile error or a failed cast.
                            Object[] bindings5 = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 5, null, null);
                            TransactionHeaderBinding4 binding6 = new TransactionHeaderBinding4(null, view, (MaterialTextView) bindings5[3], (MaterialTextView) bindings5[4], (ConstraintLayout) bindings5[0], (ShapeableImageView) bindings5[2], (ShapeableImageView) bindings5[1]);
                            // -1 marks every flag dirty.
                            binding6.dirtyFlags = -1;
                            // All five plain tags are cleared through the binding's fields, so the
                            // constructor must set every one of them.
                            binding6.titleView.setTag(null);
                            binding6.subtitleView.setTag(null);
                            binding6.rootLayout.setTag(null);
                            binding6.iconView.setTag(null);
                            binding6.avatarView.setTag(null);
                            // The keyed tag under R.id.dataBinding is separate from the plain tags
                            // cleared above.
                            view.setTag(R.id.dataBinding, binding6);
                            // invalidateAll runs once the views are stored, flagged and
                            // registered.
                            binding6.invalidateAll();
                            return binding6;
                        }
                        throw new IllegalArgumentException("The tag for item_transaction_details_header_send is invalid. Received: " + obj);
                    case 221:
                        if ("layout/item_transaction_details_header_swap_0".equals(obj)) {
                            return new TransactionSwapBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_transaction_details_header_swap is invalid. Received: " + obj);
                    case 222:
                        if ("layout/item_transaction_details_status_0".equals(obj)) {
                            return new TransactionStatusBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for item_transaction_details_status is invalid. Received: " + obj);
                    case 223:
                        if ("layout/item_transaction_details_total_0".equals(obj)) {
                            return new TransactionTotalBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for item_transaction_details_total is invalid. Received: " + obj);
                    // The item_transaction_history layouts take 224 to 230, all in block 4, since
                    // (230 - 1) / 50 = 4.
                    case 224:
                        if ("layout/item_transaction_history_0".equals(obj)) {
                            return new TransactionHistoryItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_transaction_history is invalid. Received: " + obj);
                    case 225:
                        if ("layout/item_transaction_history_approve_0".equals(obj)) {
                            return new TransactionsHistoryItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_transaction_history_approve is invalid. Received: " + obj);
                    case 226:
                        if ("layout/item_transaction_history_cancel_0".equals(obj)) {
                            return new TransactionHistoryItemBinding3(view);
                        }
                        throw new IllegalArgumentException("The tag for item_transaction_history_cancel is invalid. Received: " + obj);
                    case 227:
                        if ("layout/item_transaction_history_in_0".equals(obj)) {
                            return new TransactionsHistoryItemBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for item_transaction_history_in is invalid. Received: " + obj);
                    case 228:
                        if ("layout/item_transaction_history_out_0".equals(obj)) {
                            return new TransactionsHistoryItemBinding3(view);
                        }
                        throw new IllegalArgumentException("The tag for item_transaction_history_out is invalid. Received: " + obj);
                    case 229:
                        if ("layout/item_transaction_history_payroll_employer_0".equals(obj)) {
                            return new PayrollEmployerHistoryBinding3(view);
                        }
                        throw new IllegalArgumentException("The tag for item_transaction_history_payroll_employer is invalid. Received: " + obj);
                    case 230:
                        if ("layout/item_transaction_history_swap_0".equals(obj)) {
                            return new TransactionHistoryItemBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for item_transaction_history_swap is invalid. Received: " + obj);
                    case 231:
                        if ("layout/item_verification_0".equals(obj)) {
                            return new VerifySeedItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_verification is invalid. Received: " + obj);
                    case 232:
                        if ("layout/item_verification_keys_0".equals(obj)) {
                            return new ItemVerificationKeysBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_verification_keys is invalid. Received: " + obj);
                    case 233:
                        if ("layout/item_wallet_0".equals(obj)) {
                            return new WalletItemBinding4(view);
                        }
                        throw new IllegalArgumentException("The tag for item_wallet is invalid. Received: " + obj);
                    case 234:
                        if ("layout/item_wallet_connect_0".equals(obj)) {
                            return new ConnectItemBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for item_wallet_connect is invalid. Received: " + obj);
                    case 235:
                        if ("layout/item_wallet_data_0".equals(obj)) {
                            return new WalletItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_wallet_data is invalid. Received: " + obj);
                    case 236:
                        if ("layout/item_wallet_dialog_0".equals(obj)) {
                            return new WalletItemBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for item_wallet_dialog is invalid. Received: " + obj);
                    // item_wallet_main_actions (237) uses the one-argument constructor, while
                    // item_shimmer_wallet_main_actions (197) is built by hand in block 3. They are
                    // separate cases with separate tags.
                    case 237:
                        if ("layout/item_wallet_main_actions_0".equals(obj)) {
                            return new WalletMainActionsBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for item_wallet_main_actions is invalid. Received: " + obj);
                    case 238:
                        if ("layout/item_wallet_main_data_0".equals(obj)) {
                            return new WalletMainDataBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for item_wallet_main_data is invalid. Received: " + obj);
                    case 239:
                        if ("layout/item_wallet_main_header_0".equals(obj)) {
                            return new WalletMainHeaderBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_wallet_main_header is invalid. Received: " + obj);
                    case 240:
                        if ("layout/item_wallet_main_token_0".equals(obj)) {
                            return new WalletMainTokenItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_wallet_main_token is invalid. Received: " + obj);
                    case 241:
                        if ("layout/item_wallet_name_0".equals(obj)) {
                            return new WalletNameItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_wallet_name is invalid. Received: " + obj);
                    case 242:
                        if ("layout/item_wallet_type_0".equals(obj)) {
                            return new ProtocolItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_wallet_type is invalid. Received: " + obj);
                    case 243:
                        if ("layout/item_web_page_0".equals(obj)) {
                            return new WebPageItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_web_page is invalid. Received: " + obj);
                    // pop_up_message is 244: (244 - 1) / 50 = 4.
                    case 244:
                        if ("layout/pop_up_message_0".equals(obj)) {
                            return new MessagePopUpBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for pop_up_message is invalid. Received: " + obj);
                    case 245:
                        if ("layout/pop_up_network_error_0".equals(obj)) {
                            return new NetworkErrorPopUpBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for pop_up_network_error is invalid. Received: " + obj);
                    case 246:
                        if ("layout/view_loading_0".equals(obj)) {
                            return new LoadingBarBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for view_loading is invalid. Received: " + obj);
                    // 247, the highest stored index, is the last case: (247 - 1) / 50 = 4.
                    case 247:
                        if ("layout/view_two_text_0".equals(obj)) {
                            return new SwitchTextBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for view_two_text is invalid. Received: " + obj);
                }
            }
        }
        // Reached when layoutIds has no entry for i. With indexes 1 to 247, every block-3 index
        // returns after its switch and every block-4 index returns or throws inside its case, so
        // no handled layout ends here.
        return null;
    }

    /**
     * The runtime uses this overload when a layout inflates into several root views. It never
     * builds a binding. It returns null for an empty array, for a layout not in layoutIds, or when
     * the first view has a tag. It throws RuntimeException when a handled layout's first view has
     * no tag. Only viewArr[0] is examined; the other views and the component are not read.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int i) {
        // The || tests run left to right and stop at the first true one. viewArr[0] is therefore
        // read only when the array is non-empty and this mapper handles the layout.
        if (viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        // Only a handled layout whose first view lacks a tag reaches this throw, which uses the
        // same message as the single-view overload.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Maps a layout name to its R.layout id through the layoutNames map of DataBindingLayouts. A
     * null name, or a name the map lacks, yields 0. Android never uses 0 as a resource id, so
     * callers can treat it as not found.
     */
    @Override
    public final int getLayoutId(String str) {
        Integer num;
        // The null test runs first, so the map lookup never sees a null key. The value is cast to
        // Integer, so the map must hold Integer values for these names or the cast throws
        // ClassCastException.
        if (str != null && (num = (Integer) DataBindingLayouts.layoutNames.get(str)) != null) {
            return num.intValue();
        }
        // 0 is returned for both a null name and an unknown name.
        return 0;
    }

    /**
     * The BR names were not kept with this mapper, so no variable id has a name here.
     */
    @Override
    public final String convertBrIdToString(int i) {
        // The argument is not read, so every id, including 0 and negative ones, yields null.
        return null;
    }
}
