/*
 * Holds int ids for strings, named after each string's resource, as static final fields. Most
 * fields take their value in the declaration, and twelve are blank finals set in the static
 * initializer. The difference matters to callers. A field with a literal initializer is a
 * compile-time constant that javac copies into every class using it. A blank final is read from
 * this class at run time and makes this class initialize on first use.
 */
package unnamed;

public final class StringResourceIds2 {
  /**
   * Because this is a compile-time constant, a change to its value reaches other classes only once
   * they are recompiled.
   */
  public static final int abc_action_bar_home_description = 2131951630;

  public static final int abc_action_bar_up_description = 2131951631;

  public static final int abc_action_menu_overflow_description = 2131951632;

  public static final int abc_action_mode_done = 2131951633;

  public static final int abc_activity_chooser_view_see_all = 2131951634;

  public static final int abc_activitychooserview_choose_application = 2131951635;

  public static final int abc_capital_off = 2131951636;

  public static final int abc_capital_on = 2131951637;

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

  public static final int client_only_mask_character = 2131951828;

  public static final int client_only_masking_regex = 2131951829;

  /**
   * Declared without a value, this field is not a constant expression and cannot serve as a switch
   * case label; the static block must assign it exactly once.
   */
  public static final int csds_qa_url;

  public static final int csds_url;

  public static final int downloading_image;

  public static final int foreground_service_notification_channel_id = 2131952711;

  public static final int foreground_service_notification_channel_name = 2131952712;

  public static final int get_engagement_url = 2131952738;

  public static final int lp_conversation_ended_by_agent_no_name = 2131952938;

  public static final int lp_conversation_ended_by_agent_with_name = 2131952939;

  public static final int lp_conversation_ended_by_you = 2131952940;

  public static final int lp_failed_download_toast_message;

  public static final int lp_failed_file_type_not_supported;

  public static final int lp_failed_upload_toast_message;

  public static final int lp_first_message = 2131952976;

  public static final int lp_new_message;

  public static final int lp_resend_failed_conversation_closed;

  public static final int lp_resend_failed_masked_message;

  public static final int lp_still_loading_message;

  public static final int lp_system_message_client_only_masked = 2131953021;

  public static final int lp_system_message_real_time_masked = 2131953022;

  public static final int lptag_domain = 2131953047;

  public static final int lptag_qa_domain = 2131953048;

  public static final int pci_form_font_name;

  public static final int push_notification_channel_id = 2131953244;

  public static final int push_notification_channel_name = 2131953245;

  public static final int real_time_mask_character = 2131953253;

  public static final int real_time_masking_regex = 2131953254;

  public static final int search_menu_title = 2131953296;

  public static final int send_sde_url = 2131953340;

  public static final int status_bar_notification_info_overflow = 2131953378;

  public static final int uploading_image;

  static {
    // These assignments run once, during class initialization, before other classes can read the
    // fields through normal access.
    csds_qa_url = 2131952579;
    csds_url = 2131952580;
    downloading_image = 2131952627;
    lp_failed_download_toast_message = 2131952957;
    lp_failed_file_type_not_supported = 2131952958;
    lp_failed_upload_toast_message = 2131952959;
    lp_new_message = 2131952996;
    lp_resend_failed_conversation_closed = 2131953008;
    lp_resend_failed_masked_message = 2131953009;
    lp_still_loading_message = 2131953018;
    pci_form_font_name = 2131953225;
    // For a blank static final, leaving out an assignment here or assigning a field twice is a
    // compile error.
    uploading_image = 2131953488;
  }
}
