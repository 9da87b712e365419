/*
 * Turns a layout resource id plus an inflated root view into a ViewDataBinding object, by way of a
 * static lookup table that maps each R.layout id to a dense internal number from 1 to 110.
 * getBinding reads that table, rejects a root view with no tag, and picks one of three factory
 * methods by taking the internal number in blocks of 50. The chosen factory checks that the tag
 * equals the exact string for that layout before it constructs the matching binding class, and it
 * throws when the tag differs. Unknown layout ids produce null. The table is filled once during
 * class initialization and is only read afterwards.
 */
package com.ixrerex.android.gbt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.android.gbt.prod.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountFragmentBinding;
import unnamed.ActivityAirCheckinWebViewBinding;
import unnamed.ActivityBookingWebViewBinding;
import unnamed.ActivityCellBinding;
import unnamed.ActivityOnboardingBinding;
import unnamed.AddMissingTripsActivityBinding;
import unnamed.AddTripsBottomSheetFragmentBinding;
import unnamed.AssistanceBottomSheetFragmentBinding;
import unnamed.AuthOptionsBinding;
import unnamed.BindingComponent;
import unnamed.BindingMapper;
import unnamed.BookingLayoutBinding;
import unnamed.BookingOptionsListItemBinding;
import unnamed.BookingSettingsLayoutBinding;
import unnamed.CardSegmentBinding;
import unnamed.ChatActivityBinding;
import unnamed.CheckInOutLayoutBinding;
import unnamed.CheckUserCtaLayoutBinding;
import unnamed.CheckUserFragmentBinding;
import unnamed.CollapsingToolbarBinding;
import unnamed.CountrySelectionDialogBinding;
import unnamed.DropOffBinding;
import unnamed.DummyMessageItemBinding;
import unnamed.DummySegmentViewAltBinding;
import unnamed.DummyTripCardviewBinding;
import unnamed.DummyUpdateItemBinding;
import unnamed.EnvSelectorBinding;
import unnamed.EnvironmentSettingsActivityBinding;
import unnamed.FooterMessageItemBinding;
import unnamed.FooterUpdateItemBinding;
import unnamed.GbtRefLayoutBinding;
import unnamed.HelpSettingsLayoutBinding;
import unnamed.HiddenTripsFragmentBinding;
import unnamed.HiddenTripsListItemBinding;
import unnamed.HomeFragmentBinding;
import unnamed.HotelBenefitsLayoutBinding;
import unnamed.HotelBookingGenericLayoutBinding;
import unnamed.HotelSegmentBinding;
import unnamed.ImportedSegmentCardBinding;
import unnamed.IsosMapActitvityBinding;
import unnamed.ItemStatusBinding;
import unnamed.ItineraryBottomSheetFragmentBinding;
import unnamed.ItineraryDateHeaderViewBinding;
import unnamed.ItineraryFooterViewBinding;
import unnamed.ItineraryHeaderViewBindingImpl;
import unnamed.ItineraryPageNumberViewBinding;
import unnamed.ItinerarySegmentViewBindingImpl;
import unnamed.LandingActivityBinding;
import unnamed.LargeTimeInfoLayoutBinding;
import unnamed.LoadingDialogFragmentBinding;
import unnamed.LocationInfoLayoutBinding;
import unnamed.LoginFragmentBinding;
import unnamed.LoginRegisterBinding;
import unnamed.LoginRegisterCtaLayoutBinding;
import unnamed.MapDetailActivityBinding;
import unnamed.MessageChoiceLayoutBinding;
import unnamed.MessageGroupItemBinding;
import unnamed.MessagesFragmentBinding;
import unnamed.ModifyBookingBottomSheetFragmentBinding;
import unnamed.MoreInfoSectionLayoutBinding;
import unnamed.MozioWebViewFragmentBinding;
import unnamed.NameTripActivityBinding;
import unnamed.NeoBookingActivationFragmentBinding;
import unnamed.NeoBookingInstructionsDialogBinding;
import unnamed.NeoReceiptCaptureFragmentBinding;
import unnamed.OktaWebViewActivityBinding;
import unnamed.OnboardingItemLayoutBinding;
import unnamed.PastSegmentCardviewAltBinding;
import unnamed.PastTripCardviewBinding;
import unnamed.RecommendedHotelCardviewBinding;
import unnamed.RecoverCredentialsFragmentBinding;
import unnamed.RegisterConfirmationFragmentBinding;
import unnamed.RegisterInformationFragmentBinding;
import unnamed.RegistrationFormBinding;
import unnamed.SegmentCardBinding;
import unnamed.SegmentCardBinding2;
import unnamed.SegmentCardBinding3;
import unnamed.SegmentCardBinding4;
import unnamed.SegmentDetailActivityBinding;
import unnamed.SegmentDetailFragmentBinding;
import unnamed.SegmentDetailInfoFragmentBinding;
import unnamed.SegmentDetailsBinding;
import unnamed.SegmentItemBinding;
import unnamed.SegmentTitleLayoutBinding;
import unnamed.SimpleUpdateItemBinding;
import unnamed.SsoTermsFragmentBinding;
import unnamed.SsoWelcomeBackFragmentBinding;
import unnamed.SupportFormActivityBinding;
import unnamed.SupportFormMailFragmentBinding;
import unnamed.SupportRequestFormBinding;
import unnamed.SwipeRefreshListBinding;
import unnamed.TabBarActivityBinding;
import unnamed.TargetedMessageItemBinding;
import unnamed.TextViewBinding;
import unnamed.TermsSettingsLayoutBinding;
import unnamed.TimelineFragmentBinding;
import unnamed.ToolbarLayoutBinding;
import unnamed.ToolbarLayoutBinding2;
import unnamed.ToolbarLayoutBinding3;
import unnamed.TripDetailHeaderCardviewBinding;
import unnamed.TripDetailReadyToGoCardviewBinding;
import unnamed.TripOptionsBottomSheetFragmentBinding;
import unnamed.TripSettingsLayoutBinding;
import unnamed.TripsFragmentBinding;
import unnamed.TripsFragmentBinding2;
import unnamed.UpcomingTripCardviewBinding;
import unnamed.UpdatesFragmentBinding;
import unnamed.UpdatesPagerFragmentBinding;
import unnamed.ViewHiddenTripsFooterAltBinding;
import unnamed.ViewHiddenTripsFooterBinding;
import unnamed.WebViewActivityBinding;
import unnamed.WebViewFragmentBinding;

/**
 * A BindingMapper for this application's layouts. It declares one dependency mapper and has two
 * getBinding overloads, one for a single root view and one for an array of views. The three
 * createBindingGroup methods hold the per-layout construction logic, and getBinding reaches them
 * after translating the resource id.
 */
public class DataBinderMapperImpl extends BindingMapper {

