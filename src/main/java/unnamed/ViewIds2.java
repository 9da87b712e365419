/*
 * Holds view ID resource values as static int constants. Every field except
 * nav_controller_view_tag is a compile-time constant, which the compiler copies into each class
 * that reads it, so changing a literal here requires rebuilding those classes.
 */
package unnamed;

public final class ViewIds2 {

    /**
     * Sits one below accessibility_custom_action_0, directly before the custom-action block.
     */
    public static final int accessibility_action_clickable_span = 2131361807;


    /**
     * The 32 custom-action IDs run without gaps from 2131361808 to 2131361839 in text order of
     * their suffixes, so _10 through _19 sit between _1 and _2, and _9 comes last.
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
     * After the custom-action block the values are no longer contiguous: this one is twenty above
     * accessibility_custom_action_9.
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
     * line1 and line3 take consecutive values even though their names skip a number.
     */
    public static final int line1 = 2131362367;


    public static final int line3 = 2131362368;


    /**
     * It has no initializer and is assigned in the static block, so it is not inlined and callers
     * read its value at runtime.
     */
    public static final int nav_controller_view_tag;


    public static final int normal = 2131362615;


    /**
     * The three notification IDs take three consecutive values, 2131362617 to 2131362619.
     */
    public static final int notification_background = 2131362617;


    public static final int notification_main_column = 2131362618;


    public static final int notification_main_column_container = 2131362619;


    /**
     * right_icon and right_side are one apart.
     */
    public static final int right_icon = 2131362701;


    public static final int right_side = 2131362702;


    /**
     * The four tag_accessibility IDs are consecutive, 2131362851 to 2131362854, and the remaining
     * tag IDs follow after gaps.
     */
    public static final int tag_accessibility_actions = 2131362851;


    public static final int tag_accessibility_clickable_spans = 2131362852;


    public static final int tag_accessibility_heading = 2131362853;


    public static final int tag_accessibility_pane_title = 2131362854;


    public static final int tag_screen_reader_focusable = 2131362858;


    public static final int tag_transition_group = 2131362860;


    public static final int tag_unhandled_key_event_manager = 2131362861;


    public static final int tag_unhandled_key_listeners = 2131362862;


    /**
     * text and text2 differ by one.
     */
    public static final int text = 2131362874;


    public static final int text2 = 2131362875;


    public static final int time = 2131362891;


    public static final int title = 2131362893;

    static {
        nav_controller_view_tag = 2131362590;
    }
}
