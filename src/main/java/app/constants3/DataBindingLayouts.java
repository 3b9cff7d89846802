/*
 * Builds a single map from data binding tag strings such as "layout/activity_main_0" to the
 * matching R.layout resource ids, and holds it in one public static field. The static block fills
 * the map through a run of LayoutRegistry.putLayouts calls, each handing over two resource ids
 * with their tags together with the map. It ends with one direct HashMap.put for the last,
 * unpaired layout. The JVM runs that block once, when the class is first initialized, so the map
 * is filled before code in other classes reads the field. No other state or method exists here,
 * and callers need no setup call.
 */
package app.constants3;

import com.veltero.wallet.app.R;

import app.layout.LayoutRegistry;

import java.util.HashMap;

/**
 * Declared abstract and given only static members, so it serves as a holder that code reads as
 * DataBindingLayouts.layoutNames. No instance of it is created in this class.
 */
public abstract class DataBindingLayouts {

    // Data binding layout tag -> layout resource id
    public static final HashMap layoutNames;
    static {
        // The field is typed as a raw HashMap even though this constructor names String and
        // Integer. As a result, get on layoutNames returns Object, and readers must cast the value
        // to Integer. The final modifier fixes only the reference, so any code holding the field
        // can still change the map's contents. The 247 is the initial capacity and equals the
        // number of tags passed below: 123 putLayouts calls with two tags each give 246, and the
        // single put at the end makes 247. It is a sizing hint, not a limit, because a HashMap
        // grows as needed.
        layoutNames = new HashMap<String, Integer>(247);
        // Each call takes its arguments in this order: first resource id, the map, the tag for
        // that first id, the second resource id, then the tag for the second id. The map sits
        // between the first id and its tag. Swapping the two ints or the two Strings in a call
        // still compiles, so a mismatched pairing would not show up at build time.
        LayoutRegistry.putLayouts(R.layout.activity_main, layoutNames, "layout/activity_main_0", R.layout.activity_splash, "layout/activity_splash_0");
        // Every tag follows one pattern: "layout/", then the resource name, then "_0". Each tag
        // sits right after the id of the same name, so R.layout.dialog_auto_login_info goes with
        // "layout/dialog_auto_login_info_0". Nothing in this class checks that a tag matches its
        // id. Keeping the text in step with the resource name by hand is the only link between
        // them.
        LayoutRegistry.putLayouts(R.layout.dialog_auto_login_info, layoutNames, "layout/dialog_auto_login_info_0", R.layout.dialog_bottom_add_wallet, "layout/dialog_bottom_add_wallet_0");
        // The calls are listed in ascending character order of the resource names, and "_" sorts
        // before lowercase letters. That is why dialog_bottom_add_wallet_import comes ahead of
        // dialog_bottom_address_actions: "add_" is compared with "addr", and "_" is lower than
        // "r". A HashMap ignores insertion order for lookups, but keeping this order makes an
        // existing entry or a duplicate easy to find.
        LayoutRegistry.putLayouts(R.layout.dialog_bottom_add_wallet_import, layoutNames, "layout/dialog_bottom_add_wallet_import_0", R.layout.dialog_bottom_address_actions, "layout/dialog_bottom_address_actions_0");
        LayoutRegistry.putLayouts(R.layout.dialog_bottom_bridge_bonus_info, layoutNames, "layout/dialog_bottom_bridge_bonus_info_0", R.layout.dialog_bottom_bridge_details, "layout/dialog_bottom_bridge_details_0");
        LayoutRegistry.putLayouts(R.layout.dialog_bottom_choose_token, layoutNames, "layout/dialog_bottom_choose_token_0", R.layout.dialog_bottom_commission_change, "layout/dialog_bottom_commission_change_0");
        LayoutRegistry.putLayouts(R.layout.dialog_bottom_date, layoutNames, "layout/dialog_bottom_date_0", R.layout.dialog_bottom_filter_date, "layout/dialog_bottom_filter_date_0");
        LayoutRegistry.putLayouts(R.layout.dialog_bottom_filter_network, layoutNames, "layout/dialog_bottom_filter_network_0", R.layout.dialog_bottom_filter_operation, "layout/dialog_bottom_filter_operation_0");
        LayoutRegistry.putLayouts(R.layout.dialog_bottom_filter_token, layoutNames, "layout/dialog_bottom_filter_token_0", R.layout.dialog_bottom_info, "layout/dialog_bottom_info_0");
        LayoutRegistry.putLayouts(R.layout.dialog_bottom_locale, layoutNames, "layout/dialog_bottom_locale_0", R.layout.dialog_bottom_network, "layout/dialog_bottom_network_0");
        LayoutRegistry.putLayouts(R.layout.dialog_bottom_network_bridge, layoutNames, "layout/dialog_bottom_network_bridge_0", R.layout.dialog_bottom_network_delete, "layout/dialog_bottom_network_delete_0");
        LayoutRegistry.putLayouts(R.layout.dialog_bottom_network_pay, layoutNames, "layout/dialog_bottom_network_pay_0", R.layout.dialog_bottom_pay_create_order_info, "layout/dialog_bottom_pay_create_order_info_0");
        LayoutRegistry.putLayouts(R.layout.dialog_bottom_pay_terminal_delete, layoutNames, "layout/dialog_bottom_pay_terminal_delete_0", R.layout.dialog_bottom_pay_type, "layout/dialog_bottom_pay_type_0");
        LayoutRegistry.putLayouts(R.layout.dialog_bottom_select_emoji, layoutNames, "layout/dialog_bottom_select_emoji_0", R.layout.dialog_bottom_select_index_wallet, "layout/dialog_bottom_select_index_wallet_0");
        LayoutRegistry.putLayouts(R.layout.dialog_bottom_settings_autolock, layoutNames, "layout/dialog_bottom_settings_autolock_0", R.layout.dialog_bottom_settings_night_mode, "layout/dialog_bottom_settings_night_mode_0");
        LayoutRegistry.putLayouts(R.layout.dialog_bottom_sign_message, layoutNames, "layout/dialog_bottom_sign_message_0", R.layout.dialog_bottom_string, "layout/dialog_bottom_string_0");
        LayoutRegistry.putLayouts(R.layout.dialog_bottom_token, layoutNames, "layout/dialog_bottom_token_0", R.layout.dialog_bottom_token_bridge, "layout/dialog_bottom_token_bridge_0");
        LayoutRegistry.putLayouts(R.layout.dialog_bottom_token_pay, layoutNames, "layout/dialog_bottom_token_pay_0", R.layout.dialog_bottom_transaction_bep_menu, "layout/dialog_bottom_transaction_bep_menu_0");
        LayoutRegistry.putLayouts(R.layout.dialog_bottom_transaction_erc_menu, layoutNames, "layout/dialog_bottom_transaction_erc_menu_0", R.layout.dialog_bottom_wallet, "layout/dialog_bottom_wallet_0");
        LayoutRegistry.putLayouts(R.layout.dialog_bottom_wallet_connect_proposal, layoutNames, "layout/dialog_bottom_wallet_connect_proposal_0", R.layout.dialog_bottom_wallet_connect_sign_transaction, "layout/dialog_bottom_wallet_connect_sign_transaction_0");
        LayoutRegistry.putLayouts(R.layout.dialog_bottom_wallet_connect_typed_data, layoutNames, "layout/dialog_bottom_wallet_connect_typed_data_0", R.layout.dialog_bottom_wallet_type, "layout/dialog_bottom_wallet_type_0");
        // Dialog layouts, counted from dialog_auto_login_info through
        // dialog_web_transaction_confirm, add 53 of the 247 tags. That total is 26 full calls plus
        // the first half of the call that follows. The counts by kind must add back up to the
        // capacity figure above if that figure is to stay exact.
        LayoutRegistry.putLayouts(R.layout.dialog_delete_account, layoutNames, "layout/dialog_delete_account_0", R.layout.dialog_find_private_key, "layout/dialog_find_private_key_0");
        LayoutRegistry.putLayouts(R.layout.dialog_payroll_emploeer_network, layoutNames, "layout/dialog_payroll_emploeer_network_0", R.layout.dialog_payroll_employer_change_address, "layout/dialog_payroll_employer_change_address_0");
        LayoutRegistry.putLayouts(R.layout.dialog_payroll_employer_employee_delete, layoutNames, "layout/dialog_payroll_employer_employee_delete_0", R.layout.dialog_payroll_token, "layout/dialog_payroll_token_0");
        LayoutRegistry.putLayouts(R.layout.dialog_permissions, layoutNames, "layout/dialog_permissions_0", R.layout.dialog_qr, "layout/dialog_qr_0");
        LayoutRegistry.putLayouts(R.layout.dialog_sign_message, layoutNames, "layout/dialog_sign_message_0", R.layout.dialog_slippage, "layout/dialog_slippage_0");
        LayoutRegistry.putLayouts(R.layout.dialog_token_price_charts, layoutNames, "layout/dialog_token_price_charts_0", R.layout.dialog_update, "layout/dialog_update_0");
        LayoutRegistry.putLayouts(R.layout.dialog_update_downloaded, layoutNames, "layout/dialog_update_downloaded_0", R.layout.dialog_web_request, "layout/dialog_web_request_0");
        // The two layouts in a call need not share a prefix. The pairing just takes the next two
        // names in sorted order, so here the last dialog and the first fragment share a call.
        // Inserting a new layout in the middle of the sequence would shift every later pair by
        // one, unless it is added as its own call or its own put.
        LayoutRegistry.putLayouts(R.layout.dialog_web_transaction_confirm, layoutNames, "layout/dialog_web_transaction_confirm_0", R.layout.fragment_add_network, "layout/fragment_add_network_0");
        LayoutRegistry.putLayouts(R.layout.fragment_almost_done, layoutNames, "layout/fragment_almost_done_0", R.layout.fragment_biometry_auth, "layout/fragment_biometry_auth_0");
        LayoutRegistry.putLayouts(R.layout.fragment_change_bep_gas, layoutNames, "layout/fragment_change_bep_gas_0", R.layout.fragment_change_erc_gas, "layout/fragment_change_erc_gas_0");
        LayoutRegistry.putLayouts(R.layout.fragment_change_nonce, layoutNames, "layout/fragment_change_nonce_0", R.layout.fragment_content, "layout/fragment_content_0");
        // Fragment layouts, from fragment_add_network through fragment_welcome, give 78 tags. That
        // is one from the call above, 76 from the following full calls, and one more that shares a
        // call with include_order_message.
        LayoutRegistry.putLayouts(R.layout.fragment_general, layoutNames, "layout/fragment_general_0", R.layout.fragment_general_home_main, "layout/fragment_general_home_main_0");
        LayoutRegistry.putLayouts(R.layout.fragment_general_serices_main, layoutNames, "layout/fragment_general_serices_main_0", R.layout.fragment_general_settings_main, "layout/fragment_general_settings_main_0");
        LayoutRegistry.putLayouts(R.layout.fragment_general_settings_main_loading, layoutNames, "layout/fragment_general_settings_main_loading_0", R.layout.fragment_general_wallet_main, "layout/fragment_general_wallet_main_0");
        LayoutRegistry.putLayouts(R.layout.fragment_pay_account, layoutNames, "layout/fragment_pay_account_0", R.layout.fragment_pay_account_create, "layout/fragment_pay_account_create_0");
        LayoutRegistry.putLayouts(R.layout.fragment_pay_account_edit_backup_wallet, layoutNames, "layout/fragment_pay_account_edit_backup_wallet_0", R.layout.fragment_pay_account_edit_name, "layout/fragment_pay_account_edit_name_0");
        LayoutRegistry.putLayouts(R.layout.fragment_pay_account_edit_notify_email, layoutNames, "layout/fragment_pay_account_edit_notify_email_0", R.layout.fragment_pay_account_edit_notify_telegram, "layout/fragment_pay_account_edit_notify_telegram_0");
        LayoutRegistry.putLayouts(R.layout.fragment_pay_account_settings, layoutNames, "layout/fragment_pay_account_settings_0", R.layout.fragment_pay_order_create, "layout/fragment_pay_order_create_0");
        LayoutRegistry.putLayouts(R.layout.fragment_pay_order_details, layoutNames, "layout/fragment_pay_order_details_0", R.layout.fragment_pay_payment, "layout/fragment_pay_payment_0");
        LayoutRegistry.putLayouts(R.layout.fragment_pay_payment_loading, layoutNames, "layout/fragment_pay_payment_loading_0", R.layout.fragment_pay_terminal_add, "layout/fragment_pay_terminal_add_0");
        LayoutRegistry.putLayouts(R.layout.fragment_pay_terminal_code, layoutNames, "layout/fragment_pay_terminal_code_0", R.layout.fragment_pay_terminal_list, "layout/fragment_pay_terminal_list_0");
        LayoutRegistry.putLayouts(R.layout.fragment_payroll_employee, layoutNames, "layout/fragment_payroll_employee_0", R.layout.fragment_payroll_employer, "layout/fragment_payroll_employer_0");
        LayoutRegistry.putLayouts(R.layout.fragment_payroll_employer_add_employee, layoutNames, "layout/fragment_payroll_employer_add_employee_0", R.layout.fragment_payroll_employer_bonus, "layout/fragment_payroll_employer_bonus_0");
        LayoutRegistry.putLayouts(R.layout.fragment_payroll_employer_change_address, layoutNames, "layout/fragment_payroll_employer_change_address_0", R.layout.fragment_payroll_employer_change_notification_settings, "layout/fragment_payroll_employer_change_notification_settings_0");
        LayoutRegistry.putLayouts(R.layout.fragment_payroll_employer_company_create, layoutNames, "layout/fragment_payroll_employer_company_create_0", R.layout.fragment_payroll_employer_company_edit_name, "layout/fragment_payroll_employer_company_edit_name_0");
        LayoutRegistry.putLayouts(R.layout.fragment_payroll_employer_create_team, layoutNames, "layout/fragment_payroll_employer_create_team_0", R.layout.fragment_payroll_employer_deposit, "layout/fragment_payroll_employer_deposit_0");
        LayoutRegistry.putLayouts(R.layout.fragment_payroll_employer_employee_details, layoutNames, "layout/fragment_payroll_employer_employee_details_0", R.layout.fragment_payroll_employer_employees_list, "layout/fragment_payroll_employer_employees_list_0");
        LayoutRegistry.putLayouts(R.layout.fragment_payroll_employer_fine, layoutNames, "layout/fragment_payroll_employer_fine_0", R.layout.fragment_payroll_employer_history, "layout/fragment_payroll_employer_history_0");
        LayoutRegistry.putLayouts(R.layout.fragment_payroll_employer_settings, layoutNames, "layout/fragment_payroll_employer_settings_0", R.layout.fragment_payroll_employer_withdraw, "layout/fragment_payroll_employer_withdraw_0");
        LayoutRegistry.putLayouts(R.layout.fragment_pin, layoutNames, "layout/fragment_pin_0", R.layout.fragment_pin_confirm, "layout/fragment_pin_confirm_0");
        LayoutRegistry.putLayouts(R.layout.fragment_pin_lock, layoutNames, "layout/fragment_pin_lock_0", R.layout.fragment_protect_wallet, "layout/fragment_protect_wallet_0");
        LayoutRegistry.putLayouts(R.layout.fragment_receive, layoutNames, "layout/fragment_receive_0", R.layout.fragment_recovery_phrase, "layout/fragment_recovery_phrase_0");
        LayoutRegistry.putLayouts(R.layout.fragment_request, layoutNames, "layout/fragment_request_0", R.layout.fragment_reset_wallet, "layout/fragment_reset_wallet_0");
        LayoutRegistry.putLayouts(R.layout.fragment_reset_wallet_confirm, layoutNames, "layout/fragment_reset_wallet_confirm_0", R.layout.fragment_send_link, "layout/fragment_send_link_0");
        LayoutRegistry.putLayouts(R.layout.fragment_slippage, layoutNames, "layout/fragment_slippage_0", R.layout.fragment_token_add, "layout/fragment_token_add_0");
        LayoutRegistry.putLayouts(R.layout.fragment_token_details, layoutNames, "layout/fragment_token_details_0", R.layout.fragment_transaction_approve, "layout/fragment_transaction_approve_0");
        LayoutRegistry.putLayouts(R.layout.fragment_transaction_approve_limit, layoutNames, "layout/fragment_transaction_approve_limit_0", R.layout.fragment_transaction_bridge, "layout/fragment_transaction_bridge_0");
        LayoutRegistry.putLayouts(R.layout.fragment_transaction_confirm, layoutNames, "layout/fragment_transaction_confirm_0", R.layout.fragment_transaction_delete_confirm, "layout/fragment_transaction_delete_confirm_0");
        LayoutRegistry.putLayouts(R.layout.fragment_transaction_details, layoutNames, "layout/fragment_transaction_details_0", R.layout.fragment_transaction_send, "layout/fragment_transaction_send_0");
        LayoutRegistry.putLayouts(R.layout.fragment_transaction_speed_up, layoutNames, "layout/fragment_transaction_speed_up_0", R.layout.fragment_transaction_swap, "layout/fragment_transaction_swap_0");
        LayoutRegistry.putLayouts(R.layout.fragment_verification, layoutNames, "layout/fragment_verification_0", R.layout.fragment_wallet_connect_details, "layout/fragment_wallet_connect_details_0");
        LayoutRegistry.putLayouts(R.layout.fragment_wallet_connect_main, layoutNames, "layout/fragment_wallet_connect_main_0", R.layout.fragment_wallet_edit, "layout/fragment_wallet_edit_0");
        LayoutRegistry.putLayouts(R.layout.fragment_wallet_import_from_private_key, layoutNames, "layout/fragment_wallet_import_from_private_key_0", R.layout.fragment_wallet_import_from_seed, "layout/fragment_wallet_import_from_seed_0");
        LayoutRegistry.putLayouts(R.layout.fragment_wallet_private_key, layoutNames, "layout/fragment_wallet_private_key_0", R.layout.fragment_wallet_secret_recovery_phrase, "layout/fragment_wallet_secret_recovery_phrase_0");
        LayoutRegistry.putLayouts(R.layout.fragment_wallets, layoutNames, "layout/fragment_wallets_0", R.layout.fragment_web_page, "layout/fragment_web_page_0");
        LayoutRegistry.putLayouts(R.layout.fragment_web_page_list, layoutNames, "layout/fragment_web_page_list_0", R.layout.fragment_web_pager, "layout/fragment_web_pager_0");
        // Activities, dialogs, fragments, includes, list items, pop-ups and views all go into this
        // one map. A tag must therefore be unique across every kind, not only within its own.
        // Deriving each tag from its R.layout field name keeps them distinct, because two fields
        // in the same Java class cannot share a name.
        LayoutRegistry.putLayouts(R.layout.fragment_welcome, layoutNames, "layout/fragment_welcome_0", R.layout.include_order_message, "layout/include_order_message_0");
        // List-item layouts start here and run to item_web_page, giving 109 tags. That makes them
        // the largest group in the map: activities 2, dialogs 53, fragments 78, include 1, items
        // 109, pop-ups 2 and views 2, for 247 in all.
        LayoutRegistry.putLayouts(R.layout.item_balance_change, layoutNames, "layout/item_balance_change_0", R.layout.item_balance_network, "layout/item_balance_network_0");
        LayoutRegistry.putLayouts(R.layout.item_balance_network_add, layoutNames, "layout/item_balance_network_add_0", R.layout.item_bridge_details, "layout/item_bridge_details_0");
        LayoutRegistry.putLayouts(R.layout.item_bridge_network_select, layoutNames, "layout/item_bridge_network_select_0", R.layout.item_bridge_target, "layout/item_bridge_target_0");
        LayoutRegistry.putLayouts(R.layout.item_bridge_target_add, layoutNames, "layout/item_bridge_target_add_0", R.layout.item_bridge_token_select, "layout/item_bridge_token_select_0");
        LayoutRegistry.putLayouts(R.layout.item_choose_token, layoutNames, "layout/item_choose_token_0", R.layout.item_create_team_onboarding, "layout/item_create_team_onboarding_0");
        LayoutRegistry.putLayouts(R.layout.item_delete_seed, layoutNames, "layout/item_delete_seed_0", R.layout.item_emoji, "layout/item_emoji_0");
        LayoutRegistry.putLayouts(R.layout.item_employee, layoutNames, "layout/item_employee_0", R.layout.item_employer_network, "layout/item_employer_network_0");
        LayoutRegistry.putLayouts(R.layout.item_empty, layoutNames, "layout/item_empty_0", R.layout.item_empty_row, "layout/item_empty_row_0");
        LayoutRegistry.putLayouts(R.layout.item_filter_date, layoutNames, "layout/item_filter_date_0", R.layout.item_filter_network, "layout/item_filter_network_0");
        LayoutRegistry.putLayouts(R.layout.item_filter_operation, layoutNames, "layout/item_filter_operation_0", R.layout.item_filter_token, "layout/item_filter_token_0");
        LayoutRegistry.putLayouts(R.layout.item_home_wallet, layoutNames, "layout/item_home_wallet_0", R.layout.item_import_from_seed_help, "layout/item_import_from_seed_help_0");
        LayoutRegistry.putLayouts(R.layout.item_loading, layoutNames, "layout/item_loading_0", R.layout.item_locale, "layout/item_locale_0");
        LayoutRegistry.putLayouts(R.layout.item_network_add, layoutNames, "layout/item_network_add_0", R.layout.item_network_another_type, "layout/item_network_another_type_0");
        LayoutRegistry.putLayouts(R.layout.item_network_balance, layoutNames, "layout/item_network_balance_0", R.layout.item_number_in_seed, "layout/item_number_in_seed_0");
        LayoutRegistry.putLayouts(R.layout.item_order_id, layoutNames, "layout/item_order_id_0", R.layout.item_pay_account_info, "layout/item_pay_account_info_0");
        LayoutRegistry.putLayouts(R.layout.item_pay_network_select, layoutNames, "layout/item_pay_network_select_0", R.layout.item_pay_order, "layout/item_pay_order_0");
        // Related layouts such as the order detail rows get separate resources and separate tags
        // here; one tag entry covers exactly one R.layout id. The resource name is copied
        // unchanged into the tag, including every underscore, so "item_pay_order_details_data"
        // becomes "layout/item_pay_order_details_data_0".
        LayoutRegistry.putLayouts(R.layout.item_pay_order_details_data, layoutNames, "layout/item_pay_order_details_data_0", R.layout.item_pay_order_details_header, "layout/item_pay_order_details_header_0");
        LayoutRegistry.putLayouts(R.layout.item_pay_order_details_product, layoutNames, "layout/item_pay_order_details_product_0", R.layout.item_pay_order_details_status, "layout/item_pay_order_details_status_0");
        LayoutRegistry.putLayouts(R.layout.item_pay_product_create, layoutNames, "layout/item_pay_product_create_0", R.layout.item_pay_product_create_total, "layout/item_pay_product_create_total_0");
        LayoutRegistry.putLayouts(R.layout.item_pay_status, layoutNames, "layout/item_pay_status_0", R.layout.item_pay_terminal, "layout/item_pay_terminal_0");
        LayoutRegistry.putLayouts(R.layout.item_pay_token, layoutNames, "layout/item_pay_token_0", R.layout.item_pay_type, "layout/item_pay_type_0");
        LayoutRegistry.putLayouts(R.layout.item_payment_header, layoutNames, "layout/item_payment_header_0", R.layout.item_payroll_employee_company, "layout/item_payroll_employee_company_0");
        LayoutRegistry.putLayouts(R.layout.item_payroll_employee_history, layoutNames, "layout/item_payroll_employee_history_0", R.layout.item_payroll_employer_balance, "layout/item_payroll_employer_balance_0");
        LayoutRegistry.putLayouts(R.layout.item_payroll_employer_employee_details, layoutNames, "layout/item_payroll_employer_employee_details_0", R.layout.item_percent, "layout/item_percent_0");
        LayoutRegistry.putLayouts(R.layout.item_recovery_phrase, layoutNames, "layout/item_recovery_phrase_0", R.layout.item_seed, "layout/item_seed_0");
        LayoutRegistry.putLayouts(R.layout.item_select_network_and_token, layoutNames, "layout/item_select_network_and_token_0", R.layout.item_service_card, "layout/item_service_card_0");
        LayoutRegistry.putLayouts(R.layout.item_service_company, layoutNames, "layout/item_service_company_0", R.layout.item_service_company_empty, "layout/item_service_company_empty_0");
        LayoutRegistry.putLayouts(R.layout.item_service_employee_data, layoutNames, "layout/item_service_employee_data_0", R.layout.item_service_employee_more_data, "layout/item_service_employee_more_data_0");
        LayoutRegistry.putLayouts(R.layout.item_service_pay_merchants, layoutNames, "layout/item_service_pay_merchants_0", R.layout.item_settings_auto_lock, "layout/item_settings_auto_lock_0");
        LayoutRegistry.putLayouts(R.layout.item_settings_night_mode, layoutNames, "layout/item_settings_night_mode_0", R.layout.item_shimmer_balance_change, "layout/item_shimmer_balance_change_0");
        LayoutRegistry.putLayouts(R.layout.item_shimmer_home_wallet, layoutNames, "layout/item_shimmer_home_wallet_0", R.layout.item_shimmer_main_service, "layout/item_shimmer_main_service_0");
        LayoutRegistry.putLayouts(R.layout.item_shimmer_wallet_main_actions, layoutNames, "layout/item_shimmer_wallet_main_actions_0", R.layout.item_shimmer_wallet_main_data, "layout/item_shimmer_wallet_main_data_0");
        LayoutRegistry.putLayouts(R.layout.item_shimmer_wallet_main_header, layoutNames, "layout/item_shimmer_wallet_main_header_0", R.layout.item_shimmer_wallet_main_token, "layout/item_shimmer_wallet_main_token_0");
        LayoutRegistry.putLayouts(R.layout.item_step, layoutNames, "layout/item_step_0", R.layout.item_string, "layout/item_string_0");
        LayoutRegistry.putLayouts(R.layout.item_text, layoutNames, "layout/item_text_0", R.layout.item_token, "layout/item_token_0");
        LayoutRegistry.putLayouts(R.layout.item_token_add, layoutNames, "layout/item_token_add_0", R.layout.item_token_details_data, "layout/item_token_details_data_0");
        LayoutRegistry.putLayouts(R.layout.item_token_select, layoutNames, "layout/item_token_select_0", R.layout.item_transaction_bridge, "layout/item_transaction_bridge_0");
        LayoutRegistry.putLayouts(R.layout.item_transaction_details_addition_tx, layoutNames, "layout/item_transaction_details_addition_tx_0", R.layout.item_transaction_details_body, "layout/item_transaction_details_body_0");
        LayoutRegistry.putLayouts(R.layout.item_transaction_details_body_employer, layoutNames, "layout/item_transaction_details_body_employer_0", R.layout.item_transaction_details_create_time, "layout/item_transaction_details_create_time_0");
        // The gas rows each have their own layout, one per suffix, so each needs its own tag: bep,
        // data, erc, sol and trc, split across this call and the next two. Leaving one out means a
        // lookup for that tag through this map finds no id.
        LayoutRegistry.putLayouts(R.layout.item_transaction_details_gas_bep, layoutNames, "layout/item_transaction_details_gas_bep_0", R.layout.item_transaction_details_gas_data, "layout/item_transaction_details_gas_data_0");
        LayoutRegistry.putLayouts(R.layout.item_transaction_details_gas_erc, layoutNames, "layout/item_transaction_details_gas_erc_0", R.layout.item_transaction_details_gas_sol, "layout/item_transaction_details_gas_sol_0");
        LayoutRegistry.putLayouts(R.layout.item_transaction_details_gas_trc, layoutNames, "layout/item_transaction_details_gas_trc_0", R.layout.item_transaction_details_header_bridge, "layout/item_transaction_details_header_bridge_0");
        LayoutRegistry.putLayouts(R.layout.item_transaction_details_header_name, layoutNames, "layout/item_transaction_details_header_name_0", R.layout.item_transaction_details_header_send, "layout/item_transaction_details_header_send_0");
        LayoutRegistry.putLayouts(R.layout.item_transaction_details_header_swap, layoutNames, "layout/item_transaction_details_header_swap_0", R.layout.item_transaction_details_status, "layout/item_transaction_details_status_0");
        LayoutRegistry.putLayouts(R.layout.item_transaction_details_total, layoutNames, "layout/item_transaction_details_total_0", R.layout.item_transaction_history, "layout/item_transaction_history_0");
        LayoutRegistry.putLayouts(R.layout.item_transaction_history_approve, layoutNames, "layout/item_transaction_history_approve_0", R.layout.item_transaction_history_cancel, "layout/item_transaction_history_cancel_0");
        // Transaction history rows, spread over the last few calls, follow the same pairing by
        // sorted position. That is why item_transaction_history_in and
        // item_transaction_history_out share a call while the base item_transaction_history shares
        // one with item_transaction_details_total.
        LayoutRegistry.putLayouts(R.layout.item_transaction_history_in, layoutNames, "layout/item_transaction_history_in_0", R.layout.item_transaction_history_out, "layout/item_transaction_history_out_0");
        LayoutRegistry.putLayouts(R.layout.item_transaction_history_payroll_employer, layoutNames, "layout/item_transaction_history_payroll_employer_0", R.layout.item_transaction_history_swap, "layout/item_transaction_history_swap_0");
        LayoutRegistry.putLayouts(R.layout.item_verification, layoutNames, "layout/item_verification_0", R.layout.item_verification_keys, "layout/item_verification_keys_0");
        LayoutRegistry.putLayouts(R.layout.item_wallet, layoutNames, "layout/item_wallet_0", R.layout.item_wallet_connect, "layout/item_wallet_connect_0");
        LayoutRegistry.putLayouts(R.layout.item_wallet_data, layoutNames, "layout/item_wallet_data_0", R.layout.item_wallet_dialog, "layout/item_wallet_dialog_0");
        LayoutRegistry.putLayouts(R.layout.item_wallet_main_actions, layoutNames, "layout/item_wallet_main_actions_0", R.layout.item_wallet_main_data, "layout/item_wallet_main_data_0");
        LayoutRegistry.putLayouts(R.layout.item_wallet_main_header, layoutNames, "layout/item_wallet_main_header_0", R.layout.item_wallet_main_token, "layout/item_wallet_main_token_0");
        LayoutRegistry.putLayouts(R.layout.item_wallet_name, layoutNames, "layout/item_wallet_name_0", R.layout.item_wallet_type, "layout/item_wallet_type_0");
        // The list-item group ends with the first layout of this call, and the pop-up group begins
        // with its second. This again shows that call boundaries follow only the running count,
        // not the kind of layout.
        LayoutRegistry.putLayouts(R.layout.item_web_page, layoutNames, "layout/item_web_page_0", R.layout.pop_up_message, "layout/pop_up_message_0");
        // After this pair, 246 tags have been passed through putLayouts. Because the total of 247
        // is odd, exactly one layout, view_two_text, is left without a partner for a two-layout
        // call.
        LayoutRegistry.putLayouts(R.layout.pop_up_network_error, layoutNames, "layout/pop_up_network_error_0", R.layout.view_loading, "layout/view_loading_0");
        // The last layout goes in through HashMap.put directly, with the key first and the value
        // second, the reverse of the id-before-tag order used in the calls above. The int id is
        // autoboxed to Integer. If this tag were already in the map, put would replace the old
        // value and keep only this id. This is the only line in the static block that writes to
        // the map without going through LayoutRegistry.
        layoutNames.put("layout/view_two_text_0", R.layout.view_two_text);
    }
}