  /**
   * Internal numbers run from 1 to 110 with no gaps, in alphabetical order of layout name. Zero is
   * never assigned, because SparseIntArray.get returns 0 for a missing key and getBinding treats
   * anything not above zero as an unknown layout. The number also selects the factory group as (n
   * - 1) / 50. For this constant, (1 - 1) / 50 = 0, which is group one.
   */
  private static final int LAYOUT_ACCOUNTFRAGMENT = 1;

  private static final int LAYOUT_ACTIVITYAIRCHECKINWEBVIEW = 2;

  private static final int LAYOUT_ACTIVITYBOOKINGWEBVIEW = 3;

  /**
   * Number 4 belongs to activity_hotel_recommender_segment_detail. The binding class that
   * createBindingGroupOne builds for it has a different name, so look up the case rather than
   * inferring the class from this constant.
   */
  private static final int LAYOUT_ACTIVITYHOTELRECOMMENDERSEGMENTDETAIL = 4;

  private static final int LAYOUT_ADDMISSINGTRIPSACTIVITY = 5;

  private static final int LAYOUT_ADDTRIPSBOTTOMSHEETFRAGMENT = 6;

  private static final int LAYOUT_AIRINFOLAYOUT = 7;

  private static final int LAYOUT_ASSISTANCEBOTTOMSHEETFRAGMENT = 8;

  private static final int LAYOUT_BOOKINGOPTIONSEMPTYSTATEITEM = 9;

  private static final int LAYOUT_BOOKINGOPTIONSLISTITEM = 10;

  private static final int LAYOUT_BOOKINGSETTINGSLAYOUT = 11;

  private static final int LAYOUT_CHATACTIVITY = 12;

  private static final int LAYOUT_CHECKINOUTLAYOUT = 13;

  private static final int LAYOUT_CHECKUSERCTALAYOUT = 14;

  private static final int LAYOUT_CHECKUSERFRAGMENT = 15;

  private static final int LAYOUT_COUNTRYSELECTIONDIALOG = 16;

  private static final int LAYOUT_DROPOFFINFOLAYOUT = 17;

  private static final int LAYOUT_DUMMYMESSAGEITEM = 18;

  private static final int LAYOUT_DUMMYSEGMENTVIEW = 19;

  private static final int LAYOUT_DUMMYSEGMENTVIEWALT = 20;

  private static final int LAYOUT_DUMMYTRIPCARDVIEW = 21;

  private static final int LAYOUT_DUMMYUPDATEITEM = 22;

  private static final int LAYOUT_ENVIRONMENTSETTINGSACTIVITY = 23;

  private static final int LAYOUT_ENVIRONMENTSETTINGSAUTHLAYOUT = 24;

  private static final int LAYOUT_ENVIRONMENTSETTINGSENVLAYOUT = 25;

  private static final int LAYOUT_FOOTERMESSAGEITEM = 26;

  private static final int LAYOUT_FOOTERUPDATEITEM = 27;

  private static final int LAYOUT_GBTREFLAYOUT = 28;

  private static final int LAYOUT_HELPSETTINGSLAYOUT = 29;

  /**
   * Number 30 falls in group one, since (30 - 1) / 50 = 0. Its case builds a binding whose class
   * name does not follow the layout name.
   */
  private static final int LAYOUT_HIDDENTRIPSACTIVITY = 30;

  private static final int LAYOUT_HIDDENTRIPSFRAGMENT = 31;

  private static final int LAYOUT_HIDDENTRIPSLISTITEM = 32;

  private static final int LAYOUT_HOMEFRAGMENT = 33;

  private static final int LAYOUT_HOTELBENEFITSLAYOUT = 34;

  private static final int LAYOUT_HOTELBOOKINGGENERICLAYOUT = 35;

  private static final int LAYOUT_HOTELSEGMENTLAYOUT = 36;

  private static final int LAYOUT_ISOSMAPACTITVITY = 37;

  private static final int LAYOUT_ITINERARYBOTTOMSHEETFRAGMENT = 38;

  private static final int LAYOUT_ITINERARYDATEHEADERVIEW = 39;

  private static final int LAYOUT_ITINERARYFOOTERVIEW = 40;

  private static final int LAYOUT_ITINERARYHEADERVIEW = 41;

  private static final int LAYOUT_ITINERARYPAGENUMBERVIEW = 42;

  private static final int LAYOUT_ITINERARYSEGMENTVIEW = 43;

  private static final int LAYOUT_LANDINGACTIVITY = 44;

  private static final int LAYOUT_LARGETIMEINFOLAYOUT = 45;

  private static final int LAYOUT_LOADINGDIALOGFRAGMENT = 46;

  private static final int LAYOUT_LOCATIONINFOLAYOUT = 47;

  private static final int LAYOUT_LOCATIONSECTIONLAYOUT = 48;

  private static final int LAYOUT_LOGINFRAGMENT = 49;

  /**
   * Number 50 is the last value in group one, since (50 - 1) / 50 = 0. Inserting a new constant
   * anywhere earlier shifts this one to 51, which moves it into group two, so its case would also
   * have to move into createBindingGroupTwo.
   */
  private static final int LAYOUT_LOGINREGISTERCTALAYOUT = 50;

  /**
   * Number 51 is the first value in group two, since (51 - 1) / 50 = 1. Its case therefore lives
   * at the top of createBindingGroupTwo and not in group one.
   */
  private static final int LAYOUT_LOGINREGISTERFRAGMENT = 51;

  private static final int LAYOUT_MAPDETAILACTIVITY = 52;

  private static final int LAYOUT_MESSAGECHOICELAYOUT = 53;

  private static final int LAYOUT_MESSAGEDETAILACTIVITY = 54;

  private static final int LAYOUT_MESSAGEGROUPITEM = 55;

  private static final int LAYOUT_MESSAGESFRAGMENT = 56;

  private static final int LAYOUT_MODIFYBOOKINGBOTTOMSHEETFRAGMENT = 57;

  private static final int LAYOUT_MOREINFOSECTIONLAYOUT = 58;

  private static final int LAYOUT_MOZIOWEBVIEWACTIVITY = 59;

  private static final int LAYOUT_MOZIOWEBVIEWFRAGMENT = 60;

  private static final int LAYOUT_NAMETRIPACTIVITY = 61;

  private static final int LAYOUT_NEOACTIVITY = 62;

  private static final int LAYOUT_NEOBOOKINGACTIVATIONFRAGMENT = 63;

  private static final int LAYOUT_NEOBOOKINGINSTRUCTIONSDIALOG = 64;

  private static final int LAYOUT_NEORECEIPTCAPTUREFRAGMENT = 65;

  private static final int LAYOUT_OKTAWEBVIEWACTIVITY = 66;

  private static final int LAYOUT_ONBOARDINGACTIVITY = 67;

  private static final int LAYOUT_ONBOARDINGITEMLAYOUT = 68;

  private static final int LAYOUT_PASTSEGMENTCARDVIEW = 69;

  private static final int LAYOUT_PASTSEGMENTCARDVIEWALT = 70;

