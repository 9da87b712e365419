/*
 * Typed getters and setters over two SharedPreferences stores: flags, ids, registration fields,
 * environment settings and timestamps live in sharedPreferences, while the password pair, access,
 * refresh, Kds and chat tokens, the Kds cookie and the notification token live in
 * securedSharedPreferences. Each setter writes one key with edit(), a put call and apply(); each
 * getter supplies a default when the key is absent, and most string getters also turn null into a
 * fallback so callers get a non-null value. The final methods combine these to test or clear
 * groups of keys, and trip times are stored under the trip id itself as key.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.SharedPreferences;

import com.ixrerex.android.gbt.registration.LoginMode;
import com.ixrerex.android.gbt.registration.ServerEnvironment;
import java.time.LocalDate;
import java.time.ZoneOffset;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;

public final class UserPreferences implements KoinComponent {

    /**
     * Plain store; every key not routed to securedSharedPreferences goes here, including the
     * per-trip times keyed by trip id.
     */
    public final SharedPreferences sharedPreferences;
    /**
     * Second store, used only for the password pair, access and refresh tokens, Kds cookie and
     * token, chat token and notification token.
     */
    public final SharedPreferences securedSharedPreferences;

    static {
        new Companion(null);
    }

    public UserPreferences(SharedPreferences sharedPreferences, SharedPreferences securedSharedPreferences) {
        this.sharedPreferences = sharedPreferences;
        this.securedSharedPreferences = securedSharedPreferences;
    }

    /**
     * Each key's stored string equals its constant name, so changing a value here strands data
     * already saved under the old string.
     */
    private static final String PERMIT_USAGE_DATA = "PERMIT_USAGE_DATA";
    private static final String PREF_KEY_TC_ACCEPTED = "PREF_KEY_TC_ACCEPTED";
    private static final String PREF_KEY_USER_LOGGED_IN_OKTA = "PREF_KEY_USER_LOGGED_IN_OKTA";
    private static final String PREF_KEY_USER_LOGGED_IN_BIOMETRICS = "PREF_KEY_USER_LOGGED_IN_BIOMETRICS";
    private static final String STAY_LOGGED_IN = "STAY_LOGGED_IN";
    private static final String STAY_LOGGED_IN_ALERT_SHOWN = "STAY_LOGGED_IN_ALERT_SHOWN";
    private static final String APP_INSTANCE_ID = "APP_INSTANCE_ID";
    private static final String DEVICE_ID = "DEVICE_ID";
    private static final String SESSION_ID = "SESSION_ID";
    private static final String PREF_KEY_USER_ID = "PREF_KEY_USER_ID";
    private static final String PREF_KEY_EXTERNAL_ID = "PREF_KEY_EXTERNAL_ID";
    private static final String REG_FIRST_NAME = "REG_FIRST_NAME";
    private static final String REG_LAST_NAME = "REG_LAST_NAME";
    private static final String REG_PHONE_NUMBER = "REG_PHONE_NUMBER";
    private static final String REG_MAIL = "REG_MAIL";
    private static final String REG_COUNTRY = "REG_COUNTRY";
    private static final String TRIP_ACTION_PROMPT_SHOWN = "TRIP_ACTION_PROMPT_SHOWN";
    private static final String APP_UPDATE_PROMPT_SHOWN = "APP_UPDATE_PROMPT_SHOWN";
    private static final String CHOSEN_SHORTCUT = "CHOSEN_SHORTCUT";
    private static final String LOGGIN_DATE = "LOGGIN_DATE";
    private static final String LAST_REVIEW_TIME = "LAST_REVIEW_TIME";

    /**
     * Read and written only through securedSharedPreferences, never the plain store.
     */
    private static final String PASSWORD_PAIR = "PASSWORD_PAIR";

    private static final String REG_STATE = "REG_STATE";
    /**
     * Not a key: the literal default that getRegState returns when no state has been stored.
     */
    private static final String REG_STATE_UNKNOWN = "REG_STATE_UNKNOWN";

    /**
     * Cookie, refresh, access and Kds token keys live in the secured store, while the Kds client
     * id and the login-enabled flag live in the plain one.
     */
    private static final String PREF_KEY_KDS_COOKIE = "PREF_KEY_KDS_COOKIE";
    private static final String PREF_KEY_KDS_CLIENT_ID = "PREF_KEY_KDS_CLIENT_ID";
    private static final String PREF_KEY_REFRESH_TOKEN = "PREF_KEY_REFRESH_TOKEN";
    private static final String PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN";
    private static final String PREF_KEY_KDS_TOKEN = "PREF_KEY_KDS_TOKEN";
    private static final String OKTA_LOGIN_ENABLED = "OKTA_LOGIN_ENABLED";

    /**
     * Of this group only D_AUTH_TYPE, D_ENV_NAME and D_ENV_URL have setters in this class; the
     * boolean flags read false and D_FIXED_TIME reads -1 until something else writes them.
     */
    private static final String D_UPDATES = "D_UPDATES";
    private static final String D_EMPTY_TRIPS = "D_EMPTY_TRIPS";
    private static final String D_BOOKING_COM = "D_BOOKING_COM";
    private static final String D_KDS_ACCOUNT = "D_KDS_ACCOUNT";
    private static final String D_AGENT_PHONE_NUMBER = "D_AGENT_PHONE_NUMBER";
    private static final String D_MOZIO_BOOKING = "D_MOZIO_BOOKING";
    private static final String D_CHAT_ACCOUNT = "D_CHAT_ACCOUNT";
    private static final String D_AUTH_TYPE = "D_AUTH_TYPE";
    private static final String D_ENV_NAME = "D_ENV_NAME";
    private static final String D_ENV_URL = "D_ENV_URL";
    private static final String D_FIXED_TIME = "D_FIXED_TIME";

    private static final String FINGERPRINT_ON = "FINGERPRINT_ON";

    private static final String IS_FIRST_LOGIN = "IS_FIRST_LOGIN";

    /**
     * CHAT_TOKEN and NOTIFICATION_TOKEN go to the secured store; CHAT_TOKEN_ERROR and
     * PREF_KEY_NEO_TIME stay in the plain store and have only getters here.
     */
    private static final String PREF_KEY_NEO_TIME = "PREF_KEY_NEO_TIME";
    private static final String CHAT_TOKEN = "CHAT_TOKEN";
    private static final String CHAT_TOKEN_ERROR = "CHAT_TOKEN_ERROR";
    private static final String NOTIFICATION_TOKEN = "NOTIFICATION_TOKEN";

    /**
     * Defaults to true, so usage data counts as permitted until a false value is stored.
     */
    public boolean isPermitUsageData() {
        return sharedPreferences.getBoolean(PERMIT_USAGE_DATA, true);
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a read
     * straight after sees the new value; every setter below uses the same pattern.
     */
    public void setPermitUsageData(boolean permitUsageData) {
        sharedPreferences.edit().putBoolean(PERMIT_USAGE_DATA, permitUsageData).apply();
    }

    public boolean isTcAccepted() {
        return sharedPreferences.getBoolean(PREF_KEY_TC_ACCEPTED, false);
    }

    public void setTcAccepted(boolean tcAccepted) {
        sharedPreferences.edit().putBoolean(PREF_KEY_TC_ACCEPTED, tcAccepted).apply();
    }

    public boolean isOktaLoggedIn() {
        return sharedPreferences.getBoolean(PREF_KEY_USER_LOGGED_IN_OKTA, false);
    }

    public void setOktaLoggedIn(boolean oktaLoggedIn) {
        sharedPreferences.edit().putBoolean(PREF_KEY_USER_LOGGED_IN_OKTA, oktaLoggedIn).apply();
    }

    public boolean isBiometricsLoggedIn() {
        return sharedPreferences.getBoolean(PREF_KEY_USER_LOGGED_IN_BIOMETRICS, false);
    }

    public void setBiometricsLoggedIn(boolean biometricsLoggedIn) {
        sharedPreferences.edit().putBoolean(PREF_KEY_USER_LOGGED_IN_BIOMETRICS, biometricsLoggedIn).apply();
    }

    public boolean isStayLoggedIn() {
        return sharedPreferences.getBoolean(STAY_LOGGED_IN, false);
    }

    public void setStayLoggedIn(boolean stayedLoggedIn) {
        sharedPreferences.edit().putBoolean(STAY_LOGGED_IN, stayedLoggedIn).apply();
    }

    public boolean isStayLoggedInAlertShown() {
        return sharedPreferences.getBoolean(STAY_LOGGED_IN_ALERT_SHOWN, false);
    }

    public void setStayLoggedInAlertShown(boolean shown) {
        sharedPreferences.edit().putBoolean(STAY_LOGGED_IN_ALERT_SHOWN, shown).apply();
    }

    /**
     * The only string getter here whose absent default is null, so callers must handle null before
     * using the id.
     */
    public String getDeviceId() {
        return sharedPreferences.getString(DEVICE_ID, null);
    }

    /**
     * Passing null to putString removes the key, so getDeviceId then returns null again.
     */
    public void setDeviceId(String deviceId) {
        sharedPreferences.edit().putString(DEVICE_ID, deviceId).apply();
    }

    /**
     * Returns UNKNOWN when no id is stored; the extra null check keeps the result non-null for
     * callers.
     */
    public String getAppInstanceId() {
        String string = sharedPreferences.getString(APP_INSTANCE_ID, "UNKNOWN");
        return string != null ? string : "UNKNOWN";
    }

    public void setAppInstanceId(String appInstanceId) {
        sharedPreferences.edit().putString(APP_INSTANCE_ID, appInstanceId).apply();
    }

    /**
     * Empty string when unset; the same default-then-null-check pattern repeats in the string
     * getters that follow.
     */
    public String getSessionId() {
        String string = sharedPreferences.getString(SESSION_ID, "");
        return string != null ? string : "";
    }

    public void setSessionId(String sessionId) {
        sharedPreferences.edit().putString(SESSION_ID, sessionId).apply();
    }

    /**
     * Cleared by clearSession only when the isOktaLoggedIn flag is false.
     */
    public String getUserId() {
        String string = sharedPreferences.getString(PREF_KEY_USER_ID, "");
        return string != null ? string : "";
    }

    public void setUserId(String userId) {
        sharedPreferences.edit().putString(PREF_KEY_USER_ID, userId).apply();
    }

    public String getExternalId() {
        String string = sharedPreferences.getString(PREF_KEY_EXTERNAL_ID, "");
        return string != null ? string : "";
    }

    public void setExternalId(String externalId) {
        sharedPreferences.edit().putString(PREF_KEY_EXTERNAL_ID, externalId).apply();
    }

    public String getRegFirstName() {
        String string = sharedPreferences.getString(REG_FIRST_NAME, "");
        return string != null ? string : "";
    }

    public void setRegFirstName(String regFirstName) {
        sharedPreferences.edit().putString(REG_FIRST_NAME, regFirstName).apply();
    }

    public String getRegLastName() {
        String string = sharedPreferences.getString(REG_LAST_NAME, "");
        return string != null ? string : "";
    }

    public void setRegLastName(String regLastName) {
        sharedPreferences.edit().putString(REG_LAST_NAME, regLastName).apply();
    }

    public String getRegPhoneNumber() {
        String string = sharedPreferences.getString(REG_PHONE_NUMBER, "");
        return string != null ? string : "";
    }

    public void setRegPhoneNumber(String regPhoneNumber) {
        sharedPreferences.edit().putString(REG_PHONE_NUMBER, regPhoneNumber).apply();
    }

    public String getRegMail() {
        String string = sharedPreferences.getString(REG_MAIL, "");
        return string != null ? string : "";
    }

    public void setRegMail(String regMail) {
        sharedPreferences.edit().putString(REG_MAIL, regMail).apply();
    }

    /**
     * No getter reads this key in this class; the value is written here and reset to empty by
     * clearRegistration.
     */
    public void setRegCountry(String regCountry) {
        sharedPreferences.edit().putString(REG_COUNTRY, regCountry).apply();
    }

    public boolean isTripActionPromptShown() {
        return sharedPreferences.getBoolean(TRIP_ACTION_PROMPT_SHOWN, false);
    }

    public void setTripActionPromptShown(boolean shown) {
        sharedPreferences.edit().putBoolean(TRIP_ACTION_PROMPT_SHOWN, shown).apply();
    }

    public boolean isAppUpdatePromptShown() {
        return sharedPreferences.getBoolean(APP_UPDATE_PROMPT_SHOWN, false);
    }

    public void setAppUpdatePromptShown(boolean appUpdateShown) {
        sharedPreferences.edit().putBoolean(APP_UPDATE_PROMPT_SHOWN, appUpdateShown).apply();
    }

    /**
     * Read from the secured store; empty string when nothing is saved.
     */
    public String getPasswordPair() {
        String string = securedSharedPreferences.getString(PASSWORD_PAIR, "");
        return string != null ? string : "";
    }

    public void setPasswordPair(String passwordPair) {
        securedSharedPreferences.edit().putString(PASSWORD_PAIR, passwordPair).apply();
    }

    /**
     * -1 when no shortcut is stored, including after clearChosenShortcut removes the key.
     */
    public int getChosenShortcut() {
        return sharedPreferences.getInt(CHOSEN_SHORTCUT, -1);
    }

    public void setChosenShortcut(int chosenShortcut) {
        sharedPreferences.edit().putInt(CHOSEN_SHORTCUT, chosenShortcut).apply();
    }

    /**
     * Unset state yields the REG_STATE_UNKNOWN literal rather than an empty string; only a null
     * from getString maps to empty.
     */
    public String getRegState() {
        String string = sharedPreferences.getString(REG_STATE, REG_STATE_UNKNOWN);
        return string == null ? "" : string;
    }

    public void setRegState(String state) {
        sharedPreferences.edit().putString(REG_STATE, state).apply();
    }

    public String getKdsCookie() {
        String string = securedSharedPreferences.getString(PREF_KEY_KDS_COOKIE, "");
        return string != null ? string : "";
    }

    public void setKdsCookie(String kdsCookie) {
        securedSharedPreferences.edit().putString(PREF_KEY_KDS_COOKIE, kdsCookie).apply();
    }

    /**
     * Returns getString's result without the null fallback most string getters apply;
     * isKdsCredentialsSet checks it for null itself.
     */
    public String getKdsClientId() {
        return sharedPreferences.getString(PREF_KEY_KDS_CLIENT_ID, "");
    }

    public void setKdsClientId(String kdsClientId) {
        sharedPreferences.edit().putString(PREF_KEY_KDS_CLIENT_ID, kdsClientId).apply();
    }

    public String getRefreshToken() {
        String string = securedSharedPreferences.getString(PREF_KEY_REFRESH_TOKEN, "");
        return string != null ? string : "";
    }

    public void setRefreshToken(String refreshToken) {
        securedSharedPreferences.edit().putString(PREF_KEY_REFRESH_TOKEN, refreshToken).apply();
    }

    public String getAccessToken() {
        String string = securedSharedPreferences.getString(PREF_KEY_ACCESS_TOKEN, "");
        return string != null ? string : "";
    }

    public void setAccessToken(String accessToken) {
        securedSharedPreferences.edit().putString(PREF_KEY_ACCESS_TOKEN, accessToken).apply();
    }

    /**
     * Read from the secured store with no null fallback, matching how isKdsCredentialsSet
     * null-checks it.
     */
    public String getKdsToken() {
        return securedSharedPreferences.getString(PREF_KEY_KDS_TOKEN, "");
    }

    public void setKdsToken(String kdsToken) {
        securedSharedPreferences.edit().putString(PREF_KEY_KDS_TOKEN, kdsToken).apply();
    }

    public String getNotificationToken() {
        String string = securedSharedPreferences.getString(NOTIFICATION_TOKEN, "");
        return string != null ? string : "";
    }

    public void setNotificationToken(String notificationToken) {
        securedSharedPreferences.edit().putString(NOTIFICATION_TOKEN, notificationToken).apply();
    }

    public boolean isFingerprintOn() {
        return sharedPreferences.getBoolean(FINGERPRINT_ON, false);
    }

    public void setFingerprintOn(boolean fingerprintOn) {
        sharedPreferences.edit().putBoolean(FINGERPRINT_ON, fingerprintOn).apply();
    }

    public void setOktaLoginEnabled(boolean enabled) {
        sharedPreferences.edit().putBoolean(OKTA_LOGIN_ENABLED, enabled).apply();
    }

    /** Whether sign-in through Okta is offered; false until setOktaLoginEnabled stores it. */
    public boolean isOktaLoginEnabled() {
        return sharedPreferences.getBoolean(OKTA_LOGIN_ENABLED, false);
    }

    /**
     * This and the next boolean flags have no setter in this class and read false until their keys
     * are written elsewhere.
     */
    public boolean isDataUpdates() {
        return sharedPreferences.getBoolean(D_UPDATES, false);
    }

    public boolean isEmptyTrips() {
        return sharedPreferences.getBoolean(D_EMPTY_TRIPS, false);
    }

    public boolean isBookingCom() {
        return sharedPreferences.getBoolean(D_BOOKING_COM, false);
    }

    public boolean isKdsAccount() {
        return sharedPreferences.getBoolean(D_KDS_ACCOUNT, false);
    }

    public boolean isAgentPhoneNumber() {
        return sharedPreferences.getBoolean(D_AGENT_PHONE_NUMBER, false);
    }

    public boolean isMozioBooking() {
        return sharedPreferences.getBoolean(D_MOZIO_BOOKING, false);
    }

    public boolean isChatAccount() {
        return sharedPreferences.getBoolean(D_CHAT_ACCOUNT, false);
    }

    /**
     * Defaults to LoginMode.SSO.name(), the constant's name string SSO, when no auth type is
     * stored.
     */
    public String getAuthType() {
        String string = sharedPreferences.getString(D_AUTH_TYPE, LoginMode.SSO.name());
        return string == null ? "" : string;
    }

    public void setAuthType(String authType) {
        sharedPreferences.edit().putString(D_AUTH_TYPE, authType).apply();
    }

    /**
     * valueOf throws IllegalArgumentException when the stored name matches no ServerEnvironment
     * constant, empty string included; unset, the name defaults to CERT, so this returns false.
     */
    public final boolean isDemoEnvironment() {
        return ServerEnvironment.valueOf(getEnvName()) == ServerEnvironment.DEMO;
    }

    public String getEnvName() {
        String string = sharedPreferences.getString(D_ENV_NAME, ServerEnvironment.CERT.name());
        return string == null ? "" : string;
    }

    /**
     * Must be a ServerEnvironment constant name for isDemoEnvironment to work; name and URL are
     * stored separately, so callers keep setEnvName and setEnvUrl in step.
     */
    public void setEnvName(String envName) {
        sharedPreferences.edit().putString(D_ENV_NAME, envName).apply();
    }

    /**
     * Defaults to CERT's URL, matching getEnvName's CERT default only while neither key has been
     * written.
     */
    public String getEnvUrl() {
        String string = sharedPreferences.getString(D_ENV_URL, ServerEnvironment.CERT.getUrl());
        return string == null ? "" : string;
    }

    public void setEnvUrl(String envUrl) {
        sharedPreferences.edit().putString(D_ENV_URL, envUrl).apply();
    }

    /**
     * Defaults to true, so a first login is reported until setFirstLogin(false) is stored.
     */
    public boolean isFirstLogin() {
        return sharedPreferences.getBoolean(IS_FIRST_LOGIN, true);
    }

    public void setFirstLogin(boolean firstLogin) {
        sharedPreferences.edit().putBoolean(IS_FIRST_LOGIN, firstLogin).apply();
    }

    public long getFixedTime() {
        // -1 when no fixed time is stored.
        return sharedPreferences.getLong(D_FIXED_TIME, -1);
    }

    /**
     * -1 when unset; this class has no setter for it.
     */
    public long getNeoTime() {
        return sharedPreferences.getLong(PREF_KEY_NEO_TIME, -1);
    }

    /**
     * The chat token lives in the secured store, while getChatTokenError below reads the plain
     * store.
     */
    public String getChatToken() {
        String string = securedSharedPreferences.getString(CHAT_TOKEN, "");
        return string != null ? string : "";
    }

    public void setChatToken(String chatToken) {
        securedSharedPreferences.edit().putString(CHAT_TOKEN, chatToken).apply();
    }

    public String getChatTokenError() {
        String string = sharedPreferences.getString(CHAT_TOKEN_ERROR, "");
        return string != null ? string : "";
    }

    /**
     * 0 when unset, which is also the value clearSession writes.
     */
    public long getLoginDate() {
        return sharedPreferences.getLong(LOGGIN_DATE, 0);
    }

    public void setLoginDate(long loginDate) {
        sharedPreferences.edit().putLong(LOGGIN_DATE, loginDate).apply();
    }

    /**
     * -1 when no review is recorded; markReviewedToday stores an epoch-day count, not
     * milliseconds, so one day after the epoch is stored as 1.
     */
    public long getLastReviewTime() {
        return sharedPreferences.getLong(LAST_REVIEW_TIME, -1);
    }

    public void setLastReviewTime(long lastReviewTime) {
        sharedPreferences.edit().putLong(LAST_REVIEW_TIME, lastReviewTime).apply();
    }

    /**
     * The trip id itself is the key, sharing the namespace with the fixed keys above, so a trip id
     * equal to one of those strings would read that setting; 0 when unset.
     */
    public long getTripTime(String tripId) {
        return sharedPreferences.getLong(tripId, 0);
    }

    public void setTripTime(String tripId, long timeToTrip) {
        sharedPreferences.edit().putLong(tripId, timeToTrip).apply();
    }

    /**
     * Removes the key, so getTripTime returns 0 for that id afterwards.
     */
    public void removeTrip(String tripId) {
        sharedPreferences.edit().remove(tripId).apply();
    }

    /**
     * True only when client id, token and cookie are all non-blank, e.g. id abc, token t and an
     * empty cookie give false; getKdsToken is read twice, once for the null check and once for
     * isBlank, while getKdsCookie needs no null check because it never returns null.
     */
    public final boolean isKdsCredentialsSet() {
        String kdsClientId = getKdsClientId();
        return !(kdsClientId == null || StringExtKt.isBlank(kdsClientId))
            && !(getKdsToken() == null || StringExtKt.isBlank(getKdsToken()))
            && !StringExtKt.isBlank(getKdsCookie());
    }

    /**
     * Writes empty strings rather than removing keys: token and cookie go to the secured store,
     * client id to the plain one, so isKdsCredentialsSet sees empty values afterwards.
     */
    public final void clearKdsCredentials() {
        setKdsToken("");
        setKdsClientId("");
        setKdsCookie("");
    }

    /**
     * Removes the key instead of writing a value, so getChosenShortcut falls back to -1.
     */
    public final void clearChosenShortcut() {
        sharedPreferences.edit().remove(CHOSEN_SHORTCUT).apply();
    }

    /**
     * Stores today's UTC date as days since the epoch, the unit getLastReviewTime returns; using
     * UTC keeps the day independent of the device's time zone.
     */
    public final void markReviewedToday() {
        setLastReviewTime(LocalDate.now(ZoneOffset.UTC).toEpochDay());
    }

    /**
     * Writes empty strings to first name, last name, phone, country and mail; REG_STATE is not
     * touched, so registration state survives.
     */
    public final void clearRegistration() {
        setRegFirstName("");
        setRegLastName("");
        setRegPhoneNumber("");
        setRegCountry("");
        setRegMail("");
    }

    /**
     * Always clears both tokens and resets stay-logged-in to false and the login date to 0; user
     * id and external id are cleared only when the isOktaLoggedIn flag is false.
     */
    public final void clearSession() {
        setAccessToken("");
        setRefreshToken("");
        setStayLoggedIn(false);
        setLoginDate(0);

        // The flag itself is never reset here, so while it is true a session clear keeps the user
        // and external ids and getUserId returns the same value as before.
        if (isOktaLoggedIn()) return;

        setUserId("");
        setExternalId("");
    }

    /**
     * Delegates to KoinComponent's default getKoin implementation.
     */
    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
