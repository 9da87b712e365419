/*
 * Declares a fixed table of 1228 named int constants, with no methods or state, whose values rise
 * by exactly one per declaration from 2131361792 to 2131363019, so every value is distinct and
 * other code can use a name in place of the raw number.
 */
package unnamed;

/**
 * Every field is public static final with a literal initializer, which makes it a compile-time
 * constant. The Java compiler copies the number itself into each class that reads it, so changing
 * a value here has no effect on already compiled callers until they are recompiled too. Because
 * the fields are constants with distinct values, any set of them can serve together as case labels
 * in one switch statement. final stops the class from being subclassed, and it declares no
 * instance fields.
 */
public final class ViewIds {
    /**
     * Lowest value in the table. Each later field is exactly one above the field declared before
     * it, so a field's distance from ALT equals its zero-based position. For example, SHIFT is the
     * eighth field and holds 2131361799, which is ALT plus 7.
     */
    public static final int ALT = 2131361792;

    /**
     * Values this large lose their last bits when converted to float. At this size float can only
     * represent numbers 128 apart, and 2131361792 is a multiple of 128, so ALT and BOTTOM_END both
     * become 2131361792.0f and compare equal. Every value also exceeds Short.MAX_VALUE (32767), so
     * narrowing to short or char changes it as well; int or long hold these values exactly.
     */
    public static final int BOTTOM_END = 2131361793;

    public static final int BOTTOM_START = 2131361794;

    public static final int CTRL = 2131361795;

    public static final int FUNCTION = 2131361796;

    public static final int META = 2131361797;

    public static final int NO_DEBUG = 2131361798;

    public static final int SHIFT = 2131361799;

    /**
     * The three SHOW_ names run ALL, PATH, PROGRESS because the letter after the underscore
     * decides first ('A' before 'P'), and PATH precedes PROGRESS on 'A' against 'R'. Their values
     * follow that order, from 2131361800 to 2131361802.
     */
    public static final int SHOW_ALL = 2131361800;

    public static final int SHOW_PATH = 2131361801;

    public static final int SHOW_PROGRESS = 2131361802;

    public static final int SYM = 2131361803;

    public static final int TOP_END = 2131361804;

    public static final int TOP_START = 2131361805;

    /**
     * First lowercase name. All the all-capital names come before it because uppercase letters
     * have lower character codes than lowercase ones, so TOP_START gets 2131361805 and accelerate
     * gets 2131361806. If two fields ever held the same value, a switch using both as case labels
     * would fail to compile with a duplicate label.
     */
    public static final int accelerate = 2131361806;

    public static final int accessibility_action_clickable_span = 2131361807;

    /**
     * The 32 accessibility_custom_action_ fields are ordered by their names as text, not by the
     * number at the end, so _1 is followed by _10 through _19 and only then by _2. Their values
     * therefore are not accessibility_custom_action_0 plus the suffix. _1 is 2131361809 (offset
     * 1), but _2 is 2131361820 (offset 12) and _9 is 2131361839 (offset 31).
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

    public static final int accountFragment = 2131361840;

    public static final int account_layout = 2131361841;

    public static final int action0 = 2131361842;

    /**
     * Capital letters also sort before the underscore. The camel-case names actionDown,
     * actionDownUp and actionUp therefore take 2131361843 to 2131361845, ahead of every action_
     * name, which start with action_account at 2131361846. The bare action0 comes first of all at
     * 2131361842, because '0' sorts before both 'D' and '_'.
     */
    public static final int actionDown = 2131361843;

    public static final int actionDownUp = 2131361844;

    public static final int actionUp = 2131361845;

    public static final int action_account = 2131361846;

    public static final int action_assist_me = 2131361847;

    public static final int action_bar = 2131361848;

    public static final int action_bar_activity_content = 2131361849;

    public static final int action_bar_container = 2131361850;

    public static final int action_bar_root = 2131361851;

    public static final int action_bar_spinner = 2131361852;

    public static final int action_bar_subtitle = 2131361853;

    public static final int action_bar_title = 2131361854;

    /**
     * Four names share the prefix action_checkUserFragment_to_ and take 2131361855 to 2131361858.
     * They are ordered by the text after _to_: loginFragment, loginRegisterFragment,
     * registerInformationFragment, ssoTermsFragment.
     */
    public static final int action_checkUserFragment_to_loginFragment = 2131361855;

    public static final int action_checkUserFragment_to_loginRegisterFragment = 2131361856;

    public static final int action_checkUserFragment_to_registerInformationFragment = 2131361857;

    public static final int action_checkUserFragment_to_ssoTermsFragment = 2131361858;

    public static final int action_container = 2131361859;

    public static final int action_context_bar = 2131361860;

    public static final int action_divider = 2131361861;

    public static final int action_faq_card = 2131361862;

    public static final int action_home = 2131361863;

    public static final int action_image = 2131361864;

    public static final int action_loginFragment_to_recoverCredentialsFragment = 2131361865;

    public static final int action_loginFragment_to_registerInformationFragment = 2131361866;

    public static final int action_loginRegisterFragment_to_loginFragmentAlt = 2131361867;

    public static final int action_loginRegisterFragment_to_registerInformationFragmentAlt = 2131361868;

    public static final int action_menu_divider = 2131361869;

    public static final int action_menu_presenter = 2131361870;

    public static final int action_mode_bar = 2131361871;

    public static final int action_mode_bar_stub = 2131361872;

    public static final int action_mode_close_button = 2131361873;

    public static final int action_mode_menu_copy = 2131361874;

    public static final int action_mode_menu_more = 2131361875;

    public static final int action_mode_more_menu_save = 2131361876;

    public static final int action_mode_more_menu_share = 2131361877;

    public static final int action_onboard_card = 2131361878;

    public static final int action_recoverCredentialsFragment_to_mailSentFragment = 2131361879;

    public static final int action_registerConfirmationFragment_to_loginFragment = 2131361880;

    public static final int action_registerFragment_to_registerConfirmationFragment = 2131361881;

    public static final int action_registerInformationFragment_to_registerFragment = 2131361882;

    public static final int action_ssoWelcomeBackFragment_to_checkUserFragment = 2131361883;

    public static final int action_text = 2131361884;

    public static final int action_trips = 2131361885;

    public static final int action_updates = 2131361886;

    public static final int actions = 2131361887;

    public static final int actions_layout = 2131361888;

    public static final int activity_chooser_view_content = 2131361889;

    public static final int activity_progress = 2131361890;

    public static final int add = 2131361891;

    public static final int addTripsButton = 2131361892;

    public static final int add_info_k = 2131361893;

    public static final int add_info_v = 2131361894;

    public static final int add_pnr_description_tv = 2131361895;

    public static final int add_pnr_scrolling_layout = 2131361896;

    public static final int add_pnr_title_tv = 2131361897;

    public static final int adjust_height = 2131361898;

    public static final int adjust_width = 2131361899;

    public static final int air_group = 2131361900;

    public static final int air_info = 2131361901;

    public static final int alertTitle = 2131361902;

    public static final int alerts_iv = 2131361903;

    public static final int alerts_sw = 2131361904;

    public static final int alerts_tv = 2131361905;

    /**
     * alignBounds (2131361906) and alignMargins (2131361907) come before aligned (2131361908),
     * since capital 'B' and 'M' sort ahead of lowercase 'e'.
     */
    public static final int alignBounds = 2131361906;

    public static final int alignMargins = 2131361907;

    public static final int aligned = 2131361908;

    /**
     * all, allStates and always are adjacent at 2131361909 to 2131361911. all comes first because
     * a name that is a prefix of another sorts first, and allStates comes before always because
     * the third letter 'l' sorts before 'w'.
     */
    public static final int all = 2131361909;

    public static final int allStates = 2131361910;

    public static final int always = 2131361911;

    public static final int amex_gbt_icon = 2131361912;

    public static final int amex_iv = 2131361913;

    public static final int amp_eeInfo_btn_copyDeviceId = 2131361914;

    public static final int amp_eeInfo_btn_copyUserId = 2131361915;

    public static final int amp_eeInfo_iv_close = 2131361916;

    public static final int amp_eeInfo_tv_deviceId = 2131361917;