  private static final int LAYOUT_PASTTRIPCARDVIEW = 71;

  private static final int LAYOUT_RECOMMENDEDHOTELCARDVIEW = 72;

  private static final int LAYOUT_RECOVERCREDENTIALSFRAGMENT = 73;

  private static final int LAYOUT_REGISTERCONFIRMATIONFRAGMENT = 74;

  private static final int LAYOUT_REGISTERFRAGMENT = 75;

  private static final int LAYOUT_REGISTERINFORMATIONFRAGMENT = 76;

  /**
   * Numbers 77, 78 and 79 are three separate segment card layouts that share a name prefix. Each
   * maps to a differently named binding class in group two, so take care when adding a fourth.
   */
  private static final int LAYOUT_SEGMENTCARDVIEW = 77;

  private static final int LAYOUT_SEGMENTCARDVIEWALT = 78;

  private static final int LAYOUT_SEGMENTCARDVIEWLAYOUT = 79;

  private static final int LAYOUT_SEGMENTDETAILACTIVITY = 80;

  private static final int LAYOUT_SEGMENTDETAILFRAGMENT = 81;

  private static final int LAYOUT_SEGMENTDETAILINFOFRAGMENT = 82;

  private static final int LAYOUT_SEGMENTDETAILLAYOUT = 83;

  private static final int LAYOUT_SEGMENTTITLELAYOUT = 84;

  private static final int LAYOUT_SIMPLEUPDATEITEM = 85;

  private static final int LAYOUT_SSOTERMSFRAGMENT = 86;

  private static final int LAYOUT_SSOWELCOMEBACKFRAGMENT = 87;

  private static final int LAYOUT_SUPPORTFORMACTIVITY = 88;

  private static final int LAYOUT_SUPPORTFORMFRAGMENT = 89;

  private static final int LAYOUT_SUPPORTFORMMAILFRAGMENT = 90;

  private static final int LAYOUT_TABBARACTIVITY = 91;

  private static final int LAYOUT_TARGETEDMESSAGEITEM = 92;

  private static final int LAYOUT_TERMSSETTINGSLAYOUT = 93;

  private static final int LAYOUT_TIMELINEFRAGMENT = 94;

  private static final int LAYOUT_TRAVELERSECTIONLAYOUT = 95;

  private static final int LAYOUT_TRIPDETAILFRAGMENT = 96;

  private static final int LAYOUT_TRIPDETAILHEADERCARDVIEW = 97;

  private static final int LAYOUT_TRIPDETAILREADYTOGOCARDVIEW = 98;

  private static final int LAYOUT_TRIPOPTIONSBOTTOMSHEETFRAGMENT = 99;

  /**
   * Number 100 is the last value in group two, since (100 - 1) / 50 = 1. Any new layout numbered
   * after it belongs in createBindingGroupThree.
   */
  private static final int LAYOUT_TRIPSETTINGSLAYOUT = 100;

  /**
   * Number 101 is the first value in group three, since (101 - 1) / 50 = 2. getBinding dispatches
   * it to createBindingGroupThree.
   */
  private static final int LAYOUT_TRIPSFRAGMENT = 101;

  private static final int LAYOUT_TRIPSPAGERFRAGMENT = 102;

  private static final int LAYOUT_UPCOMINGTRIPCARDVIEW = 103;

  private static final int LAYOUT_UPDATESFRAGMENT = 104;

  private static final int LAYOUT_UPDATESPAGERFRAGMENT = 105;

  private static final int LAYOUT_VIEWHIDDENTRIPSFOOTER = 106;

  private static final int LAYOUT_VIEWHIDDENTRIPSFOOTERALT = 107;

  private static final int LAYOUT_VIRTUALPAYMENTACTIVITY = 108;

  private static final int LAYOUT_WEBVIEWACTIVITY = 109;

  /**
   * Number 110 is the highest internal number. (110 - 1) / 50 = 2, so the switch in getBinding
   * never produces a quotient above 2 while the count stays at 110 or below. Adding layouts past
   * 150 would need a fourth group and a new case there.
   */
  private static final int LAYOUT_WEBVIEWFRAGMENT = 110;

