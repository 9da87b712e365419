/*
 * Int identifiers named after integer resource entries such as animation durations, line limits
 * and counts, all drawn from one numeric block.
 */
package unnamed;

public final class ResourceIds {
    public static final int abc_config_activityDefaultDur = 2131427328;
    public static final int abc_config_activityShortDur = 2131427329;
    /**
     * A blank final set in the static block is not a compile-time constant, so classes that use it
     * read the field at run time. javac copies the initialized constants directly into the classes
     * that use them.
     */
    public static final int app_bar_elevation_anim_duration;
    public static final int bottom_sheet_slide_duration = 2131427332;
    public static final int cancel_button_image_alpha = 2131427333;
    public static final int config_tooltipAnimTime = 2131427335;
    public static final int design_snackbar_text_max_lines = 2131427337;
    public static final int design_tab_indicator_anim_duration_ms = 2131427338;
    public static final int hide_password_duration = 2131427345;
    public static final int mtrl_badge_max_character_count = 2131427362;
    public static final int mtrl_btn_anim_delay_ms = 2131427363;
    public static final int mtrl_btn_anim_duration_ms = 2131427364;
    public static final int mtrl_calendar_header_orientation = 2131427365;
    public static final int mtrl_calendar_selection_text_lines = 2131427366;
    /**
     * Treated like app_bar_elevation_anim_duration: its value is assigned during class
     * initialization.
     */
    public static final int mtrl_calendar_year_selector_span;
    public static final int mtrl_card_anim_delay_ms = 2131427368;
    public static final int mtrl_card_anim_duration_ms = 2131427369;
    public static final int mtrl_chip_anim_duration = 2131427370;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131427371;
    public static final int show_password_duration = 2131427374;
    public static final int status_bar_notification_info_maxnum = 2131427376;

    static {
        app_bar_elevation_anim_duration = 2131427330;
        mtrl_calendar_year_selector_span = 2131427367;
    }
}