    public static final int amp_eeInfo_tv_userId = 2131361918;

    public static final int animateToEnd = 2131361919;

    public static final int animateToStart = 2131361920;

    public static final int antiClockwise = 2131361921;

    public static final int anticipate = 2131361922;

    /**
     * The five api_option_ fields form an unbroken run from cert at 2131361923 to production at
     * 2131361927. They follow the alphabetical order of the word after the prefix: cert, custom,
     * demo, dev, production.
     */
    public static final int api_option_cert = 2131361923;

    public static final int api_option_custom = 2131361924;

    public static final int api_option_demo = 2131361925;

    public static final int api_option_dev = 2131361926;

    public static final int api_option_production = 2131361927;

    public static final int appCompatEditText = 2131361928;

    public static final int appbar = 2131361929;

    /**
     * arrival_k is 2131361930 and arrival_v is 2131361934. arrival_offset, arrival_period and
     * arrival_tab sort between them ('k' < 'o' < 'p' < 't' < 'v'), so names that read as a pair
     * need not have neighbouring values.
     */
    public static final int arrival_k = 2131361930;

    public static final int arrival_offset = 2131361931;

    public static final int arrival_period = 2131361932;

    public static final int arrival_tab = 2131361933;

    public static final int arrival_v = 2131361934;

    public static final int arrived_btn = 2131361935;

    public static final int arrived_subtitle_v = 2131361936;

    public static final int arrived_v = 2131361937;

    public static final int arrow_end = 2131361938;

    public static final int asConfigured = 2131361939;

    public static final int async = 2131361940;

    public static final int attachment_label = 2131361941;

    public static final int attachment_menu = 2131361942;

    public static final int auth_option_mdm = 2131361943;

    public static final int auth_option_sso = 2131361944;

    public static final int authentication_section = 2131361945;

    public static final int authorization_description = 2131361946;

    public static final int authorization_title = 2131361947;

    public static final int auto = 2131361948;

    public static final int autoComplete = 2131361949;

    public static final int autoCompleteToEnd = 2131361950;

    public static final int autoCompleteToStart = 2131361951;

    /**
     * backArrow (2131361952) and back_arrow (2131361953) are separate fields one apart. Using one
     * where the other was meant still compiles and silently yields the neighbouring value.
     */
    public static final int backArrow = 2131361952;

    public static final int back_arrow = 2131361953;

    public static final int background_iv = 2131361954;

    public static final int background_v = 2131361955;

    public static final int banner = 2131361956;

    public static final int bannerCard = 2131361957;

    public static final int banner_bg = 2131361958;

    public static final int banner_body = 2131361959;

    public static final int banner_content_root = 2131361960;

    public static final int banner_image = 2131361961;

    public static final int banner_root = 2131361962;

    public static final int banner_title = 2131361963;

    public static final int barrier = 2131361964;

    public static final int baseline = 2131361965;

    public static final int beginOnFirstDraw = 2131361966;

    public static final int beginning = 2131361967;

    /**
     * Each benefit_ name is directly followed by the same name plus _label, one value higher.
     * breakfast is 2131361968 and its label 2131361969, and internet, parking and shuttle repeat
     * the pattern up to 2131361975.
     */
    public static final int benefit_breakfast = 2131361968;

    public static final int benefit_breakfast_label = 2131361969;

    public static final int benefit_internet = 2131361970;

    public static final int benefit_internet_label = 2131361971;

    public static final int benefit_parking = 2131361972;

    public static final int benefit_parking_label = 2131361973;

    public static final int benefit_shuttle = 2131361974;

    public static final int benefit_shuttle_label = 2131361975;

    public static final int benefits_description = 2131361976;

    public static final int benefits_title = 2131361977;

    public static final int bestChoice = 2131361978;

    public static final int blocking = 2131361979;

    public static final int blue_arrow = 2131361980;

    public static final int boarding_k = 2131361981;

    public static final int boarding_period = 2131361982;

    public static final int boarding_v = 2131361983;

    public static final int body_scroll = 2131361984;

    public static final int book_btn = 2131361985;

    public static final int book_car_btn = 2131361986;

    public static final int book_car_group = 2131361987;

    public static final int booking_iv = 2131361988;

    public static final int booking_options_list = 2131361989;

    public static final int booking_settings_section = 2131361990;

    public static final int booking_tv = 2131361991;

    public static final int bottom = 2131361992;

    public static final int bottomNavigation = 2131361993;

    public static final int bottomWrapper = 2131361994;

    public static final int bounce = 2131361995;

    public static final int bounceBoth = 2131361996;

    public static final int bounceEnd = 2131361997;

    public static final int bounceStart = 2131361998;

    public static final int browser_actions_header_text = 2131361999;

    public static final int browser_actions_menu_item_icon = 2131362000;

    public static final int browser_actions_menu_item_text = 2131362001;

    public static final int browser_actions_menu_items = 2131362002;

    public static final int browser_actions_menu_view = 2131362003;

    public static final int bt_close = 2131362004;

    public static final int btnConfirm = 2131362005;

    public static final int btn_add_trips = 2131362006;

    public static final int btn_join = 2131362007;

    public static final int btn_join_container = 2131362008;

    public static final int btn_login = 2131362009;

    public static final int btn_ok = 2131362010;

    public static final int btn_reject = 2131362011;

    public static final int btn_reject_container = 2131362012;

    public static final int btn_resendEmail = 2131362013;

    public static final int btn_submit = 2131362014;

    public static final int btn_tm_more_info = 2131362015;

    public static final int btn_trip_action = 2131362016;

    public static final int button = 2131362017;

    public static final int buttonPanel = 2131362018;

    public static final int button_element = 2131362019;

    public static final int button_text = 2131362020;

    public static final int buttons_barrier = 2131362021;

    public static final int buttons_horizontal_scroll_view = 2131362022;

    public static final int buttons_row_layout = 2131362023;

    public static final int cabin_k = 2131362024;

    public static final int cabin_v = 2131362025;

    public static final int cache_measures = 2131362026;

    public static final int calendar = 2131362027;

    public static final int calendar_iv = 2131362028;

    public static final int calendar_sw = 2131362029;

    public static final int calendar_tv = 2131362030;

    public static final int call_cta_card = 2131362031;

    public static final int camera_button = 2131362032;

    public static final int camera_shutter = 2131362033;

    public static final int camera_text = 2131362034;

    public static final int cancel_action = 2131362035;

    public static final int cancel_button = 2131362036;

    public static final int capture_preview = 2131362037;

    public static final int car_company_k = 2131362038;

    public static final int car_company_v = 2131362039;

    public static final int car_group = 2131362040;

    public static final int car_type_k = 2131362041;

    public static final int car_type_v = 2131362042;

    public static final int cardLogin = 2131362043;

    public static final int cardRegister = 2131362044;

    public static final int cardView = 2131362045;

    public static final int card_content = 2131362046;

    public static final int card_content_root = 2131362047;

    public static final int card_root = 2131362048;

    public static final int card_subtitle = 2131362049;

    public static final int card_surface = 2131362050;

    public static final int card_title = 2131362051;

    public static final int cardview = 2131362052;

    public static final int carryVelocity = 2131362053;

    public static final int center = 2131362054;

    public static final int center_horizontal = 2131362055;

    public static final int center_vertical = 2131362056;

    public static final int chain = 2131362057;

    public static final int chains = 2131362058;

    public static final int changeAccountBtn = 2131362059;

    public static final int chat_menu_call = 2131362060;

    public static final int chat_menu_mark_normal = 2131362061;

    public static final int chat_menu_mark_urgent = 2131362062;

    public static final int chat_menu_resolve = 2131362063;

    public static final int checkUserCardView = 2131362064;

    public static final int checkUserFragment = 2131362065;

    public static final int check_in_barrier = 2131362066;

    public static final int check_in_btn = 2131362067;

    public static final int check_in_cancel_btn = 2131362068;

    public static final int check_in_group = 2131362069;

    public static final int check_in_icon = 2131362070;

    public static final int check_in_k = 2131362071;

    public static final int check_in_out_info = 2131362072;

    public static final int check_in_submit_btn = 2131362073;

