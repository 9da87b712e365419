/*
 * Generated view ID constants for accessibility actions, notification layout parts, view tags and
 * a few other names. The fields are in name order, and their values rise in that same order. Each
 * is a compile-time int constant, so code that refers to these fields compiles the value in
 * directly.
 */
package unnamed;

public final class ViewIdResources {
  public static final int accessibility_action_clickable_span = 2131361807;
  /**
   * Custom action slots 0 to 31 are listed in text order, not numeric order, and their IDs follow
   * that order. For example, _2 is one above _19 and one below _20. Code that maps a slot number
   * to an ID must use these fields: _0's value plus 2 gives _10's value, not _2's.
   */
  public static final int accessibility_custom_action_0 = 2131361808;
  public static final int accessibility_custom_action_1 = 2131361809;
  public static final int accessibility_custom_action_10 = 2131361810;
  public static final int accessibility_custom_action_11 = 2131361811;
  public static final int accessibility_custom_action_12 = 2131361812;
  public static final int accessibility_custom_action_13 = 2131361813;
  public static final int accessibility_custom_action_14 = 2131361814;
  public static final int accessibility_custom_action_15 = 2131361815;
  public static final int accessibility_custom_action_16 = 2131361816;
  public static final int accessibility_custom_action_17 = 2131361817;
  public static final int accessibility_custom_action_18 = 2131361818;
  public static final int accessibility_custom_action_19 = 2131361819;
  public static final int accessibility_custom_action_2 = 2131361820;
  public static final int accessibility_custom_action_20 = 2131361821;
  public static final int accessibility_custom_action_21 = 2131361822;
  public static final int accessibility_custom_action_22 = 2131361823;
  public static final int accessibility_custom_action_23 = 2131361824;
  public static final int accessibility_custom_action_24 = 2131361825;
  public static final int accessibility_custom_action_25 = 2131361826;
  public static final int accessibility_custom_action_26 = 2131361827;
  public static final int accessibility_custom_action_27 = 2131361828;
  public static final int accessibility_custom_action_28 = 2131361829;
  public static final int accessibility_custom_action_29 = 2131361830;
  public static final int accessibility_custom_action_3 = 2131361831;
  public static final int accessibility_custom_action_30 = 2131361832;
  public static final int accessibility_custom_action_31 = 2131361833;
  public static final int accessibility_custom_action_4 = 2131361834;
  public static final int accessibility_custom_action_5 = 2131361835;
  public static final int accessibility_custom_action_6 = 2131361836;
  public static final int accessibility_custom_action_7 = 2131361837;
  public static final int accessibility_custom_action_8 = 2131361838;
  public static final int accessibility_custom_action_9 = 2131361839;
  /**
   * Unlike the custom-action run, these values are not consecutive; for example, action_container
   * and action_divider differ by two.
   */
  public static final int action_container = 2131361859;
  public static final int action_divider = 2131361861;
  public static final int action_image = 2131361864;
  public static final int action_text = 2131361884;
  public static final int actions = 2131361887;
  public static final int async = 2131361940;
  public static final int blocking = 2131361979;
  public static final int chronometer = 2131362089;
  public static final int dialog_button = 2131362168;
  public static final int forever = 2131362254;
  public static final int icon = 2131362305;
  public static final int icon_group = 2131362306;
  public static final int info = 2131362330;
  public static final int italic = 2131362338;
  /**
   * line1 and line3 have adjacent values, and no line2 field is declared between them.
   */
  public static final int line1 = 2131362367;
  public static final int line3 = 2131362368;
  public static final int normal = 2131362615;
  /**
   * Three consecutive notification layout IDs, followed by the adjacent right_icon and right_side
   * pair.
   */
  public static final int notification_background = 2131362617;
  public static final int notification_main_column = 2131362618;
  public static final int notification_main_column_container = 2131362619;
  public static final int right_icon = 2131362701;
  public static final int right_side = 2131362702;
  /**
   * The thirteen tag_ IDs are consecutive, each one above the previous field.
   */
  public static final int tag_accessibility_actions = 2131362851;
  public static final int tag_accessibility_clickable_spans = 2131362852;
  public static final int tag_accessibility_heading = 2131362853;
  public static final int tag_accessibility_pane_title = 2131362854;
  public static final int tag_on_apply_window_listener = 2131362855;
  public static final int tag_on_receive_content_listener = 2131362856;
  public static final int tag_on_receive_content_mime_types = 2131362857;
  public static final int tag_screen_reader_focusable = 2131362858;
  public static final int tag_state_description = 2131362859;
  public static final int tag_transition_group = 2131362860;
  public static final int tag_unhandled_key_event_manager = 2131362861;
  public static final int tag_unhandled_key_listeners = 2131362862;
  public static final int tag_window_insets_animation_callback = 2131362863;
  /**
   * text and text2 are adjacent; time and title end the list, two apart.
   */
  public static final int text = 2131362874;
  public static final int text2 = 2131362875;
  public static final int time = 2131362891;
  public static final int title = 2131362893;
}
