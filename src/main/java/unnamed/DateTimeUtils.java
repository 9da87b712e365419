/*
 * Formats and parses ISO-8601 offset date-time strings for display, and supplies the app's notion
 * of the current time. The static methods on the outer class forward to one shared DateTimeHelper
 * instance, which does the work. The current time comes from the system clock unless
 * UserPreferences holds a fixed epoch-second value. That preferences object is fetched from Koin
 * through a synchronized Lazy the first time now() consults it. The formatting methods catch any
 * exception and return the input string unchanged, so bad input shows as raw text instead of
 * crashing.
 */
package unnamed;

import android.text.format.DateFormat;

import com.ixrerex.android.gbt.AmexGbtApplication;
import com.ixrerex.android.gbt.prod.R;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoField;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

public final class DateTimeUtils {

    /**
     * The single helper instance behind every static forwarder; the Companion field holds the same
     * reference.
     */
    public static final DateTimeHelper companion = new DateTimeHelper(null);
    /**
     * Resolves UserPreferences from Koin's root scope on the first getValue(), with no qualifier
     * or parameters; SYNCHRONIZED mode makes concurrent first calls share one lookup.
     */
    public static final Lazy serviceLazy = Lazies.b(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new ServiceLazyInitializer(companion, null, null));

    /**
     * Static accessor that lets the nested helper reach serviceLazy; getUserPreferences goes
     * through it.
     */
    public static final Lazy access$getServiceLazy$cp() {
        return serviceLazy;
    }

    public static final DateTimeHelper Companion = companion;

    public static final OffsetDateTime now() {
        return companion.now();
    }

    public static final OffsetDateTime getNow() {
        return companion.now();
    }

    public static final String formatDateTime(String date, String pattern, String zone) {
        return companion.formatDateTime(date, pattern, zone);
    }

    /**
     * Reads the device's 12/24-hour clock setting, which decides the pattern formatTime uses.
     */
    public static final boolean is24HourFormat() {
        return companion.isDevice24HourFormat();
    }

    /**
     * Holds no state of its own; the only shared state is the outer serviceLazy, reached through
     * Koin via getKoin.
     */
    public static final class DateTimeHelper implements KoinComponent {
        /**
         * Offsets are dropped before subtracting, so wall-clock times are compared: 10:00+02:00 to
         * 10:00Z gives zero, though the instants are two hours apart. An end earlier than the
         * start gives a negative duration, and unparseable input yields Duration.ZERO.
         */
        public final Duration getDuration(String start, String end) {
            Duration duration;
            try {
                duration = Duration.between(
                        OffsetDateTime.parse(start).toLocalDateTime(),
                        OffsetDateTime.parse(end).toLocalDateTime());
            } catch (Exception unused) {
                duration = Duration.ZERO;
            }
            return duration;
        }

        public final String formatDate(String date, String pattern, String zone) {
            try {
                // The pattern is treated as a skeleton and localized first, so field order and
                // separators follow the default locale.
                String datePattern = getBestPattern(pattern);
                String isoInstantDate;
                // With a zone, the instant is moved into that zone before formatting, e.g. 18:00Z
                // with zone +09:00 prints 03:00 of the following day.
                if (zone != null && !StringsKt.isBlank(zone)) {
                    ZonedDateTime zonedDateTime = OffsetDateTime.parse(date).toZonedDateTime();
                    isoInstantDate = DateTimeFormatter.ofPattern(datePattern)
                            .withZone(ZoneId.of(zone))
                            .format(zonedDateTime);
                } else {
                    // Without a zone, the fields print in the offset the string itself carries.
                    OffsetDateTime offsetDateTime = OffsetDateTime.parse(date);
                    isoInstantDate = DateTimeFormatter.ofPattern(datePattern)
                            .format(offsetDateTime);
                }
                return isoInstantDate;
            } catch (Exception unused) {
                return date;
            }
        }