    public static final int check_in_subtitle = 2131362074;

    public static final int check_in_title = 2131362075;

    public static final int check_in_v = 2131362076;

    public static final int check_mark_cb = 2131362077;

    public static final int check_mark_guideline = 2131362078;

    public static final int check_out_k = 2131362079;

    public static final int check_out_v = 2131362080;

    public static final int check_user_cta_layout = 2131362081;

    public static final int check_user_layout = 2131362082;

    public static final int checkbox = 2131362083;

    public static final int checked = 2131362084;

    public static final int chip = 2131362085;

    public static final int chip_group = 2131362086;

    public static final int choiceList = 2131362087;

    public static final int choice_lyt = 2131362088;

    public static final int chronometer = 2131362089;

    public static final int city_iv = 2131362090;

    public static final int city_label = 2131362091;

    public static final int clMonth = 2131362092;

    public static final int clYear = 2131362093;

    public static final int clear_image_btn = 2131362094;

    public static final int clear_text = 2131362095;

    public static final int client_id_et = 2131362096;

    public static final int client_id_lt = 2131362097;

    public static final int clip_horizontal = 2131362098;

    public static final int clip_vertical = 2131362099;

    public static final int clockwise = 2131362100;

    public static final int close_booking_btn = 2131362101;

    public static final int close_btn = 2131362102;

    public static final int closest = 2131362103;

    public static final int code_et = 2131362104;

    public static final int code_lt = 2131362105;

    public static final int collapseActionView = 2131362106;

    public static final int collapse_button = 2131362107;

    public static final int compatible = 2131362108;

    public static final int confirm_button = 2131362109;

    public static final int confirmation = 2131362110;

    public static final int constraint = 2131362111;

    public static final int constraintLayout = 2131362112;

    public static final int container = 2131362113;

    public static final int content = 2131362114;

    public static final int contentPanel = 2131362115;

    public static final int content_frame = 2131362116;

    public static final int content_sv = 2131362117;

    public static final int content_tv = 2131362118;

    public static final int context_menu_copy = 2131362119;

    public static final int context_menu_save = 2131362120;

    public static final int context_menu_share = 2131362121;

    public static final int contextualMessageBanner = 2131362122;

    public static final int continue_btn = 2131362123;

    public static final int continue_button = 2131362124;

    public static final int continuousVelocity = 2131362125;

    public static final int coordinator = 2131362126;

    public static final int copy_btn = 2131362127;

    public static final int cos = 2131362128;

    public static final int countryListRecyclerview = 2131362129;

    public static final int country_layout = 2131362130;

    public static final int create_account_btn = 2131362131;

    public static final int cropping_view = 2131362132;

    public static final int cta_layout = 2131362133;

    public static final int ctv_choice = 2131362134;

    public static final int currentState = 2131362135;

    public static final int custom = 2131362136;

    public static final int customPanel = 2131362137;

    public static final int cut = 2131362138;

    public static final int cvEventCalendarView = 2131362139;

    public static final int dark = 2131362140;

    public static final int dataBinding = 2131362141;

    public static final int date_picker_actions = 2131362142;

    public static final int datesWrapper = 2131362143;

    public static final int dates_label = 2131362144;

    public static final int dates_tv = 2131362145;

    public static final int dayOfMonthText = 2131362146;

    public static final int decelerate = 2131362147;

    public static final int decelerateAndComplete = 2131362148;

    public static final int decor_content_parent = 2131362149;

    public static final int default_activity_button = 2131362150;

    public static final int deltaRelative = 2131362151;

    public static final int departure_k = 2131362152;

    public static final int departure_period = 2131362153;

    public static final int departure_tab = 2131362154;

    public static final int departure_v = 2131362155;

    public static final int dependency_ordering = 2131362156;

    public static final int description = 2131362157;

    public static final int description_k = 2131362158;

    public static final int description_tv = 2131362159;

    public static final int description_v = 2131362160;

    public static final int design_bottom_sheet = 2131362161;

    public static final int design_menu_item_action_area = 2131362162;

    public static final int design_menu_item_action_area_stub = 2131362163;

    public static final int design_menu_item_text = 2131362164;

    public static final int design_navigation_view = 2131362165;

    public static final int detail_et = 2131362166;

    public static final int detail_label = 2131362167;

    public static final int dialog_button = 2131362168;

    public static final int dimensions = 2131362169;

    public static final int direct = 2131362170;

    public static final int directions_btn = 2131362171;

    public static final int disableHome = 2131362172;

    public static final int disableIntraAutoTransition = 2131362173;

    public static final int disablePostScroll = 2131362174;

    public static final int disableScroll = 2131362175;

    public static final int distance_k = 2131362176;

    public static final int distance_v = 2131362177;

    public static final int divider = 2131362178;

    /**
     * divider, divider1 and divider2 are consecutive at 2131362178 to 2131362180, so the digit
     * suffix here equals the offset from divider. That holds only while no other name sorts
     * between them.
     */
    public static final int divider1 = 2131362179;

    public static final int divider2 = 2131362180;

    public static final int document_button = 2131362181;

    public static final int document_text = 2131362182;

    /**
     * The eight drag names take 2131362183 to 2131362190 in the order Anticlockwise, Clockwise,
     * Down, End, Left, Right, Start, Up, which is the alphabetical order of the capitalised word
     * after drag.
     */
    public static final int dragAnticlockwise = 2131362183;

    public static final int dragClockwise = 2131362184;

    public static final int dragDown = 2131362185;

    public static final int dragEnd = 2131362186;

    public static final int dragLeft = 2131362187;

    public static final int dragRight = 2131362188;

    public static final int dragStart = 2131362189;

    public static final int dragUp = 2131362190;

    public static final int drop_off_info = 2131362191;

    public static final int drop_off_k = 2131362192;

    public static final int drop_off_v = 2131362193;

    public static final int drop_preview = 2131362194;

    public static final int dropdown_menu = 2131362195;

    public static final int duration_group = 2131362196;

    public static final int duration_k = 2131362197;

    public static final int duration_v = 2131362198;

    public static final int easeIn = 2131362199;

    public static final int easeInOut = 2131362200;

    public static final int easeOut = 2131362201;

    public static final int east = 2131362202;

    public static final int edit_query = 2131362203;

    public static final int email = 2131362204;

    public static final int email_et = 2131362205;

    public static final int email_lt = 2131362206;

    public static final int empty_background_iv = 2131362207;

    public static final int end = 2131362208;

    public static final int end_padder = 2131362209;

    public static final int enterAlways = 2131362210;

    public static final int enterAlwaysCollapsed = 2131362211;

    public static final int environment_section = 2131362212;

    public static final int error_layout = 2131362213;

    public static final int error_message_layout = 2131362214;

    public static final int etConfirmationEditText = 2131362215;

    public static final int etCountryCode = 2131362216;

    public static final int etMail = 2131362217;

    public static final int etMainEditText = 2131362218;

    public static final int et_api_option_custom = 2131362219;

    public static final int et_auth_option_custom = 2131362220;

    public static final int et_authorization_text = 2131362221;

    public static final int exitUntilCollapsed = 2131362222;

    public static final int expand = 2131362223;

    public static final int expand_activities_button = 2131362224;

    public static final int expanded_menu = 2131362225;

    public static final int fade = 2131362226;

    public static final int fading_edge_layout = 2131362227;

    public static final int fare_k = 2131362228;

    public static final int fare_row_separator = 2131362229;

    public static final int fare_v = 2131362230;

    public static final int fill = 2131362231;

    public static final int fillCenter = 2131362232;

    public static final int fillEnd = 2131362233;

    public static final int fillStart = 2131362234;

    public static final int fill_horizontal = 2131362235;

    public static final int fill_vertical = 2131362236;

    public static final int filled = 2131362237;

    public static final int filter_chip = 2131362238;

    public static final int fingerauth_dialog_description = 2131362239;

    public static final int fingerauth_dialog_icon = 2131362240;

    public static final int fingerauth_dialog_status = 2131362241;

    public static final int fingerprint_container = 2131362242;

    public static final int fingerprint_iv = 2131362243;

    public static final int fingerprint_sw = 2131362244;

