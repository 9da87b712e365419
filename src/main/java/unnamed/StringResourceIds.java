/*
 * Holds int constants that name the app's text resources. They cover action bar, menu shortcut and
 * search view labels, prompts to install, enable or update Google Play services, sign-in button
 * text, and strings for the conversation screens such as accessibility labels and quick replies.
 * The class has no methods. Each field is a compile-time constant, so its value is copied into
 * every class that reads it, and a change here reaches those classes only when they are
 * recompiled.
 */
package unnamed;

public final class StringResourceIds {
    /**
     * The abc_ entries give descriptions for the action bar, action mode, activity chooser, menu
     * shortcuts, search view, share provider and toolbar. They also include the on and off
     * captions.
     */
    public static final int abc_action_bar_home_description = 2131951630;
    public static final int abc_action_bar_up_description = 2131951631;
    public static final int abc_action_menu_overflow_description = 2131951632;
    public static final int abc_action_mode_done = 2131951633;
    public static final int abc_activity_chooser_view_see_all = 2131951634;
    public static final int abc_activitychooserview_choose_application = 2131951635;
    public static final int abc_capital_off = 2131951636;
    public static final int abc_capital_on = 2131951637;
    /**
     * There is one constant per shortcut key label that a menu can show next to an item, plus a
     * prefix label used before them.
     */
    public static final int abc_menu_alt_shortcut_label = 2131951638;
    public static final int abc_menu_ctrl_shortcut_label = 2131951639;
    public static final int abc_menu_delete_shortcut_label = 2131951640;
    public static final int abc_menu_enter_shortcut_label = 2131951641;
    public static final int abc_menu_function_shortcut_label = 2131951642;
    public static final int abc_menu_meta_shortcut_label = 2131951643;
    public static final int abc_menu_shift_shortcut_label = 2131951644;
    public static final int abc_menu_space_shortcut_label = 2131951645;
    public static final int abc_menu_sym_shortcut_label = 2131951646;
    public static final int abc_prepend_shortcut_label = 2131951647;
    public static final int abc_search_hint = 2131951648;
    public static final int abc_searchview_description_clear = 2131951649;
    public static final int abc_searchview_description_query = 2131951650;
    public static final int abc_searchview_description_search = 2131951651;
    public static final int abc_searchview_description_submit = 2131951652;
    public static final int abc_searchview_description_voice = 2131951653;
    public static final int abc_shareactionprovider_share_with = 2131951654;
    public static final int abc_shareactionprovider_share_with_application = 2131951655;
    public static final int abc_toolbar_collapse_description = 2131951656;
    /**
     * The Play services entries come as button, text and title sets for the enable, install and
     * update prompts. Next are a notification channel name, a ticker, and messages for an unknown
     * issue, unsupported devices, an update in progress and a wearable update.
     */
    public static final int common_google_play_services_enable_button = 2131951858;
    public static final int common_google_play_services_enable_text = 2131951859;
    public static final int common_google_play_services_enable_title = 2131951860;
    public static final int common_google_play_services_install_button = 2131951861;
    public static final int common_google_play_services_install_text = 2131951862;
    public static final int common_google_play_services_install_title = 2131951863;
    public static final int common_google_play_services_notification_channel_name = 2131951864;
    public static final int common_google_play_services_notification_ticker = 2131951865;
    public static final int common_google_play_services_unknown_issue = 2131951866;
    public static final int common_google_play_services_unsupported_text = 2131951867;
    public static final int common_google_play_services_update_button = 2131951868;
    public static final int common_google_play_services_update_text = 2131951869;
    public static final int common_google_play_services_update_title = 2131951870;
    public static final int common_google_play_services_updating_text = 2131951871;
    public static final int common_google_play_services_wear_update_text = 2131951872;
    /**
     * Sign-in button text has a short and a long form.
     */
    public static final int common_open_on_phone = 2131951873;
    public static final int common_signin_button_text = 2131951874;
    public static final int common_signin_button_text_long = 2131951875;

    /**
     * The ids rise down the file but jump here, so no id can be derived from its neighbour by an
     * offset.
     */
    public static final int custom_font_name_conversation_feed = 2131952581;
    /**
     * The accessibility labels with the sc_ prefix cover a button, a destination, an image, a map
     * and text.
     */
    public static final int lp_accessibility_sc_button = 2131952898;
    public static final int lp_accessibility_sc_destination = 2131952899;
    public static final int lp_accessibility_sc_image = 2131952900;
    public static final int lp_accessibility_sc_map = 2131952901;
    public static final int lp_accessibility_sc_text = 2131952902;
    /**
     * This holds only the identifier of a string resource, not the string's text.
     */
    public static final int lp_google_maps_key = 2131952977;
    public static final int lp_structured_content_display_failed = 2131953020;
    /**
     * The quick-reply entries give a button content description and a section label.
     */
    public static final int lpmessaging_ui_quick_replies_button_content_description = 2131953039;
    public static final int lpmessaging_ui_quick_replies_section = 2131953040;
    public static final int search_menu_title = 2131953296;
    public static final int status_bar_notification_info_overflow = 2131953378;
}