  /**
   * Maps each R.layout resource id to one of the LAYOUT_ constants above. The capacity of 110
   * equals the number of puts in the static block, so filling it needs no growth. getBinding reads
   * this table on every call. It is public and mutable, and any later put would change what
   * getBinding dispatches.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(110);

  static {
    // The static block runs once, when the class is initialized, so the table is complete before
    // any getBinding call can read it. SparseIntArray keeps its keys sorted and finds them by
    // binary search, so the order of these puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment, LAYOUT_ACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_air_checkin_web_view, LAYOUT_ACTIVITYAIRCHECKINWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_web_view, LAYOUT_ACTIVITYBOOKINGWEBVIEW);
    // Links this layout resource to number 4, which is handled in group one. The binding
    // constructed for it is named for a different layout, as the case in createBindingGroupOne
    // shows.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hotel_recommender_segment_detail, LAYOUT_ACTIVITYHOTELRECOMMENDERSEGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_missing_trips_activity, LAYOUT_ADDMISSINGTRIPSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_trips_bottom_sheet_fragment, LAYOUT_ADDTRIPSBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.air_info_layout, LAYOUT_AIRINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistance_bottom_sheet_fragment, LAYOUT_ASSISTANCEBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_options_empty_state_item, LAYOUT_BOOKINGOPTIONSEMPTYSTATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_options_list_item, LAYOUT_BOOKINGOPTIONSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_settings_layout, LAYOUT_BOOKINGSETTINGSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity, LAYOUT_CHATACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_in_out_layout, LAYOUT_CHECKINOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_user_cta_layout, LAYOUT_CHECKUSERCTALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_user_fragment, LAYOUT_CHECKUSERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_selection_dialog, LAYOUT_COUNTRYSELECTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drop_off_info_layout, LAYOUT_DROPOFFINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dummy_message_item, LAYOUT_DUMMYMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dummy_segment_view, LAYOUT_DUMMYSEGMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dummy_segment_view_alt, LAYOUT_DUMMYSEGMENTVIEWALT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dummy_trip_cardview, LAYOUT_DUMMYTRIPCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dummy_update_item, LAYOUT_DUMMYUPDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.environment_settings_activity, LAYOUT_ENVIRONMENTSETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.environment_settings_auth_layout, LAYOUT_ENVIRONMENTSETTINGSAUTHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.environment_settings_env_layout, LAYOUT_ENVIRONMENTSETTINGSENVLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_message_item, LAYOUT_FOOTERMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_update_item, LAYOUT_FOOTERUPDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gbt_ref_layout, LAYOUT_GBTREFLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_settings_layout, LAYOUT_HELPSETTINGSLAYOUT);
    // Links hidden_trips_activity to number 30. Its neighbours hidden_trips_fragment and
    // hidden_trips_list_item take 31 and 32, and all three resolve in group one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hidden_trips_activity, LAYOUT_HIDDENTRIPSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hidden_trips_fragment, LAYOUT_HIDDENTRIPSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hidden_trips_list_item, LAYOUT_HIDDENTRIPSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_benefits_layout, LAYOUT_HOTELBENEFITSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_booking_generic_layout, LAYOUT_HOTELBOOKINGGENERICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_segment_layout, LAYOUT_HOTELSEGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.isos_map_actitvity, LAYOUT_ISOSMAPACTITVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itinerary_bottom_sheet_fragment, LAYOUT_ITINERARYBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itinerary_date_header_view, LAYOUT_ITINERARYDATEHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itinerary_footer_view, LAYOUT_ITINERARYFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itinerary_header_view, LAYOUT_ITINERARYHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itinerary_page_number_view, LAYOUT_ITINERARYPAGENUMBERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itinerary_segment_view, LAYOUT_ITINERARYSEGMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.landing_activity, LAYOUT_LANDINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.large_time_info_layout, LAYOUT_LARGETIMEINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_dialog_fragment, LAYOUT_LOADINGDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_info_layout, LAYOUT_LOCATIONINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_section_layout, LAYOUT_LOCATIONSECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    // The last put whose value falls in group one: login_register_cta_layout maps to 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_register_cta_layout, LAYOUT_LOGINREGISTERCTALAYOUT);
    // The first put whose value falls in group two. Tracing R.layout.login_register_fragment:
    // lookup gives 51, (51 - 1) / 50 = 1, the call goes to createBindingGroupTwo, and if the tag
    // matches the result is LoginRegisterBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_register_fragment, LAYOUT_LOGINREGISTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_detail_activity, LAYOUT_MAPDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_choice_layout, LAYOUT_MESSAGECHOICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_detail_activity, LAYOUT_MESSAGEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_group_item, LAYOUT_MESSAGEGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messages_fragment, LAYOUT_MESSAGESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modify_booking_bottom_sheet_fragment, LAYOUT_MODIFYBOOKINGBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_info_section_layout, LAYOUT_MOREINFOSECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mozio_web_view_activity, LAYOUT_MOZIOWEBVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mozio_web_view_fragment, LAYOUT_MOZIOWEBVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.name_trip_activity, LAYOUT_NAMETRIPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neo_activity, LAYOUT_NEOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neo_booking_activation_fragment, LAYOUT_NEOBOOKINGACTIVATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neo_booking_instructions_dialog, LAYOUT_NEOBOOKINGINSTRUCTIONSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neo_receipt_capture_fragment, LAYOUT_NEORECEIPTCAPTUREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.okta_web_view_activity, LAYOUT_OKTAWEBVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_activity, LAYOUT_ONBOARDINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_item_layout, LAYOUT_ONBOARDINGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.past_segment_cardview, LAYOUT_PASTSEGMENTCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.past_segment_cardview_alt, LAYOUT_PASTSEGMENTCARDVIEWALT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.past_trip_cardview, LAYOUT_PASTTRIPCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommended_hotel_cardview, LAYOUT_RECOMMENDEDHOTELCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recover_credentials_fragment, LAYOUT_RECOVERCREDENTIALSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_confirmation_fragment, LAYOUT_REGISTERCONFIRMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_fragment, LAYOUT_REGISTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_information_fragment, LAYOUT_REGISTERINFORMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.segment_cardview, LAYOUT_SEGMENTCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.segment_cardview_alt, LAYOUT_SEGMENTCARDVIEWALT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.segment_cardview_layout, LAYOUT_SEGMENTCARDVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.segment_detail_activity, LAYOUT_SEGMENTDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.segment_detail_fragment, LAYOUT_SEGMENTDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.segment_detail_info_fragment, LAYOUT_SEGMENTDETAILINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.segment_detail_layout, LAYOUT_SEGMENTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.segment_title_layout, LAYOUT_SEGMENTTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_update_item, LAYOUT_SIMPLEUPDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sso_terms_fragment, LAYOUT_SSOTERMSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sso_welcome_back_fragment, LAYOUT_SSOWELCOMEBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_form_activity, LAYOUT_SUPPORTFORMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_form_fragment, LAYOUT_SUPPORTFORMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_form_mail_fragment, LAYOUT_SUPPORTFORMMAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_bar_activity, LAYOUT_TABBARACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.targeted_message_item, LAYOUT_TARGETEDMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.terms_settings_layout, LAYOUT_TERMSSETTINGSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_fragment, LAYOUT_TIMELINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.traveler_section_layout, LAYOUT_TRAVELERSECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_detail_fragment, LAYOUT_TRIPDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_detail_header_cardview, LAYOUT_TRIPDETAILHEADERCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_detail_ready_to_go_cardview, LAYOUT_TRIPDETAILREADYTOGOCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_options_bottom_sheet_fragment, LAYOUT_TRIPOPTIONSBOTTOMSHEETFRAGMENT);
    // The last put in group two: trip_settings_layout maps to 100, and (100 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_settings_layout, LAYOUT_TRIPSETTINGSLAYOUT);
    // The first put in group three: trips_fragment maps to 101, and (101 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trips_fragment, LAYOUT_TRIPSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trips_pager_fragment, LAYOUT_TRIPSPAGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upcoming_trip_cardview, LAYOUT_UPCOMINGTRIPCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.updates_fragment, LAYOUT_UPDATESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.updates_pager_fragment, LAYOUT_UPDATESPAGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hidden_trips_footer, LAYOUT_VIEWHIDDENTRIPSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hidden_trips_footer_alt, LAYOUT_VIEWHIDDENTRIPSFOOTERALT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.virtual_payment_activity, LAYOUT_VIRTUALPAYMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_view_activity, LAYOUT_WEBVIEWACTIVITY);
    // The final put, giving 110 entries in total, which matches both the constants and the
    // capacity passed to the SparseIntArray constructor.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_view_fragment, LAYOUT_WEBVIEWFRAGMENT);
  }

  /**
   * Returns a list with a single element, a new instance of the androidx base-adapters mapper. A
   * fresh ArrayList and a fresh mapper are built on every call, and none is cached in this class.
   */
  @Override
  public List<BindingMapper> getDependencies() {
    // A capacity of 1 matches the single element added below.
    ArrayList<BindingMapper> result = new ArrayList<BindingMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a layout resource id and its inflated root view into a binding. It translates the
   * resource id to an internal number, requires a non-null tag, then hands off to the factory
   * group for that number. It returns null for any layout id not in the table. A null tag throws
   * RuntimeException, and a tag with the wrong value throws IllegalArgumentException from the
   * group method.
   */
  @Override
  public ViewDataBinding getBinding(BindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put, so a layout outside this module's
    // table yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers from 1 upward are valid. Zero means the layout is unknown to this mapper, and
    // the method falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag of the root view is the only thing the factories check to confirm that the view
      // really came from the requested layout.
      final Object tag = view.getTag();
      // The null check comes before dispatch. A missing tag therefore fails with this
      // RuntimeException for every known layout, rather than with the per-layout
      // IllegalArgumentException further on.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 per factory method.
      switch((localizedLayoutId-1) / 50) {
        // Quotient 0 covers internal numbers 1 through 50. For example, home_fragment is 33, and
        // (33 - 1) / 50 = 0.
        case 0: {
          return createBindingGroupOne(component, view, localizedLayoutId, tag);
        }
        // Quotient 1 covers 51 through 100. For example, tab_bar_activity is 91, and (91 - 1) / 50
        // = 1.
        case 1: {
          return createBindingGroupTwo(component, view, localizedLayoutId, tag);
        }
        // Quotient 2 covers 101 through 110. For example, web_view_fragment is 110, and (110 - 1)
        // / 50 = 2. The switch has no default, and no number in the table produces a quotient
        // above 2.
        case 2: {
          return createBindingGroupThree(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the layout id was not in the table, or when a group method returned null
    // for a number its switch does not list.
    return null;
  }

  /**
   * The multi-view overload. It looks up the layout and checks only that the first view carries a
   * tag. Whether the layout is known or not, the result is null unless the tag check throws.
   */
  @Override
  public ViewDataBinding getBinding(BindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is touched, so views[0] below can never
    // be out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table lookup as the single-view overload, where 0 means unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. Tags on later elements of the array are never
      // read.
      final Object tag = views[0].getTag();
      // Mirrors the single-view overload: a known layout whose first view has no tag fails with
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here.
    return null;
  }

  /**
   * Handles internal numbers 1 through 50. Each case compares the tag with one fixed string for
   * its layout, constructs the matching binding on an exact match, and otherwise throws
   * IllegalArgumentException naming the layout and the received tag. A number outside 1 to 50
   * matches no case and returns null. The method is public, so a direct caller that passes a null
   * tag gets an IllegalArgumentException ending in "Received: null", not the RuntimeException that
   * getBinding raises.
   */
  public final ViewDataBinding createBindingGroupOne(BindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // The comparison puts the string literal first, so a null or non-String tag simply compares
      // false instead of throwing NullPointerException. The same pattern repeats in every case of
      // all three group methods.
      case  LAYOUT_ACCOUNTFRAGMENT: {
        if ("layout/account_fragment_0".equals(tag)) {
          return new AccountFragmentBinding(component, view);
        }
        // String concatenation turns the tag into text with its toString, or "null", so the
        // message shows exactly what the view carried.
        throw new IllegalArgumentException("The tag for account_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIRCHECKINWEBVIEW: {
        if ("layout/activity_air_checkin_web_view_0".equals(tag)) {
          return new ActivityAirCheckinWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_air_checkin_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKINGWEBVIEW: {
        if ("layout/activity_booking_web_view_0".equals(tag)) {
          return new ActivityBookingWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_web_view is invalid. Received: " + tag);
      }
      // The binding constructed for activity_hotel_recommender_segment_detail is
      // BookingLayoutBinding. Code that casts the returned ViewDataBinding for this layout has to
      // use that class.
      case  LAYOUT_ACTIVITYHOTELRECOMMENDERSEGMENTDETAIL: {
        if ("layout/activity_hotel_recommender_segment_detail_0".equals(tag)) {
          return new BookingLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hotel_recommender_segment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDMISSINGTRIPSACTIVITY: {
        if ("layout/add_missing_trips_activity_0".equals(tag)) {
          return new AddMissingTripsActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_missing_trips_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDTRIPSBOTTOMSHEETFRAGMENT: {
        if ("layout/add_trips_bottom_sheet_fragment_0".equals(tag)) {
          return new AddTripsBottomSheetFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_trips_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      // air_info_layout yields a SegmentItemBinding. Callers expecting a class named after the
      // layout will not find one here.
      case  LAYOUT_AIRINFOLAYOUT: {
        if ("layout/air_info_layout_0".equals(tag)) {
          return new SegmentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for air_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANCEBOTTOMSHEETFRAGMENT: {
        if ("layout/assistance_bottom_sheet_fragment_0".equals(tag)) {
          return new AssistanceBottomSheetFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assistance_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      // The empty-state item layout yields ActivityCellBinding, while its sibling
      // booking_options_list_item, number 10, yields BookingOptionsListItemBinding.
      case  LAYOUT_BOOKINGOPTIONSEMPTYSTATEITEM: {
        if ("layout/booking_options_empty_state_item_0".equals(tag)) {
          return new ActivityCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_options_empty_state_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKINGOPTIONSLISTITEM: {
        if ("layout/booking_options_list_item_0".equals(tag)) {
          return new BookingOptionsListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_options_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKINGSETTINGSLAYOUT: {
        if ("layout/booking_settings_layout_0".equals(tag)) {
          return new BookingSettingsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_settings_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATACTIVITY: {
        if ("layout/chat_activity_0".equals(tag)) {
          return new ChatActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKINOUTLAYOUT: {
        if ("layout/check_in_out_layout_0".equals(tag)) {
          return new CheckInOutLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for check_in_out_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKUSERCTALAYOUT: {
        if ("layout/check_user_cta_layout_0".equals(tag)) {
          return new CheckUserCtaLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for check_user_cta_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKUSERFRAGMENT: {
        if ("layout/check_user_fragment_0".equals(tag)) {
          return new CheckUserFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for check_user_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNTRYSELECTIONDIALOG: {
        if ("layout/country_selection_dialog_0".equals(tag)) {
          return new CountrySelectionDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for country_selection_dialog is invalid. Received: " + tag);
      }
      // drop_off_info_layout, number 17, yields DropOffBinding.
      case  LAYOUT_DROPOFFINFOLAYOUT: {
        if ("layout/drop_off_info_layout_0".equals(tag)) {
          return new DropOffBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drop_off_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DUMMYMESSAGEITEM: {
        if ("layout/dummy_message_item_0".equals(tag)) {
          return new DummyMessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dummy_message_item is invalid. Received: " + tag);
      }
      // dummy_segment_view yields TextViewBinding, while the neighbouring dummy_segment_view_alt
      // yields DummySegmentViewAltBinding. The two numbers, 19 and 20, are not interchangeable.
      case  LAYOUT_DUMMYSEGMENTVIEW: {
        if ("layout/dummy_segment_view_0".equals(tag)) {
          return new TextViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dummy_segment_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DUMMYSEGMENTVIEWALT: {
        if ("layout/dummy_segment_view_alt_0".equals(tag)) {
          return new DummySegmentViewAltBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dummy_segment_view_alt is invalid. Received: " + tag);
      }
      case  LAYOUT_DUMMYTRIPCARDVIEW: {
        if ("layout/dummy_trip_cardview_0".equals(tag)) {
          return new DummyTripCardviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dummy_trip_cardview is invalid. Received: " + tag);
      }
      case  LAYOUT_DUMMYUPDATEITEM: {
        if ("layout/dummy_update_item_0".equals(tag)) {
          return new DummyUpdateItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dummy_update_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ENVIRONMENTSETTINGSACTIVITY: {
        if ("layout/environment_settings_activity_0".equals(tag)) {
          return new EnvironmentSettingsActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for environment_settings_activity is invalid. Received: " + tag);
      }
      // The two environment-settings sub-layouts, numbers 24 and 25, yield AuthOptionsBinding and
      // EnvSelectorBinding respectively.
      case  LAYOUT_ENVIRONMENTSETTINGSAUTHLAYOUT: {
        if ("layout/environment_settings_auth_layout_0".equals(tag)) {
          return new AuthOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for environment_settings_auth_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ENVIRONMENTSETTINGSENVLAYOUT: {
        if ("layout/environment_settings_env_layout_0".equals(tag)) {
          return new EnvSelectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for environment_settings_env_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERMESSAGEITEM: {
        if ("layout/footer_message_item_0".equals(tag)) {
          return new FooterMessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERUPDATEITEM: {
        if ("layout/footer_update_item_0".equals(tag)) {
          return new FooterUpdateItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_update_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GBTREFLAYOUT: {
        if ("layout/gbt_ref_layout_0".equals(tag)) {
          return new GbtRefLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for gbt_ref_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HELPSETTINGSLAYOUT: {
        if ("layout/help_settings_layout_0".equals(tag)) {
          return new HelpSettingsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for help_settings_layout is invalid. Received: " + tag);
      }
      // hidden_trips_activity yields CollapsingToolbarBinding. The hidden-trips fragment and list
      // item that follow use classes named for their layouts.
      case  LAYOUT_HIDDENTRIPSACTIVITY: {
        if ("layout/hidden_trips_activity_0".equals(tag)) {
          return new CollapsingToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hidden_trips_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_HIDDENTRIPSFRAGMENT: {
        if ("layout/hidden_trips_fragment_0".equals(tag)) {
          return new HiddenTripsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hidden_trips_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HIDDENTRIPSLISTITEM: {
        if ("layout/hidden_trips_list_item_0".equals(tag)) {
          return new HiddenTripsListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hidden_trips_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENT: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELBENEFITSLAYOUT: {
        if ("layout/hotel_benefits_layout_0".equals(tag)) {
          return new HotelBenefitsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_benefits_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELBOOKINGGENERICLAYOUT: {
        if ("layout/hotel_booking_generic_layout_0".equals(tag)) {
          return new HotelBookingGenericLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_booking_generic_layout is invalid. Received: " + tag);
      }
      // hotel_segment_layout yields ItemStatusBinding. The class named HotelSegmentBinding is
      // built instead for virtual_payment_activity in group three.
      case  LAYOUT_HOTELSEGMENTLAYOUT: {
        if ("layout/hotel_segment_layout_0".equals(tag)) {
          return new ItemStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_segment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ISOSMAPACTITVITY: {
        if ("layout/isos_map_actitvity_0".equals(tag)) {
          return new IsosMapActitvityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for isos_map_actitvity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITINERARYBOTTOMSHEETFRAGMENT: {
        if ("layout/itinerary_bottom_sheet_fragment_0".equals(tag)) {
          return new ItineraryBottomSheetFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for itinerary_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITINERARYDATEHEADERVIEW: {
        if ("layout/itinerary_date_header_view_0".equals(tag)) {
          return new ItineraryDateHeaderViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for itinerary_date_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITINERARYFOOTERVIEW: {
        if ("layout/itinerary_footer_view_0".equals(tag)) {
          return new ItineraryFooterViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for itinerary_footer_view is invalid. Received: " + tag);
      }
      // Both this case and itinerary_segment_view, number 43, construct classes whose names end in
      // Impl. The other itinerary cases construct classes without that suffix.
      case  LAYOUT_ITINERARYHEADERVIEW: {
        if ("layout/itinerary_header_view_0".equals(tag)) {
          return new ItineraryHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itinerary_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITINERARYPAGENUMBERVIEW: {
        if ("layout/itinerary_page_number_view_0".equals(tag)) {
          return new ItineraryPageNumberViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for itinerary_page_number_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITINERARYSEGMENTVIEW: {
        if ("layout/itinerary_segment_view_0".equals(tag)) {
          return new ItinerarySegmentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itinerary_segment_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LANDINGACTIVITY: {
        if ("layout/landing_activity_0".equals(tag)) {
          return new LandingActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for landing_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LARGETIMEINFOLAYOUT: {
        if ("layout/large_time_info_layout_0".equals(tag)) {
          return new LargeTimeInfoLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for large_time_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGDIALOGFRAGMENT: {
        if ("layout/loading_dialog_fragment_0".equals(tag)) {
          return new LoadingDialogFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATIONINFOLAYOUT: {
        if ("layout/location_info_layout_0".equals(tag)) {
          return new LocationInfoLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for location_info_layout is invalid. Received: " + tag);
      }
      // location_section_layout yields SegmentCardBinding3, one of the numbered segment card
      // classes. The others are built in group two for segment_cardview and
      // traveler_section_layout.
      case  LAYOUT_LOCATIONSECTIONLAYOUT: {
        if ("layout/location_section_layout_0".equals(tag)) {
          return new SegmentCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for location_section_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINFRAGMENT: {
        if ("layout/login_fragment_0".equals(tag)) {
          return new LoginFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
      }
      // The last case in this group, number 50. Anything higher is handled by
      // createBindingGroupTwo.
      case  LAYOUT_LOGINREGISTERCTALAYOUT: {
        if ("layout/login_register_cta_layout_0".equals(tag)) {
          return new LoginRegisterCtaLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for login_register_cta_layout is invalid. Received: " + tag);
      }
    }
    // Reached for a number with no case in this group, for example one above 50 passed in
    // directly. getBinding itself never sends those numbers here.
    return null;
  }

  /**
   * Handles internal numbers 51 through 100 with the same pattern as group one: exact tag match,
   * construct, or throw IllegalArgumentException. Numbers outside that range fall through to
   * return null.
   */
  public final ViewDataBinding createBindingGroupTwo(BindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51, the first in this group. login_register_fragment yields LoginRegisterBinding,
      // while login_register_cta_layout, number 50, stays in group one.
      case  LAYOUT_LOGINREGISTERFRAGMENT: {
        if ("layout/login_register_fragment_0".equals(tag)) {
          return new LoginRegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for login_register_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPDETAILACTIVITY: {
        if ("layout/map_detail_activity_0".equals(tag)) {
          return new MapDetailActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for map_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGECHOICELAYOUT: {
        if ("layout/message_choice_layout_0".equals(tag)) {
          return new MessageChoiceLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_choice_layout is invalid. Received: " + tag);
      }
      // message_detail_activity yields ToolbarLayoutBinding2. Three toolbar-named classes exist,
      // and each belongs to a different layout: this one, mozio_web_view_activity with
      // ToolbarLayoutBinding3, and neo_activity with the unnumbered ToolbarLayoutBinding.
      case  LAYOUT_MESSAGEDETAILACTIVITY: {
        if ("layout/message_detail_activity_0".equals(tag)) {
          return new ToolbarLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for message_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEGROUPITEM: {
        if ("layout/message_group_item_0".equals(tag)) {
          return new MessageGroupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGESFRAGMENT: {
        if ("layout/messages_fragment_0".equals(tag)) {
          return new MessagesFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for messages_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MODIFYBOOKINGBOTTOMSHEETFRAGMENT: {
        if ("layout/modify_booking_bottom_sheet_fragment_0".equals(tag)) {
          return new ModifyBookingBottomSheetFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for modify_booking_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREINFOSECTIONLAYOUT: {
        if ("layout/more_info_section_layout_0".equals(tag)) {
          return new MoreInfoSectionLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for more_info_section_layout is invalid. Received: " + tag);
      }
      // mozio_web_view_activity yields ToolbarLayoutBinding3, while its fragment layout, number
      // 60, yields MozioWebViewFragmentBinding.
      case  LAYOUT_MOZIOWEBVIEWACTIVITY: {
        if ("layout/mozio_web_view_activity_0".equals(tag)) {
          return new ToolbarLayoutBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for mozio_web_view_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MOZIOWEBVIEWFRAGMENT: {
        if ("layout/mozio_web_view_fragment_0".equals(tag)) {
          return new MozioWebViewFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mozio_web_view_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NAMETRIPACTIVITY: {
        if ("layout/name_trip_activity_0".equals(tag)) {
          return new NameTripActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for name_trip_activity is invalid. Received: " + tag);
      }
      // neo_activity yields the unnumbered ToolbarLayoutBinding. The other neo_ layouts, numbers
      // 63 to 65, use classes named after them.
      case  LAYOUT_NEOACTIVITY: {
        if ("layout/neo_activity_0".equals(tag)) {
          return new ToolbarLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for neo_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NEOBOOKINGACTIVATIONFRAGMENT: {
        if ("layout/neo_booking_activation_fragment_0".equals(tag)) {
          return new NeoBookingActivationFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for neo_booking_activation_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEOBOOKINGINSTRUCTIONSDIALOG: {
        if ("layout/neo_booking_instructions_dialog_0".equals(tag)) {
          return new NeoBookingInstructionsDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for neo_booking_instructions_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_NEORECEIPTCAPTUREFRAGMENT: {
        if ("layout/neo_receipt_capture_fragment_0".equals(tag)) {
          return new NeoReceiptCaptureFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for neo_receipt_capture_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_OKTAWEBVIEWACTIVITY: {
        if ("layout/okta_web_view_activity_0".equals(tag)) {
          return new OktaWebViewActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for okta_web_view_activity is invalid. Received: " + tag);
      }
      // onboarding_activity yields ActivityOnboardingBinding, with the words in a different order
      // from the layout name.
      case  LAYOUT_ONBOARDINGACTIVITY: {
        if ("layout/onboarding_activity_0".equals(tag)) {
          return new ActivityOnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGITEMLAYOUT: {
        if ("layout/onboarding_item_layout_0".equals(tag)) {
          return new OnboardingItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_item_layout is invalid. Received: " + tag);
      }
      // past_segment_cardview yields CardSegmentBinding, while past_segment_cardview_alt, number
      // 70, yields PastSegmentCardviewAltBinding.
      case  LAYOUT_PASTSEGMENTCARDVIEW: {
        if ("layout/past_segment_cardview_0".equals(tag)) {
          return new CardSegmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for past_segment_cardview is invalid. Received: " + tag);
      }
      case  LAYOUT_PASTSEGMENTCARDVIEWALT: {
        if ("layout/past_segment_cardview_alt_0".equals(tag)) {
          return new PastSegmentCardviewAltBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for past_segment_cardview_alt is invalid. Received: " + tag);
      }
      case  LAYOUT_PASTTRIPCARDVIEW: {
        if ("layout/past_trip_cardview_0".equals(tag)) {
          return new PastTripCardviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for past_trip_cardview is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDEDHOTELCARDVIEW: {
        if ("layout/recommended_hotel_cardview_0".equals(tag)) {
          return new RecommendedHotelCardviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recommended_hotel_cardview is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOVERCREDENTIALSFRAGMENT: {
        if ("layout/recover_credentials_fragment_0".equals(tag)) {
          return new RecoverCredentialsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recover_credentials_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERCONFIRMATIONFRAGMENT: {
        if ("layout/register_confirmation_fragment_0".equals(tag)) {
          return new RegisterConfirmationFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for register_confirmation_fragment is invalid. Received: " + tag);
      }
      // register_fragment yields RegistrationFormBinding. The other register_ layouts, numbers 74
      // and 76, use classes named after them.
      case  LAYOUT_REGISTERFRAGMENT: {
        if ("layout/register_fragment_0".equals(tag)) {
          return new RegistrationFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for register_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERINFORMATIONFRAGMENT: {
        if ("layout/register_information_fragment_0".equals(tag)) {
          return new RegisterInformationFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for register_information_fragment is invalid. Received: " + tag);
      }
      // segment_cardview yields SegmentCardBinding2, and the next case, segment_cardview_alt,
      // yields the unnumbered SegmentCardBinding. The numbered suffix does not follow the layout
      // order.
      case  LAYOUT_SEGMENTCARDVIEW: {
        if ("layout/segment_cardview_0".equals(tag)) {
          return new SegmentCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for segment_cardview is invalid. Received: " + tag);
      }
      case  LAYOUT_SEGMENTCARDVIEWALT: {
        if ("layout/segment_cardview_alt_0".equals(tag)) {
          return new SegmentCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for segment_cardview_alt is invalid. Received: " + tag);
      }
      // segment_cardview_layout yields SegmentDetailsBinding. It is distinct from
      // segment_detail_layout, number 83, which yields ImportedSegmentCardBinding.
      case  LAYOUT_SEGMENTCARDVIEWLAYOUT: {
        if ("layout/segment_cardview_layout_0".equals(tag)) {
          return new SegmentDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for segment_cardview_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEGMENTDETAILACTIVITY: {
        if ("layout/segment_detail_activity_0".equals(tag)) {
          return new SegmentDetailActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for segment_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SEGMENTDETAILFRAGMENT: {
        if ("layout/segment_detail_fragment_0".equals(tag)) {
          return new SegmentDetailFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for segment_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEGMENTDETAILINFOFRAGMENT: {
        if ("layout/segment_detail_info_fragment_0".equals(tag)) {
          return new SegmentDetailInfoFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for segment_detail_info_fragment is invalid. Received: " + tag);
      }
      // segment_detail_layout yields ImportedSegmentCardBinding. The segment_detail_activity,
      // fragment and info fragment layouts just above use classes named after them.
      case  LAYOUT_SEGMENTDETAILLAYOUT: {
        if ("layout/segment_detail_layout_0".equals(tag)) {
          return new ImportedSegmentCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for segment_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEGMENTTITLELAYOUT: {
        if ("layout/segment_title_layout_0".equals(tag)) {
          return new SegmentTitleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for segment_title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLEUPDATEITEM: {
        if ("layout/simple_update_item_0".equals(tag)) {
          return new SimpleUpdateItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_update_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SSOTERMSFRAGMENT: {
        if ("layout/sso_terms_fragment_0".equals(tag)) {
          return new SsoTermsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sso_terms_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SSOWELCOMEBACKFRAGMENT: {
        if ("layout/sso_welcome_back_fragment_0".equals(tag)) {
          return new SsoWelcomeBackFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sso_welcome_back_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTFORMACTIVITY: {
        if ("layout/support_form_activity_0".equals(tag)) {
          return new SupportFormActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for support_form_activity is invalid. Received: " + tag);
      }
      // support_form_fragment yields SupportRequestFormBinding, while support_form_mail_fragment,
      // number 90, yields SupportFormMailFragmentBinding.
      case  LAYOUT_SUPPORTFORMFRAGMENT: {
        if ("layout/support_form_fragment_0".equals(tag)) {
          return new SupportRequestFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for support_form_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTFORMMAILFRAGMENT: {
        if ("layout/support_form_mail_fragment_0".equals(tag)) {
          return new SupportFormMailFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for support_form_mail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TABBARACTIVITY: {
        if ("layout/tab_bar_activity_0".equals(tag)) {
          return new TabBarActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_bar_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TARGETEDMESSAGEITEM: {
        if ("layout/targeted_message_item_0".equals(tag)) {
          return new TargetedMessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for targeted_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TERMSSETTINGSLAYOUT: {
        if ("layout/terms_settings_layout_0".equals(tag)) {
          return new TermsSettingsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_settings_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMELINEFRAGMENT: {
        if ("layout/timeline_fragment_0".equals(tag)) {
          return new TimelineFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for timeline_fragment is invalid. Received: " + tag);
      }
      // traveler_section_layout yields SegmentCardBinding4, the last of the numbered segment card
      // classes.
      case  LAYOUT_TRAVELERSECTIONLAYOUT: {
        if ("layout/traveler_section_layout_0".equals(tag)) {
          return new SegmentCardBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for traveler_section_layout is invalid. Received: " + tag);
      }
      // trip_detail_fragment yields SwipeRefreshListBinding, while the trip detail card layouts,
      // numbers 97 and 98, use classes named after them.
      case  LAYOUT_TRIPDETAILFRAGMENT: {
        if ("layout/trip_detail_fragment_0".equals(tag)) {
          return new SwipeRefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for trip_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIPDETAILHEADERCARDVIEW: {
        if ("layout/trip_detail_header_cardview_0".equals(tag)) {
          return new TripDetailHeaderCardviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for trip_detail_header_cardview is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIPDETAILREADYTOGOCARDVIEW: {
        if ("layout/trip_detail_ready_to_go_cardview_0".equals(tag)) {
          return new TripDetailReadyToGoCardviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for trip_detail_ready_to_go_cardview is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIPOPTIONSBOTTOMSHEETFRAGMENT: {
        if ("layout/trip_options_bottom_sheet_fragment_0".equals(tag)) {
          return new TripOptionsBottomSheetFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for trip_options_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      // Number 100, the last case in this group. trips_fragment, at 101, is handled by
      // createBindingGroupThree.
      case  LAYOUT_TRIPSETTINGSLAYOUT: {
        if ("layout/trip_settings_layout_0".equals(tag)) {
          return new TripSettingsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for trip_settings_layout is invalid. Received: " + tag);
      }
    }
    // Reached for a number with no case in this group. Through getBinding that cannot happen,
    // because only numbers 51 to 100 arrive here.
    return null;
  }

  /**
   * Handles internal numbers 101 through 110, the remainder after two full blocks of 50. The tag
   * check and the exceptions follow the other two groups. Room remains for numbers up to 150
   * before getBinding would need a fourth case.
   */
  public final ViewDataBinding createBindingGroupThree(BindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_TRIPSFRAGMENT: {
        if ("layout/trips_fragment_0".equals(tag)) {
          return new TripsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for trips_fragment is invalid. Received: " + tag);
      }
      // trips_pager_fragment yields TripsFragmentBinding2, while trips_fragment, number 101,
      // yields the unnumbered TripsFragmentBinding.
      case  LAYOUT_TRIPSPAGERFRAGMENT: {
        if ("layout/trips_pager_fragment_0".equals(tag)) {
          return new TripsFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for trips_pager_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_UPCOMINGTRIPCARDVIEW: {
        if ("layout/upcoming_trip_cardview_0".equals(tag)) {
          return new UpcomingTripCardviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for upcoming_trip_cardview is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATESFRAGMENT: {
        if ("layout/updates_fragment_0".equals(tag)) {
          return new UpdatesFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for updates_fragment is invalid. Received: " + tag);
      }
      // updates_pager_fragment yields UpdatesPagerFragmentBinding. Unlike the trips pair above,
      // the pager and non-pager update layouts use classes named after them.
      case  LAYOUT_UPDATESPAGERFRAGMENT: {
        if ("layout/updates_pager_fragment_0".equals(tag)) {
          return new UpdatesPagerFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for updates_pager_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHIDDENTRIPSFOOTER: {
        if ("layout/view_hidden_trips_footer_0".equals(tag)) {
          return new ViewHiddenTripsFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hidden_trips_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHIDDENTRIPSFOOTERALT: {
        if ("layout/view_hidden_trips_footer_alt_0".equals(tag)) {
          return new ViewHiddenTripsFooterAltBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hidden_trips_footer_alt is invalid. Received: " + tag);
      }
      // virtual_payment_activity yields HotelSegmentBinding. Code that casts the result for this
      // layout must use that class.
      case  LAYOUT_VIRTUALPAYMENTACTIVITY: {
        if ("layout/virtual_payment_activity_0".equals(tag)) {
          return new HotelSegmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for virtual_payment_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBVIEWACTIVITY: {
        if ("layout/web_view_activity_0".equals(tag)) {
          return new WebViewActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for web_view_activity is invalid. Received: " + tag);
      }
      // Number 110, the final case. Adding a layout after it means a new constant, a new put, and
      // a case here, as long as the number stays at 150 or below.
      case  LAYOUT_WEBVIEWFRAGMENT: {
        if ("layout/web_view_fragment_0".equals(tag)) {
          return new WebViewFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for web_view_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 101 to 110, which getBinding never routes to this method.
    return null;
  }
}