    public static final int fingerprint_tv = 2131362245;

    public static final int fitCenter = 2131362246;

    public static final int fitEnd = 2131362247;

    public static final int fitStart = 2131362248;

    public static final int fitToContents = 2131362249;

    public static final int fixed = 2131362250;

    public static final int fixed_range = 2131362251;

    public static final int flightstats_info_tv = 2131362252;

    public static final int flip = 2131362253;

    public static final int forever = 2131362254;

    public static final int forgot_text = 2131362255;

    public static final int form_layout = 2131362256;

    public static final int form_sv = 2131362257;

    public static final int fragment_container_view_tag = 2131362258;

    public static final int frame_image_element = 2131362259;

    public static final int free_range = 2131362260;

    public static final int frost = 2131362261;

    public static final int gallery_button = 2131362262;

    public static final int gallery_text = 2131362263;

    public static final int gate_k = 2131362264;

    public static final int gate_v = 2131362265;

    public static final int gbt_ref_info = 2131362266;

    public static final int gbt_ref_k = 2131362267;

    public static final int gbt_ref_v = 2131362268;

    public static final int geolocation_enable_button = 2131362269;

    public static final int ghost_view = 2131362270;

    public static final int glide_custom_view_target_tag = 2131362271;

    public static final int gone = 2131362272;

    public static final int gradient_iv = 2131362273;

    public static final int graph = 2131362274;

    public static final int graph_wrap = 2131362275;

    public static final int ground_group = 2131362276;

    public static final int group = 2131362277;

    public static final int group_divider = 2131362278;

    public static final int grouping = 2131362279;

    public static final int groups = 2131362280;

    public static final int guideline = 2131362281;

    public static final int guideline_end = 2131362282;

    public static final int guideline_start = 2131362283;

    public static final int half_overlay = 2131362284;

    public static final int header = 2131362285;

    public static final int header_iv = 2131362286;

    public static final int header_tv = 2131362287;

    public static final int help_settings_section = 2131362288;

    public static final int hidden_trips_group = 2131362289;

    public static final int hidden_trips_list = 2131362290;

    public static final int hideable = 2131362291;

    public static final int home = 2131362292;

    public static final int homeAsUp = 2131362293;

    public static final int homeFragment = 2131362294;

    public static final int honorRequest = 2131362295;

    public static final int horizontal = 2131362296;

    public static final int horizontal_layout = 2131362297;

    public static final int horizontal_only = 2131362298;

    public static final int hotel_card = 2131362299;

    public static final int hotel_group = 2131362300;

    public static final int hotel_iv = 2131362301;

    public static final int hotel_segment_layout = 2131362302;

    public static final int hour_group = 2131362303;

    public static final int hybrid = 2131362304;

    public static final int icon = 2131362305;

    public static final int icon_group = 2131362306;

    public static final int icon_iv = 2131362307;

    public static final int icon_only = 2131362308;

    public static final int ifRoom = 2131362309;

    public static final int ignore = 2131362310;

    public static final int ignoreRequest = 2131362311;

    public static final int image = 2131362312;

    public static final int image_content_root = 2131362313;

    public static final int image_element = 2131362314;

    public static final int image_icon = 2131362315;

    public static final int image_menu = 2131362316;

    public static final int image_post_set = 2131362317;

    public static final int image_root = 2131362318;

    public static final int image_view = 2131362319;

    public static final int imgArrow = 2131362320;

    public static final int imgClose = 2131362321;

    public static final int imgCountry = 2131362322;

    public static final int imgCountryFlag = 2131362323;

    public static final int imgMonthArrow = 2131362324;

    public static final int imgYearArrow = 2131362325;

    public static final int immediateStop = 2131362326;

    public static final int imported_info_layout = 2131362327;

    public static final int imported_tv = 2131362328;

    public static final int included = 2131362329;

    public static final int info = 2131362330;

    public static final int info_footer_tv = 2131362331;

    public static final int info_layout = 2131362332;

    public static final int info_tv = 2131362333;

    public static final int info_wrap = 2131362334;

    public static final int invisible = 2131362335;

    public static final int isos_barrier = 2131362336;

    public static final int isos_lyt = 2131362337;

    public static final int italic = 2131362338;

    public static final int item_touch_helper_previous_elevation = 2131362339;

    public static final int itinerary_location_info = 2131362340;

    public static final int itinerary_time_info = 2131362341;

    public static final int jumpToEnd = 2131362342;

    public static final int jumpToStart = 2131362343;

    public static final int kds_activate_submit_btn = 2131362344;

    public static final int kds_activation_detail = 2131362345;

    public static final int kds_activation_info = 2131362346;

    public static final int kds_activation_toggle_btn = 2131362347;

    public static final int label_group = 2131362348;

    public static final int label_tv = 2131362349;

    public static final int labeled = 2131362350;

    public static final int largeLabel = 2131362351;

    public static final int large_time_info = 2131362352;

    public static final int layout = 2131362353;

    public static final int layout_buttons = 2131362354;

    public static final int layout_call_option = 2131362355;

    public static final int layout_checkin = 2131362356;

    public static final int layout_email = 2131362357;

    public static final int layout_hide_trip_option = 2131362358;

    public static final int layout_menu = 2131362359;

    public static final int layout_message = 2131362360;

    public static final int layout_message_option = 2131362361;

    public static final int layout_name_trip_option = 2131362362;

    public static final int layout_username = 2131362363;

    public static final int left = 2131362364;

    public static final int legacy = 2131362365;

    public static final int light = 2131362366;

    public static final int line1 = 2131362367;

    public static final int line3 = 2131362368;

    public static final int linear = 2131362369;

    public static final int linearLayout = 2131362370;

    public static final int listMode = 2131362371;

    public static final int list_header_tv = 2131362372;

    public static final int list_item = 2131362373;

    public static final int list_item_message_icon = 2131362374;

    public static final int list_item_message_name = 2131362375;

    public static final int llCity = 2131362376;

    public static final int llConfirmationPassword = 2131362377;

    public static final int llConfirmationTextInput = 2131362378;

    public static final int llDaysContainer = 2131362379;

    public static final int llErrorConfirmationContainer = 2131362380;

    public static final int llErrorContainer = 2131362381;

    public static final int llInfo = 2131362382;

    public static final int llMain = 2131362383;

    public static final int llTextInput = 2131362384;

    public static final int llTitleWeekContainer = 2131362385;

    public static final int loader_bottom_tv = 2131362386;

    public static final int loader_pb = 2131362387;

    public static final int loader_top_tv = 2131362388;

    public static final int loader_tv = 2131362389;

    public static final int location_data_sw = 2131362390;

    public static final int location_group = 2131362391;

    public static final int location_info = 2131362392;

    public static final int location_k = 2131362393;

    public static final int location_state = 2131362394;

    public static final int location_v = 2131362395;

    public static final int log_out_card = 2131362396;

    public static final int loginBtn = 2131362397;

    public static final int loginFragment = 2131362398;

    public static final int loginRegisterFragment = 2131362399;

    public static final int login_et = 2131362400;

    public static final int login_lt = 2131362401;

    public static final int loyalty_group = 2131362402;

    public static final int loyalty_k = 2131362403;

    public static final int loyalty_v = 2131362404;

    /**
     * The prefixes lp_, lpmessaging_ and lpui_ form three consecutive blocks in that order,
     * because '_' (95) sorts before 'm' (109) and 'm' sorts before 'u'. lp_ runs from 2131362405
     * to 2131362410, lpmessaging_ from 2131362411 to 2131362420, and lpui_ from 2131362421 to
     * 2131362521.
     */
    public static final int lp_menu_item_clear_history = 2131362405;

    public static final int lp_menu_item_dismiss_urgent = 2131362406;

    public static final int lp_menu_item_mark_urgent = 2131362407;

    public static final int lp_menu_item_resolve = 2131362408;

    public static final int lp_separator = 2131362409;

    public static final int lp_survey_submitted_successfully_text_view = 2131362410;

    public static final int lpmessaging_bottom_part = 2131362411;

    public static final int lpmessaging_ui_connection_status_view = 2131362412;

    public static final int lpmessaging_ui_form_container = 2131362413;