        /**
         * Same as formatDate; whether a time appears depends only on the pattern.
         */
        public final String formatDateTime(String date, String pattern, String zone) {
            return formatDate(date, pattern, zone);
        }

        public final String formatTime(String date, String zone) {
            return formatTime(date, zone, false);
        }

        /**
         * The day flag turns on today, yesterday and tomorrow labels; those cases ignore the
         * caller's pattern and put the localized "MMMM d, y" form inside a string resource.
         */
        public final String formatRelativeDate(String date, String pattern, boolean day, String zoneId) {
            try {
                String formattedDate;
                LocalDate localDate;
                // The calendar day is taken in zoneId when one is given, otherwise in the string's
                // own offset, and is then compared with the local date of now().
                if (zoneId == null || StringsKt.isBlank(zoneId)) {
                    localDate = OffsetDateTime.parse(date).toLocalDate();
                } else {
                    ZonedDateTime zonedDateTime = OffsetDateTime.parse(date)
                            .atZoneSameInstant(ZoneId.of(zoneId));
                    localDate = zonedDateTime.toLocalDate();
                }
                // Each branch calls now() again; when a fixed time is set, the comparison is
                // against that fixed day, not the real one.
                if (day && localDate.isEqual(now().toLocalDate())) {
                    String formattedTime = formatDate(date, getBestPattern("MMMM d, y"), zoneId);
                    formattedDate = UiResources.getString(R.string.today_date_format, formattedTime);
                } else if (day && localDate.isEqual(now().minusDays(1L).toLocalDate())) {
                    String formattedTime = formatDate(date, getBestPattern("MMMM d, y"), zoneId);
                    formattedDate = UiResources.getString(R.string.yesterday_date_format, formattedTime);
                } else if (day && localDate.isEqual(now().plusDays(1L).toLocalDate())) {
                    String formattedTime = formatDate(date, getBestPattern("MMMM d, y"), zoneId);
                    formattedDate = UiResources.getString(R.string.tomorrow_date_format, formattedTime);
                } else {
                    formattedDate = formatDate(date, getBestPattern(pattern), zoneId);
                }
                return formattedDate;
            } catch (Exception unused) {
                return date;
            }
        }

        /**
         * A blank zone returns the input string as is, with no formatting at all.
         */
        public final String formatTime(String date, String zone, boolean shiftEarlier) {
            try {
                String isoInstantDate;
                if (StringsKt.isBlank(zone)) {
                    isoInstantDate = date;
                } else {
                    // Fixes the marker text to the literals "AM" and "PM" whatever the locale,
                    // keyed by AMPM_OF_DAY values 0 and 1.
                    HashMap<Long, String> amPmMap = MapsKt.hashMapOf(
                            TuplesKt.to(0L, "AM"),
                            TuplesKt.to(1L, "PM"));
                    DateTimeFormatter dateTimeFormatter;
                    // The 24-hour pattern has no marker, e.g. 13:05; the 12-hour one gives 1:05
                    // PM. Both convert to the given zone first.
                    if (isDevice24HourFormat()) {
                        dateTimeFormatter = new DateTimeFormatterBuilder()
                                .appendPattern("H:mm")
                                .toFormatter()
                                .withZone(ZoneId.of(zone));
                    } else {
                        dateTimeFormatter = new DateTimeFormatterBuilder()
                                .appendPattern("h:mm")
                                .appendLiteral(' ')
                                .appendText(ChronoField.AMPM_OF_DAY, amPmMap)
                                .toFormatter()
                                .withZone(ZoneId.of(zone));
                    }
                    ZonedDateTime zonedDateTime = OffsetDateTime.parse(date)
                            .toZonedDateTime();
                    // Optionally shows the time 25 minutes earlier
                    if (shiftEarlier) {
                        zonedDateTime = zonedDateTime.minusMinutes(25L);
                    }
                    isoInstantDate = dateTimeFormatter.format(zonedDateTime);
                }
                return isoInstantDate;
            } catch (Exception unused) {
                return date;
            }
        }

