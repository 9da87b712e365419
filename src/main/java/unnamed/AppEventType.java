/*
 * Names each app event the code can report and pairs it with a fixed, readable description. Each
 * constant passes its text to the constructor, which stores it in value. getDescription and
 * getLogMessage both return that same string, so callers get identical text from either accessor.
 * The constants fall into loose groups: push notification setup and delivery, token and session
 * handling, chat startup, PDF sharing, sign-in, per-request authentication failures, survey
 * scheduling, and a few one-off failures. The text is only descriptive; nothing here parses it or
 * changes behaviour based on it.
 */
package unnamed;

public enum AppEventType {
  /**
   * Notification lifecycle, in order: the onboarding opt-in choice, token creation and upload,
   * then receipt, processing and display of each message category.
   */
  ONBOARDING_NOTIFICATION_NOT_ACTIVATED("User did not activate the Notification from OnBoarding page"),
  ONBOARDING_NOTIFICATION_ACTIVATED("User activated the Notification from OnBoarding page"),
  ACCOUNT_NOTIFICATION_STATUS("Notification enabled state"),
  NOTIFICATION_TOKEN_CREATED("New push notification token is created"),
  NOTIFICATION_SERVICE_TOKEN_SENT_TO_SERVER("New push notification token is sent to the server"),
  NOTIFICATION_SERVICE_TOKEN_SENT_TO_SERVER_FAILED("Error while sending new push notification token to the server"),
  EVDEDEX_TOKEN_REGISTRATION_SUCCESS("EvdeDex is registered with the new Push notification token"),
  EVDEDEX_TOKEN_REGISTRATION_FAILED("Error while registering EvdeDex with the new Push notification token"),
  USER_DISMISSED_NOTIFICATIONS("User dismissed the notification from the tray"),
  /**
   * Received events are split by source, while the processing-error entries below merge TM and
   * ECPTC into one, so there are fewer processing constants than received ones.
   */
  TRIPS_NOTIFICATIONS_RECEIVED("Push notification message received from server for trip based events"),
  ECPTC_NOTIFICATIONS_RECEIVED("Push notification message received from server for ECPTC based events"),
  TARGETED_MESSAGE_NOTIFICATIONS_RECEIVED("Push notification message received from server for Targeted Message based events"),
  EVDEDEX_NOTIFICATION_RECEIVED("Push notification received from EvdeDex chat"),
  TRIP_NOTIFICATIONS_PROCESSING("Push notification message are being processed"),
  TRIP_NOTIFICATIONS_PROCESSING_ERROR("Error while processing Push Notification message"),
  MESSAGES_NOTIFICATIONS_PROCESSING_ERROR("Error while processing TM or ECPTC Push Notification message"),
  EVDEDEX_NOTIFICATIONS_DISPLAY_SUCCESS("EvdeDex Push notification successfully displayed on user device"),
  TRIP_NOTIFICATIONS_DISPLAY_SUCCESS("Trip or Segment Push notification successfully displayed on user device"),
  MESSAGE_NOTIFICATIONS_DISPLAY_SUCCESS("Messages Push notification successfully displayed on user device"),
  ECPTC_NOTIFICATIONS_DISPLAY_SUCCESS("ECPTC push notification successfully displayed on user device"),

  /**
   * Token and session events cover expiry, renewal, silent login and logout, and empty tokens that
   * are held back instead of being sent to the server.
   */
  ACCESS_TOKEN_EXPIRED("Access token has expired"),
  ACCESS_TOKEN_RENEWAL_SUCCESS("Access token renewal succeeded"),
  ACCESS_TOKEN_RENEWAL_FAILURE("Access token renewal failed"),
  REFRESH_TOKEN_EXPIRED("Refresh token is expired"),
  SILENT_LOGIN_INITIATED("Silent login is initiated"),
  SILENT_LOGIN_SUCCESS("Silent login succeeded"),
  SILENT_LOGIN_FAILURE("Silent login failed"),
  REQUEST_LAUNCHED_WITH_NEW_TOKEN("Failed request launched with the new token"),
  SESSION_EXPIRED_POPUP("Session expired popup is shown to the user"),
  SESSION_EXPIRED_SILENT("Session expired and user is logged out silently - no popup"),
  SILENT_LOGOUT("User has been silently logged out"),
  EMPTY_TOKEN_RECEIVED("Empty tokens received from the server"),
  ACCESS_TOKEN_EMPTY("Empty Access token detected and not sent to the server"),
  REFRESH_TOKEN_EMPTY("Empty Refresh token detected and not sent to the server"),
  REFRESH_TOKEN_FAILURE("Refresh token failed"),

  /**
   * Recorded when rewriting a request's authorization header with newly obtained tokens fails.
   */
  AUTH_HEADER_MODIFICATION_FAILURE("Modification in header with new tokens failed."),