    public static final int lpmessaging_ui_off_hours_view = 2131362414;

    public static final int lpmessaging_ui_small_url_container = 2131362415;

    public static final int lpmessaging_ui_toolbar_avatar_title_container = 2131362416;

    public static final int lpmessaging_ui_toolbar_caption_toolbar = 2131362417;

    public static final int lpmessaging_ui_toolbar_pci = 2131362418;

    public static final int lpmessaging_ui_url_container = 2131362419;

    public static final int lpmessaging_ui_webview = 2131362420;

    public static final int lpui_agent_bubbleAvatar = 2131362421;

    public static final int lpui_agent_is_typing_animated_indicator = 2131362422;

    public static final int lpui_agent_structured_content_container = 2131362423;

    public static final int lpui_attach_file = 2131362424;

    public static final int lpui_avatar_layout = 2131362425;

    public static final int lpui_base_enter_message = 2131362426;

    public static final int lpui_brand_bubbleAvatar = 2131362427;

    public static final int lpui_buttons_container = 2131362428;

    public static final int lpui_caption_enter_message_divider = 2131362429;

    public static final int lpui_caption_preview_image = 2131362430;

    public static final int lpui_caption_preview_text = 2131362431;

    public static final int lpui_consumer_view_holder = 2131362432;

    public static final int lpui_conversation_separator_line = 2131362433;

    public static final int lpui_csat_negative_button = 2131362434;

    public static final int lpui_csat_positive_button = 2131362435;

    public static final int lpui_dialog_separator_line = 2131362436;

    public static final int lpui_drop_preview_view = 2131362437;

    public static final int lpui_enter = 2131362438;

    public static final int lpui_enter_message_divider = 2131362439;

    public static final int lpui_enter_message_layout = 2131362440;

    public static final int lpui_enter_message_send = 2131362441;

    public static final int lpui_enter_message_send_button = 2131362442;

    public static final int lpui_enter_message_text = 2131362443;

    public static final int lpui_enter_view_switcher = 2131362444;

    public static final int lpui_feedbackLayoutRootView = 2131362445;

    public static final int lpui_feedback_avatar_view_details = 2131362446;

    public static final int lpui_feedback_avatar_view_details_bubble_avatar = 2131362447;

    public static final int lpui_feedback_avatar_view_details_name = 2131362448;

    public static final int lpui_feedback_layout = 2131362449;

    public static final int lpui_feedback_question = 2131362450;

    public static final int lpui_feedback_submit_button = 2131362451;

    public static final int lpui_feedback_thank_you = 2131362452;

    public static final int lpui_fragmentConversationRootView = 2131362453;

    public static final int lpui_fragment_child_container = 2131362454;

    public static final int lpui_fragment_container = 2131362455;

    public static final int lpui_full_image_fragment_container = 2131362456;

    public static final int lpui_full_image_progress_bar = 2131362457;

    public static final int lpui_full_image_view = 2131362458;

    public static final int lpui_header_raw = 2131362459;

    public static final int lpui_id_for_enter_text = 2131362460;

    public static final int lpui_image_message_view = 2131362461;

    public static final int lpui_layout = 2131362462;

    public static final int lpui_layout_view = 2131362463;

    public static final int lpui_list_enter_msg_container = 2131362464;

    public static final int lpui_loading_view = 2131362465;

    public static final int lpui_menu_container = 2131362466;

    public static final int lpui_message_description = 2131362467;

    public static final int lpui_message_error = 2131362468;

    public static final int lpui_message_form_btn = 2131362469;

    public static final int lpui_message_form_frame = 2131362470;

    public static final int lpui_message_form_icon = 2131362471;

    public static final int lpui_message_form_image = 2131362472;

    public static final int lpui_message_form_progressbar = 2131362473;

    public static final int lpui_message_form_wrapper = 2131362474;

    public static final int lpui_message_frame = 2131362475;

    public static final int lpui_message_image = 2131362476;

    public static final int lpui_message_progress_bar_general = 2131362477;

    public static final int lpui_message_progress_bar_image = 2131362478;

    public static final int lpui_message_site_name = 2131362479;

    public static final int lpui_message_state_icon = 2131362480;

    public static final int lpui_message_state_text = 2131362481;

    public static final int lpui_message_status_image = 2131362482;

    public static final int lpui_message_text = 2131362483;

    public static final int lpui_message_text_title = 2131362484;

    public static final int lpui_message_timestamp = 2131362485;

    public static final int lpui_rate_text = 2131362486;

    public static final int lpui_recording_controls_layout = 2131362487;

    public static final int lpui_recording_indicator = 2131362488;

    public static final int lpui_recycler_view = 2131362489;

    public static final int lpui_recycler_view_empty_view = 2131362490;

    public static final int lpui_relative_layout = 2131362491;

    public static final int lpui_scroll_down_indicator = 2131362492;

    /**
     * The five star suffixes are single digits, so text order matches number order and lpui_star_n
     * equals lpui_star_1 + (n - 1). For example, star_5 = 2131362493 + 4 = 2131362497.
     * lpui_stars_layout follows at 2131362498, because '_' after "star" sorts before 's'.
     */
    public static final int lpui_star_1 = 2131362493;

    public static final int lpui_star_2 = 2131362494;

    public static final int lpui_star_3 = 2131362495;

    public static final int lpui_star_4 = 2131362496;

    public static final int lpui_star_5 = 2131362497;

    public static final int lpui_stars_layout = 2131362498;

    public static final int lpui_structure_content_frame = 2131362499;

    public static final int lpui_submit_message = 2131362500;

    public static final int lpui_title_message = 2131362501;

    public static final int lpui_tool_bar = 2131362502;

    public static final int lpui_tool_bar_caption_preview = 2131362503;

    public static final int lpui_tool_bar_cobrowse = 2131362504;

    public static final int lpui_tool_bar_pci = 2131362505;

    public static final int lpui_toolbar_agent_avatar = 2131362506;

    public static final int lpui_toolbar_feedback_action = 2131362507;

    public static final int lpui_toolbar_title = 2131362508;

    public static final int lpui_toolbar_typing = 2131362509;

    public static final int lpui_tooltip_text = 2131362510;

    public static final int lpui_voice_control_button = 2131362511;

    public static final int lpui_voice_duration_text_view = 2131362512;

    public static final int lpui_voice_play_pause_button = 2131362513;

    public static final int lpui_voice_play_progress_bar = 2131362514;

    public static final int lpui_voice_record_layout = 2131362515;

    public static final int lpui_voice_recording_max_time_text_view = 2131362516;

    public static final int lpui_voice_recording_progress_bar = 2131362517;

    public static final int lpui_voice_recording_time_text_view = 2131362518;

    public static final int lpui_voice_trash_button = 2131362519;

    public static final int lpui_yesno_container = 2131362520;

    public static final int lpui_yesno_title = 2131362521;

    public static final int mailSentFragment = 2131362522;

    public static final int mail_detail_et = 2131362523;

    public static final int mail_form_layout = 2131362524;

    public static final int main_content = 2131362525;

    public static final int main_content_account = 2131362526;

    public static final int main_layout = 2131362527;

    public static final int main_web_view = 2131362528;

    public static final int map = 2131362529;

    public static final int mapCardView = 2131362530;

    public static final int mapLayout = 2131362531;

    public static final int map_container = 2131362532;

    public static final int map_view_element = 2131362533;

    public static final int masked = 2131362534;

    public static final int match_constraint = 2131362535;

    public static final int match_parent = 2131362536;

    public static final int media_actions = 2131362537;

    public static final int menu_view = 2131362538;

    public static final int message = 2131362539;

    public static final int message_body = 2131362540;

    public static final int message_layout = 2131362541;

    public static final int message_subtitle = 2131362542;

    public static final int message_text = 2131362543;

    public static final int message_title = 2131362544;

    public static final int message_tv = 2131362545;

    public static final int messagesList = 2131362546;

    public static final int messages_tab = 2131362547;

    public static final int middle = 2131362548;

    public static final int mini = 2131362549;

    public static final int modal_content_root = 2131362550;

    public static final int modal_root = 2131362551;

    public static final int modify_booking_btn = 2131362552;