        /**
         * The value comes from the lazily resolved UserPreferences; now() reads it as epoch
         * seconds.
         */
        public final long getFixedTime() {
            return getUserPreferences().getFixedTime();
        }

        /**
         * Wraps Android's DateFormat.getBestDateTimePattern for the default locale; the input is a
         * skeleton, so "MMMM d, y" can come back reordered for locales that put the day first.
         */
        public final String getBestPattern(String pattern) {
            String bestPattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), pattern);
            return bestPattern;
        }

        @Override
        public Koin getKoin() {
            // Supplies the global Koin instance that ServiceLazyInitializer uses to resolve
            // UserPreferences.
            return KoinComponent.DefaultImpls.getKoin(this);
        }

        /**
         * Multiplies epoch seconds by 1000, so any fraction of a second is dropped. When
         * isTimeRequired is true the clock is set to 12:00 in the string's own offset, keeping
         * seconds: 08:30:00+02:00 becomes 12:00+02:00, which is 10:00 UTC. Parse errors propagate
         * to the caller.
         */
        public final long toEpochMillis(String dateTime, boolean isTimeRequired) {
            return isTimeRequired
                    ? OffsetDateTime.parse(dateTime).withHour(12).withMinute(0).toEpochSecond() * TimeUnit.SECONDS.toMillis(1L)
                    : OffsetDateTime.parse(dateTime).toEpochSecond() * TimeUnit.SECONDS.toMillis(1L);
        }

        public final boolean isDevice24HourFormat() {
            return DateFormat.is24HourFormat(AmexGbtApplication.Companion.getContext());
        }

        // -1 means that no fixed time is set
        public final boolean isTimeFixed() {
            return getFixedTime() != -1L;
        }

        /** The current time, as the updates list stamps its footer row. */
        public final OffsetDateTime neoNow() {
            return now();
        }

        /**
         * A fixed time is placed at the system's current offset, so it stays the same instant on
         * any device; any exception while reading it falls back to the system clock.
         */
        public final OffsetDateTime now() {
            OffsetDateTime dateTime;
            try {
                dateTime = isTimeFixed()
                        ? Instant.ofEpochSecond(getFixedTime()).atOffset(OffsetDateTime.now().getOffset())
                        : OffsetDateTime.now();
            } catch (Exception unused) {
                dateTime = OffsetDateTime.now();
                return dateTime;
            }
            return dateTime;
        }

        /**
         * Takes the date in the string's own offset; unparseable text yields the epoch day in UTC
         * instead of throwing.
         */
        public final LocalDate parseLocalDate(String date) {
            try {
                LocalDate localDate = OffsetDateTime.parse(date).toLocalDate();
                return localDate;
            } catch (DateTimeParseException unused) {
                LocalDate epochLocalDate = Instant.EPOCH.atZone(ZoneOffset.UTC)
                        .toLocalDate();
                return epochLocalDate;
            }
        }

        public DateTimeHelper() {
        }

        /**
         * Constructor with an unused marker argument; the shared companion instance is built
         * through it with null.
         */
        public DateTimeHelper(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Bit 4 of mask marks shiftEarlier as omitted, and it is then forced to false; marker is
         * ignored.
         */
        public static String formatTime$default(
                DateTimeHelper dateTimeHelper,
                String date,
                String zone,
                boolean shiftEarlier,
                int mask,
                Object marker) {
            if ((mask & 4) != 0) {
                shiftEarlier = false;
            }
            return dateTimeHelper.formatTime(date, zone, shiftEarlier);
        }

        /**
         * Triggers the Koin lookup on the first call and returns the cached instance after that;
         * the cast expects Koin to return UserPreferences.
         */
        public final UserPreferences getUserPreferences() {
            return (UserPreferences) DateTimeUtils.access$getServiceLazy$cp().getValue();
        }
    }
}