  /**
   * Chat startup and token events; CHAT_ERROR_CALLBACK marks an error that the chat library
   * reports back through its callback.
   */
  EMPTY_CHAT_TOKEN("Chat token is empty"),
  CHAT_INIT_SUCCESS("EvdeDex successfully initialized"),
  CHAT_INIT_FAILURE("EvdeDex initialization failed"),
  CHAT_TOKEN_EXPIRED("LP Token is expired"),
  CHAT_ERROR_CALLBACK("onError callback called from LP SDK"),

  /**
   * PDF export of a trip; PDF_SHARE_APP_NAME is the share event whose text refers to the chosen
   * app package.
   */
  PDF_GENERATION_SUCCESS("PDF successfully generated"),
  PDF_GENERATION_FAILURE("PDF generation failed"),
  PDF_SHARE_SUCCESS("Trip successfully shared as PDF"),
  PDF_SHARE_APP_NAME("Trip successfully shared as PDF  - Chosen App Package"),

  REMEMBER_USERNAME("Remember username"),
  RESET_PASSWORD("Reset password"),

  LOGIN_SUCCESS("Login success"),
  LOGIN_FAILURE("Login failed"),
  LOGOUT_FAILURE("Logout failed"),

  NEO_BOOKING_INIT_SUCCESS("Neo booking initialized"),

  /**
   * One constant per remote request, each describing an authentication error on that call, so a
   * logged event shows which request was rejected.
   */
  PROFILE_FETCH_FAILURE("Profile Fetch Failure - Authentication Error"),
  TRIPS_FETCH_FAILURE("Trips Fetch Failure - Authentication Error"),
  SINGLE_TRIPS_FETCH_FAILURE("Single Trips Fetch Failure - Authentication Error"),
  SUPPORT_ITEM_FAILURE("Support Item Failure - Authentication Error"),
  ADD_MISSING_TRIPS_FAILURE("Add Missing Trips - Authentication Error"),
  START_REFRESH_TASK_FAILURE("Start Refresh Task - Authentication Error"),
  POLL_REFRESH_TASK_FAILURE("Poll Refresh Task - Authentication Error"),
  FCM_ID_SEND_FAILURE("Send FCM ID - Authentication Error"),
  EXPERT_CARE_MESSAGE_GET_FAILURE("Expert Care Messages - Authentication Error"),
  EXPERT_CARE_MESSAGE_PUT_FAILURE("Put Expert Care Message - Authentication Error"),
  CHAT_TOKEN_GET_FAILURE("Chat Token - Authentication Error"),
  TRIP_RECOMMENDER_BOOKING_FAILURE("Trip Recommender - Authentication Error"),
  MOZIO_URL_GET_FAILURE("Mozio URL - Authentication Error"),
  EVENTS_GET_FAILURE("Events - Authentication Error"),
  LOGS_SEND_FAILURE("Logs - Authentication Error"),
  PATCH_SINGLE_TRIP_FAILURE("Patch single trip - Authentication Error"),

  /**
   * Virtual payment fax failures, then the survey reminder flow: scheduling, notification,
   * dismissal or click, and opening the survey page.
   */
  SEND_FAX_FAILURE("Virtual Payment - Send Fax Failed"),
  SEND_FAX_STATUS_CHECK_FAILURE("Virtual Payment - Get Status of Send Fax Failed"),
  SCHEDULER_SET("Survey - Scheduler successfully set"),
  SCHEDULER_RESET("Survey - Scheduler successfully reset"),
  SCHEDULER_GOING_TO_NOTIFY("Survey - Scheduler will try to notify the user"),
  SCHEDULER_NOTIFICATION_DISPLAYED("Survey - Scheduler successfully displayed notification"),
  SCHEDULER_NOTIFICATION_DISMISSED("Survey - Scheduler notification was dismissed from the tray by the user"),
  SCHEDULER_NOTIFICATION_CLICKED("Survey - User clicked on the notification to open the survey"),
  SCHEDULER_NOTIFICATION_FAILURE_USER_LOGGED_OUT("Survey - User is logged out and can't be notified"),
  SURVEY_OPENED("Survey - The suvey page is successfully opened"),
  SURVEY_OPEN_FAILED("Survey - Failed to open the survey page"),
  ANALYTICS_MISSING_EMAIL("Analytics - Missing User Email"),
  ANALYTICS_MISSING_COMPANIES("Analytics - Missing User Companies"),
  APP_REVIEW_FAILURE("App Review - Failure"),
  RECEIPT_CAPTURE_CROPPING_FAILURE("Receipt Capture - Cropping Failure");

  /**
   * Description supplied by each constant's declaration; it is final, so it cannot change after
   * the enum is initialised.
   */
  private final String value;

  /**
   * Enum constructors are implicitly private, so only the constant declarations above can supply a
   * description.
   */
  AppEventType(String value) {
    this.value = value;
  }

  /** The description, as the push service logs it. */
  public final String getLogMessage() {
    return getDescription();
  }

  /**
   * Returns the text given in the constant's declaration; every constant shown passes a string
   * literal, so the result is never null.
   */
  public final String getDescription() {
    return value;
  }
}