    public static final int month_grid = 2131362553;

    public static final int month_navigation_bar = 2131362554;

    public static final int month_navigation_fragment_toggle = 2131362555;

    public static final int month_navigation_next = 2131362556;

    public static final int month_navigation_previous = 2131362557;

    public static final int month_title = 2131362558;

    public static final int motion_base = 2131362559;

    public static final int mtrl_calendar_day_selector_frame = 2131362560;

    public static final int mtrl_calendar_days_of_week = 2131362561;

    public static final int mtrl_calendar_frame = 2131362562;

    public static final int mtrl_calendar_main_pane = 2131362563;

    public static final int mtrl_calendar_months = 2131362564;

    public static final int mtrl_calendar_selection_frame = 2131362565;

    public static final int mtrl_calendar_text_input_frame = 2131362566;

    public static final int mtrl_calendar_year_selector_frame = 2131362567;

    public static final int mtrl_card_checked_layer_id = 2131362568;

    public static final int mtrl_child_content_container = 2131362569;

    public static final int mtrl_internal_children_alpha_tag = 2131362570;

    public static final int mtrl_picker_fullscreen = 2131362571;

    public static final int mtrl_picker_header = 2131362572;

    public static final int mtrl_picker_header_selection_text = 2131362573;

    public static final int mtrl_picker_header_title_and_selection = 2131362574;

    public static final int mtrl_picker_header_toggle = 2131362575;

    public static final int mtrl_picker_text_input_date = 2131362576;

    public static final int mtrl_picker_text_input_range_end = 2131362577;

    public static final int mtrl_picker_text_input_range_start = 2131362578;

    public static final int mtrl_picker_title_text = 2131362579;

    public static final int multiply = 2131362580;

    public static final int name = 2131362581;

    public static final int name_et = 2131362582;

    public static final int name_group = 2131362583;

    public static final int name_k = 2131362584;

    public static final int name_lt = 2131362585;

    public static final int name_trip_description_tv = 2131362586;

    public static final int name_trip_scrolling_layout = 2131362587;

    public static final int name_trip_title_tv = 2131362588;

    public static final int name_v = 2131362589;

    public static final int nav_controller_view_tag = 2131362590;

    public static final int nav_graph_landing = 2131362591;

    public static final int nav_host_fragment = 2131362592;

    public static final int navigation_header_container = 2131362593;

    public static final int need_more_info = 2131362594;

    public static final int needhelp_btn = 2131362595;

    public static final int nested_scroll_view = 2131362596;

    public static final int never = 2131362597;

    public static final int neverCompleteToEnd = 2131362598;

    public static final int neverCompleteToStart = 2131362599;

    public static final int next_button = 2131362600;

    public static final int nightly_k = 2131362601;

    public static final int nightly_v = 2131362602;

    /**
     * Within each no group the suffixes come as Bottom, Layout, Top: noMessagesBottomText is
     * 2131362603, noMessagesLayout 2131362604 and noMessagesTopText 2131362605. noScroll and
     * noState fall next at 2131362606 and 2131362607, and the Trips and Updates groups repeat the
     * same order at 2131362608 to 2131362613.
     */
    public static final int noMessagesBottomText = 2131362603;

    public static final int noMessagesLayout = 2131362604;

    public static final int noMessagesTopText = 2131362605;

    public static final int noScroll = 2131362606;

    public static final int noState = 2131362607;

    public static final int noTripsBottomText = 2131362608;

    public static final int noTripsLayout = 2131362609;

    public static final int noTripsTopText = 2131362610;

    public static final int noUpdatesBottomText = 2131362611;

    public static final int noUpdatesLayout = 2131362612;

    public static final int noUpdatesTopText = 2131362613;

    public static final int none = 2131362614;

    public static final int normal = 2131362615;

    public static final int north = 2131362616;

    public static final int notification_background = 2131362617;

    public static final int notification_main_column = 2131362618;

    public static final int notification_main_column_container = 2131362619;

    public static final int notifications_enable_button = 2131362620;

    public static final int off = 2131362621;

    public static final int oktaWebView = 2131362622;

    public static final int on = 2131362623;

    public static final int onAttachStateChangeListener = 2131362624;

    public static final int onDateChanged = 2131362625;

    public static final int onboarding_bottom_text = 2131362626;

    public static final int onboarding_iv = 2131362627;

    public static final int onboarding_top_text = 2131362628;

    public static final int onboarding_tv = 2131362629;

    public static final int onboarding_view_pager = 2131362630;

    public static final int outline = 2131362631;

    public static final int overshoot = 2131362632;

    public static final int packed = 2131362633;

    public static final int pager = 2131362634;

    public static final int parallax = 2131362635;

    public static final int parent = 2131362636;

    public static final int parentPanel = 2131362637;

    public static final int parentRelative = 2131362638;

    public static final int parent_matrix = 2131362639;

    public static final int password = 2131362640;

    public static final int password_et = 2131362641;

    public static final int password_lt = 2131362642;

    public static final int password_toggle = 2131362643;

    public static final int path = 2131362644;

    public static final int pathRelative = 2131362645;

    public static final int peekHeight = 2131362646;

    public static final int percent = 2131362647;

    public static final int performance = 2131362648;

    public static final int phone = 2131362649;

    public static final int phone_group = 2131362650;

    public static final int phone_k = 2131362651;

    public static final int phone_v = 2131362652;

    public static final int pin = 2131362653;

    public static final int plus_sign = 2131362654;

    public static final int pnr = 2131362655;

    public static final int pnr_et = 2131362656;

    public static final int pnr_label = 2131362657;

    public static final int pnr_lt = 2131362658;

    public static final int policy_group = 2131362659;

    public static final int policy_k = 2131362660;

    public static final int policy_v = 2131362661;

    public static final int position = 2131362662;

    public static final int postLayout = 2131362663;

    public static final int primary_button = 2131362664;

    public static final int privacy_iv = 2131362665;

    public static final int privacy_policy_button = 2131362666;

    public static final int privacy_tv = 2131362667;

    public static final int progressBar = 2131362668;

    public static final int progress_circular = 2131362669;

    public static final int progress_group = 2131362670;

    public static final int progress_horizontal = 2131362671;

    public static final int quick_replies = 2131362672;

    public static final int radio = 2131362673;

    public static final int radio_group_auth = 2131362674;

    public static final int radio_group_env = 2131362675;

    public static final int rail_group = 2131362676;

    public static final int rating_group = 2131362677;

    public static final int rating_k = 2131362678;

    public static final int rating_v = 2131362679;

    public static final int ratio = 2131362680;

    public static final int recommended_item_desc = 2131362681;

    public static final int recommended_item_subtitle = 2131362682;

    public static final int recoverCredentialsFragment = 2131362683;

    public static final int rectangles = 2131362684;

    public static final int refresh_label = 2131362685;

    public static final int refresh_layout = 2131362686;

    public static final int refresh_progress = 2131362687;

    public static final int refresh_task_layout = 2131362688;

    public static final int refresh_usage_data_iv = 2131362689;

    public static final int refresh_usage_data_tv = 2131362690;

    public static final int registerConfirmationFragment = 2131362691;

    public static final int registerFragment = 2131362692;

    public static final int registerInformationFragment = 2131362693;

    public static final int request_message_layout = 2131362694;

    public static final int reservation_name_group = 2131362695;

    public static final int reservation_name_tv = 2131362696;

    public static final int reset_image_btn = 2131362697;

    public static final int retake_photo_button = 2131362698;

    public static final int reverseSawtooth = 2131362699;

    public static final int right = 2131362700;

    public static final int right_icon = 2131362701;

    public static final int right_side = 2131362702;

    /**
     * The six rlDayContainer fields take 2131362703 to 2131362708 in suffix order, so container n
     * is rlDayContainer1 + (n - 1). rlMainLayout follows at 2131362709 because 'M' sorts after
     * 'D'.
     */
    public static final int rlDayContainer1 = 2131362703;

    public static final int rlDayContainer2 = 2131362704;

    public static final int rlDayContainer3 = 2131362705;

    public static final int rlDayContainer4 = 2131362706;

    public static final int rlDayContainer5 = 2131362707;

    public static final int rlDayContainer6 = 2131362708;

    public static final int rlMainLayout = 2131362709;

    public static final int room_type_k = 2131362710;

    public static final int room_type_v = 2131362711;

    public static final int rounded = 2131362712;

    public static final int row_separator = 2131362713;

    public static final int s_icon = 2131362714;

    public static final int s_status = 2131362715;

    public static final int s_subtitle = 2131362716;

    public static final int s_title = 2131362717;

    public static final int satellite = 2131362718;

    public static final int save_image_matrix = 2131362719;

    public static final int save_non_transition_alpha = 2131362720;

    public static final int save_scale_type = 2131362721;

    public static final int sawtooth = 2131362722;

    public static final int scale = 2131362723;

    public static final int scanner_and_form_card = 2131362724;

    public static final int scanner_feedback = 2131362725;

    public static final int scanner_label = 2131362726;

    public static final int scanner_layout = 2131362727;

    public static final int scanner_preview = 2131362728;

    public static final int screen = 2131362729;

    public static final int scroll = 2131362730;

    public static final int scrollIndicatorDown = 2131362731;

    public static final int scrollIndicatorUp = 2131362732;

    public static final int scrollView = 2131362733;

    public static final int scroll_down_indicator_background = 2131362734;

    public static final int scroll_down_indicator_icon = 2131362735;

    public static final int scroll_down_indicator_unread_counter = 2131362736;

    public static final int scroll_down_indicator_unread_summary = 2131362737;

    public static final int scrollable = 2131362738;

    public static final int search = 2131362739;

    public static final int search_badge = 2131362740;

    public static final int search_bar = 2131362741;

    public static final int search_button = 2131362742;

    public static final int search_close_btn = 2131362743;

    public static final int search_edit_frame = 2131362744;

    public static final int search_go_btn = 2131362745;

    public static final int search_mag_icon = 2131362746;

    public static final int search_plate = 2131362747;

    public static final int search_src_text = 2131362748;

    public static final int search_voice_btn = 2131362749;

    public static final int seat_k = 2131362750;

    public static final int seat_v = 2131362751;

    public static final int secondary_button = 2131362752;

    /**
     * Each of section_account, section_home, section_trips and section_updates is followed by its
     * _wrapper form, from 2131362753 and 2131362754 up to section_updates_wrapper at 2131362762.
     * section_header_tv and section_header_tv_env (2131362755 and 2131362756) fall between the
     * account pair and the home pair.
     */
    public static final int section_account = 2131362753;

    public static final int section_account_wrapper = 2131362754;

    public static final int section_header_tv = 2131362755;

    public static final int section_header_tv_env = 2131362756;

    public static final int section_home = 2131362757;

    public static final int section_home_wrapper = 2131362758;

    public static final int section_trips = 2131362759;

    public static final int section_trips_wrapper = 2131362760;

    public static final int section_updates = 2131362761;

    public static final int section_updates_wrapper = 2131362762;

    public static final int segmentList = 2131362763;

    public static final int segment_benefits = 2131362764;

    public static final int segment_card = 2131362765;

    public static final int segment_content = 2131362766;

    public static final int segment_detail = 2131362767;

    public static final int segment_detail_fragment_nsv = 2131362768;

    public static final int segment_icon = 2131362769;

    public static final int segment_iv = 2131362770;

    public static final int segment_location = 2131362771;

    public static final int segment_more_info = 2131362772;

    public static final int segment_subtitle = 2131362773;

    public static final int segment_title = 2131362774;

    public static final int segment_traveler = 2131362775;

    public static final int select_dialog_listview = 2131362776;

    public static final int selected = 2131362777;

    public static final int share_location_data_iv = 2131362778;

    public static final int share_location_data_tv = 2131362779;

    public static final int sharedValueSet = 2131362780;

    public static final int sharedValueUnset = 2131362781;

    public static final int sheetLayout = 2131362782;

    public static final int shortcut = 2131362783;

    public static final int showCustom = 2131362784;

    public static final int showHome = 2131362785;

    public static final int showTitle = 2131362786;

    public static final int sin = 2131362787;

    public static final int single = 2131362788;

    public static final int skipCollapsed = 2131362789;

    public static final int skipped = 2131362790;

    public static final int slide = 2131362791;

    public static final int smallLabel = 2131362792;

    public static final int snackbar_action = 2131362793;

    public static final int snackbar_text = 2131362794;

    public static final int snap = 2131362795;

    public static final int snapMargins = 2131362796;

    public static final int south = 2131362797;

    public static final int spMonth = 2131362798;

    public static final int spYear = 2131362799;

    public static final int spacer = 2131362800;

    public static final int special_effects_controller_view_tag = 2131362801;

    public static final int spline = 2131362802;

    public static final int split_action_bar = 2131362803;

    public static final int spread = 2131362804;

    public static final int spread_inside = 2131362805;

    public static final int spring = 2131362806;

    public static final int square = 2131362807;

    public static final int src_atop = 2131362808;

    public static final int src_in = 2131362809;

    public static final int src_over = 2131362810;

    public static final int ssoTermsFragment = 2131362811;

    public static final int ssoWelcomeBackFragment = 2131362812;

    public static final int sso_terms_description = 2131362813;

    public static final int standard = 2131362814;

    public static final int start = 2131362815;

    public static final int startHorizontal = 2131362816;

    public static final int startVertical = 2131362817;

    public static final int start_bg = 2131362818;

    public static final int staticLayout = 2131362819;

    public static final int staticPostLayout = 2131362820;

    public static final int status_bar_latest_event_content = 2131362821;

    public static final int stay_sw = 2131362822;

    /**
     * The step_ fields run one, three, two rather than one, two, three, because 'o' < 't' and then
     * 'h' < 'w'. step_one_subtitle is 2131362823, step_three_subtitle 2131362825 and
     * step_two_subtitle 2131362827, each with its _title one higher.
     */
    public static final int step_one_subtitle = 2131362823;

    public static final int step_one_title = 2131362824;

    public static final int step_three_subtitle = 2131362825;

    public static final int step_three_title = 2131362826;

    public static final int step_two_subtitle = 2131362827;

    public static final int step_two_title = 2131362828;

    public static final int stop = 2131362829;

    public static final int stretch = 2131362830;

    public static final int submenuarrow = 2131362831;

    /**
     * submitBtn, submit_area, submit_btn and submit_button hold four different values, 2131362832
     * to 2131362835. These names differ only in case or separators, and the compiler cannot tell
     * which one a caller meant.
     */
    public static final int submitBtn = 2131362832;

    public static final int submit_area = 2131362833;

    public static final int submit_btn = 2131362834;

    public static final int submit_button = 2131362835;

    public static final int subtitle_tv = 2131362836;

    public static final int suitcase_iv = 2131362837;

    public static final int supp_ref_k = 2131362838;

    public static final int supp_ref_v = 2131362839;

    public static final int supportScrollUp = 2131362840;

    public static final int support_btn = 2131362841;

    public static final int support_iv = 2131362842;

    public static final int support_tv = 2131362843;

    public static final int switch_barrier = 2131362844;

    public static final int switch_detail_tv = 2131362845;

    public static final int switch_tv = 2131362846;

    public static final int tabMode = 2131362847;

    public static final int tabbar_bg = 2131362848;

    public static final int tabbar_root = 2131362849;

    public static final int tabs = 2131362850;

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

    public static final int target_view = 2131362864;

    public static final int tc_checkbox = 2131362865;

    public static final int terminal_k = 2131362866;

    public static final int terminal_v = 2131362867;

    public static final int terms_iv = 2131362868;

    public static final int terms_settings_section = 2131362869;

    public static final int terms_tv = 2131362870;

    public static final int terrain = 2131362871;

    public static final int test_checkbox_android_button_tint = 2131362872;

    public static final int test_checkbox_app_button_tint = 2131362873;

    public static final int text = 2131362874;

    public static final int text2 = 2131362875;

    public static final int textEnd = 2131362876;

    public static final int textSpacerNoButtons = 2131362877;

    public static final int textSpacerNoTitle = 2131362878;

    public static final int textStart = 2131362879;

    /**
     * textView, textViewHeader and textWatcher (2131362880 to 2131362882) come before
     * text_input_end_icon (2131362883), because capital 'V' and 'W' sort ahead of '_'. textView,
     * as a prefix of textViewHeader, comes first of the three.
     */
    public static final int textView = 2131362880;

    public static final int textViewHeader = 2131362881;

    public static final int textWatcher = 2131362882;

    public static final int text_input_end_icon = 2131362883;

    public static final int text_input_start_icon = 2131362884;

    public static final int text_view_element = 2131362885;

    public static final int textinput_counter = 2131362886;

    public static final int textinput_error = 2131362887;

    public static final int textinput_helper_text = 2131362888;

    public static final int tiConfirmationEditText = 2131362889;

    public static final int tiMainEditText = 2131362890;

    public static final int time = 2131362891;

    public static final int timeline_tab = 2131362892;

    public static final int title = 2131362893;

    public static final int titleDividerNoCustom = 2131362894;

    public static final int title_template = 2131362895;

    public static final int title_tv = 2131362896;

    public static final int tl_authorization_text = 2131362897;

    public static final int tl_company = 2131362898;

    public static final int tl_mail = 2131362899;

    public static final int tl_name = 2131362900;

    public static final int toggle = 2131362901;

    /**
     * toolbar, toolbarTitleInfo, toolbar_layout, toolbar_subtitle, toolbar_title and
     * toolbar_title_info run from 2131362902 to 2131362907. As a result, toolbarTitleInfo and
     * toolbar_title_info are four apart despite their similar names.
     */
    public static final int toolbar = 2131362902;

    public static final int toolbarTitleInfo = 2131362903;

    public static final int toolbar_layout = 2131362904;

    public static final int toolbar_subtitle = 2131362905;

    public static final int toolbar_title = 2131362906;

    public static final int toolbar_title_info = 2131362907;

    public static final int top = 2131362908;

    public static final int topPanel = 2131362909;

    public static final int total_group = 2131362910;

    public static final int total_k = 2131362911;

    public static final int total_v = 2131362912;

    public static final int touch_outside = 2131362913;

    public static final int transitionToEnd = 2131362914;

    public static final int transitionToStart = 2131362915;

    public static final int transition_current_scene = 2131362916;

    public static final int transition_layout_save = 2131362917;

    public static final int transition_position = 2131362918;

    public static final int transition_scene_layoutid_cache = 2131362919;

    public static final int transition_transform = 2131362920;

    public static final int triangle = 2131362921;

    public static final int trip_layout = 2131362922;

    public static final int trip_settings_section = 2131362923;

    public static final int tripsList = 2131362924;

    public static final int tripsPagerFragment = 2131362925;

    public static final int tripsViewPager = 2131362926;

    public static final int trips_tab = 2131362927;

    /**
     * tvDayOfWeek1 through tvDayOfWeek7 hold 2131362928 to 2131362934, so day n is tvDayOfWeek1 +
     * (n - 1). This holds only because every suffix in the group is a single digit.
     */
    public static final int tvDayOfWeek1 = 2131362928;

    public static final int tvDayOfWeek2 = 2131362929;

    public static final int tvDayOfWeek3 = 2131362930;

    public static final int tvDayOfWeek4 = 2131362931;

    public static final int tvDayOfWeek5 = 2131362932;

    public static final int tvDayOfWeek6 = 2131362933;

    public static final int tvDayOfWeek7 = 2131362934;

    public static final int tvEndDate = 2131362935;

    public static final int tvEndDayOfWeek = 2131362936;

    public static final int tvHeader = 2131362937;

    public static final int tvStartDate = 2131362938;

    public static final int tvStartDayOfWeek = 2131362939;

    public static final int tv_time = 2131362940;

    public static final int txtConfirmationInfo = 2131362941;

    public static final int txtCountryCode = 2131362942;

    public static final int txtCountryName = 2131362943;

    public static final int txtEmail = 2131362944;

    public static final int txtEmpty = 2131362945;

    public static final int txtFirstName = 2131362946;

    public static final int txtFooter = 2131362947;

    public static final int txtImportSubtitle = 2131362948;

    public static final int txtInfo = 2131362949;

    public static final int txtLastName = 2131362950;

    public static final int txtName = 2131362951;

    public static final int txtPassword = 2131362952;

    public static final int txtPhoneNumber = 2131362953;

    public static final int txtSubtitle = 2131362954;

    /**
     * txtUserName (2131362955) and txtUsername (2131362956) differ only in the case of one letter.
     * Uppercase 'N' (78) sorts before lowercase 'n' (110), which fixes their order.
     */
    public static final int txtUserName = 2131362955;

    public static final int txtUsername = 2131362956;

    public static final int txtViewAccount = 2131362957;

    public static final int txt_account_info = 2131362958;

    public static final int txt_error = 2131362959;

    public static final int type_et = 2131362960;

    public static final int type_label = 2131362961;

    public static final int type_lt = 2131362962;

    public static final int unchecked = 2131362963;

    public static final int uniform = 2131362964;

    public static final int unlabeled = 2131362965;

    public static final int up = 2131362966;

    public static final int update_item_desc = 2131362967;

    public static final int update_item_image = 2131362968;

    public static final int update_item_status = 2131362969;

    public static final int update_item_subtitle = 2131362970;

    public static final int update_layout = 2131362971;

    public static final int updatesFragment = 2131362972;

    public static final int updatesList = 2131362973;

    public static final int updatesViewPager = 2131362974;

    public static final int updates_tab = 2131362975;

    public static final int upload_image_btn = 2131362976;

    public static final int usage_data_info_tv = 2131362977;

    public static final int usage_data_iv = 2131362978;

    public static final int usage_data_sw = 2131362979;

    public static final int usage_data_tv = 2131362980;

    public static final int useLogo = 2131362981;

    public static final int username = 2131362982;

    public static final int v_divider = 2131362983;

    public static final int v_first_divider = 2131362984;

    public static final int version_tv = 2131362985;

    public static final int vertical = 2131362986;

    public static final int verticalGuideline = 2131362987;

    public static final int vertical_layout = 2131362988;

    public static final int vertical_only = 2131362989;

    public static final int viewConfirmationDivider = 2131362990;

    public static final int viewDivider = 2131362991;

    public static final int viewStrip = 2131362992;

    public static final int view_faq_btn = 2131362993;

    public static final int view_hidden_trips_btn = 2131362994;

    public static final int view_hidden_trips_layout = 2131362995;

    public static final int view_offset_helper = 2131362996;

    /**
     * view_transition (2131362997) comes before the three view_tree_ fields (2131362998 to
     * 2131363000), because the 'a' in transition sorts before the 'e' in tree.
     */
    public static final int view_transition = 2131362997;

    public static final int view_tree_lifecycle_owner = 2131362998;

    public static final int view_tree_saved_state_registry_owner = 2131362999;

    public static final int view_tree_view_model_store_owner = 2131363000;

    public static final int view_website_btn = 2131363001;

    public static final int virtual_payment_btn = 2131363002;

    public static final int visible = 2131363003;

    public static final int visible_removing_fragment_view_tag = 2131363004;

    public static final int vpCalendar = 2131363005;

    public static final int web_view_booking = 2131363006;

    public static final int web_view_checkin = 2131363007;

    public static final int web_view_progress = 2131363008;

    public static final int webviewInfo = 2131363009;

    public static final int welcome_tv = 2131363010;

    public static final int west = 2131363011;

    public static final int white_arrow2 = 2131363012;

    public static final int wide = 2131363013;

    public static final int withText = 2131363014;

    /**
     * wrap, wrap_content and wrap_content_constrained take 2131363015 to 2131363017, with each
     * name a prefix of the next.
     */
    public static final int wrap = 2131363015;

    public static final int wrap_content = 2131363016;

    public static final int wrap_content_constrained = 2131363017;

    public static final int x_left = 2131363018;

    /**
     * Highest value in the table, 2131363019, which is ALT plus 1227 across 1228 fields. It is
     * still 16120628 below Integer.MAX_VALUE (2147483647), so every value here is a positive int.
     */
    public static final int x_right = 2131363019;
}
