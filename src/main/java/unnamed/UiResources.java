/*
 * Gathers app-wide UI helpers as static methods. Most resource readers fetch through the Resources
 * of E.a(). When Resources.NotFoundException is thrown, they return a neutral value (empty string,
 * empty array, empty Spanned, black, or a fallback drawable), and other exceptions still
 * propagate. Formatters turn currency amounts, distances and Durations into display text, falling
 * back to "--" or "". Static event channels let screens fire and observe app events, and some
 * accessors hand out one channel under two names. The bold typeface is built once through a Lazy
 * backed by BoldTypefaceProvider.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.text.Regex;
import kotlin.Lazy;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;

import com.ixrerex.android.gbt.AmexGbtApplication;
import com.ixrerex.android.gbt.data.model.remote.trips.Segment;
import com.ixrerex.android.gbt.prod.R;

import java.time.Duration;
import java.time.Instant;

import java.text.Normalizer;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Currency;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class UiResources {

    /**
     * Static event channels shared by all code that reads these fields, each existing once for as
     * long as the class is loaded. bookingEvents is the only ValueLiveData here and all the rest
     * are SingleEventLiveData. The Void-typed channels can only carry null.
     */
    public static final SingleEventLiveData<Void> refreshEvent = new SingleEventLiveData<>();
    public static final ValueLiveData<TripEvent> bookingEvents = new ValueLiveData<>();
    public static final SingleEventLiveData<Integer> pageEvents = new SingleEventLiveData<>();
    public static final SingleEventLiveData<Void> reloadEvent = new SingleEventLiveData<>();
    public static final SingleEventLiveData<Boolean> loadingEvent = new SingleEventLiveData<>();
    public static final SingleEventLiveData<Boolean> errorEvent = new SingleEventLiveData<>();
    public static final SingleEventLiveData<Segment> segmentEvent = new SingleEventLiveData<>();
    public static final SingleEventLiveData<RouteSummary> routeEvent = new SingleEventLiveData<>();
    public static final SingleEventLiveData<Void> retryEvent = new SingleEventLiveData<>();
    public static final SingleEventLiveData<MessageResource> noticeEvent = new SingleEventLiveData<>();
    public static final SingleEventLiveData<Boolean> visibilityEvent = new SingleEventLiveData<>();
    public static final SingleEventLiveData<Void> dismissEvent = new SingleEventLiveData<>();
    // true: the session has expired with the app on screen, so the tab bar tells the user
    public static final SingleEventLiveData<Boolean> sessionPromptEvent = new SingleEventLiveData<>();
    // the Travel Vitals banner was fetched again
    public static final SingleEventLiveData<Boolean> travelVitalsEvent = new SingleEventLiveData<>();
    /**
     * Built with BoldTypefaceProvider.INSTANCE as its supplier. getBoldTypeface reads it through
     * getValue, which under the Lazy contract runs createBoldTypeface on the first read and reuses
     * that result afterwards.
     */
    public static final Lazy<Typeface> boldTypeface = LazyKt.a(BoldTypefaceProvider.INSTANCE);

    /**
     * Decomposes with NFD so an accented letter becomes its base letter plus combining marks, then
     * deletes every non-ASCII character, so "café" becomes "cafe". Characters with no ASCII base,
     * such as "ß" or CJK text, are removed outright rather than transliterated.
     */
    public static final String unaccent(String receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$unaccent");
        String temp = Normalizer.normalize(receiver, Normalizer.Form.NFD);
        Intrinsics.checkNotNullExpressionValue(temp, "Normalizer\n    .normaliz\u2026his, Normalizer.Form.NFD)");
        return new Regex("[^\\p{ASCII}]").replace(temp, "");
    }

    public static final Date toDate(Instant receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$toDate");
        try {
            // toEpochMilli throws ArithmeticException when the instant's millisecond count
            // overflows a long. That exception is rethrown as IllegalArgumentException with the
            // original as its cause.
            return new Date(receiver.toEpochMilli());
        } catch (ArithmeticException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static final String formatCurrency(float receiver, Currency currency) {
        String valueStr = "--";

        try {
            String formatted;
            // Null currency, NaN and zero (including -0.0F, which compares equal) all show "--".
            // Otherwise the default-locale currency format is given this currency, so 12.5F in USD
            // under a US locale gives "$12.50". Any exception during formatting also leaves "--".
            if (currency == null || Float.isNaN(receiver) || receiver == 0.0F) {
                formatted = "--";
            } else {
                NumberFormat formatter = NumberFormat.getCurrencyInstance();
                Intrinsics.checkNotNullExpressionValue(formatter, "formatter");
                formatter.setCurrency(currency);
                formatted = formatter.format(receiver);
            }
            Intrinsics.checkNotNullExpressionValue(formatted, "when {\n      currency ==\u2026toDouble())\n      }\n    }");
            valueStr = formatted;
        } catch (Exception ignored) {
            ;
        }

        return valueStr;
    }

    public static final String formatDistance(float receiver) {
        String distanceStr = "";

        try {
            // A missing default_distance_unit string is caught below and leaves "". A missing
            // label resource is already turned into "" by getFormattedString.
            String unit = AmexGbtApplication.E.a().getResources().getString(R.string.default_distance_unit);
            String message = "AmexGbtApplication.appli\u2026ng.default_distance_unit)";
            Intrinsics.checkNotNullExpressionValue(unit, message);
            // When the unit string is exactly "mi", the value is multiplied by 0.000621371; any
            // other unit divides it by 1000. The integer format then rounds the result, so 5000
            // gives 3.107 → "3" in miles and 5 → "5" in kilometres. That text becomes the label's
            // argument.
            distanceStr = Intrinsics.areEqual(unit, "mi") ? getFormattedString(R.string.distance_label_mi, NumberFormat.getIntegerInstance().format(receiver * 0.000621371)) : getFormattedString(R.string.distance_label_km, NumberFormat.getIntegerInstance().format((Float)(receiver / 1000.0F)));
        } catch (Resources.NotFoundException ignored) {
            ;
        }

        return distanceStr;
    }

    public static final String toDurationString(Duration receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$toDurationString");
        String str = "--";

        try {
            // Pairs each amount with its label resource: whole hours, not capped at 24, then the
            // minutes left over. For 2h05m this is (hour, 2), (minute, 5), and for 26h it is
            // (hour, 26), (minute, 0).
            List<Pair<Integer, Long>> parts = CollectionsKt.j(new Pair[]{TuplesKt.a(R.string.duration_label_hour, receiver.toHours()), TuplesKt.a(R.string.duration_label_minute, receiver.toMinutes() % 60L)});
            Collection destination = (Collection)(new ArrayList());
            Iterator iterator = parts.iterator();

            // keep only the parts with a positive amount
            while(iterator.hasNext()) {
                Object element = iterator.next();
                Pair it = (Pair)element;
                if ((Long)it.getSecond() > 0L) {
                    destination.add(element);
                }
            }

            List nonZeroParts = (List)destination;
            // Nothing survives the filter for 30 seconds or for any negative Duration, because
            // toHours and toMinutes % 60 are then zero or negative, and the result stays "--".
            // Otherwise the kept pairs go to Q together with " " and DurationPartFormatter, so 45
            // minutes yields only the minute part.
            if (!nonZeroParts.isEmpty()) {
                str = CollectionsKt___CollectionsKt.Q(nonZeroParts, (CharSequence)" ", null, null, 0, null, DurationPartFormatter.INSTANCE, 30, null);
            }
        } catch (Resources.NotFoundException ignored) {
            ;
        }

        return str;
    }

    /**
     * Passes a copy of args as the format arguments to Resources.getString. Only a missing
     * resource is caught and gives "", so a format string whose placeholders don't match args
     * still throws.
     */
    public static final String getFormattedString(int resId, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");

        String formattedString;
        try {
            Resources resources = AmexGbtApplication.E.a().getResources();
            formattedString = resources.getString(resId, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(formattedString, "AmexGbtApplication.appli\u2026etString(resource, *args)");
        } catch (Resources.NotFoundException e) {
            formattedString = "";
        }


        return formattedString;
    }

    public static final Spanned getFormattedHtml(int resId, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");

        Spanned result;
        try {
            Resources resources = AmexGbtApplication.E.a().getResources();
            String string = resources.getString(resId, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(string, "AmexGbtApplication.appli\u2026etString(resource, *args)");


            // API 24 and up use the flags overload with 0, and older devices use the
            // single-argument form. A missing resource yields an empty SpannedString rather than
            // null.
            result = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(string, 0) : Html.fromHtml(string);
            Intrinsics.checkNotNullExpressionValue(result, "if (Build.VERSION.SDK_IN\u2026ml.fromHtml(string)\n    }");
            return result;
        } catch (Resources.NotFoundException e) {
            result = new SpannedString((CharSequence)"");
        }

        return result;
    }

    /**
     * quantity chooses the plural form (in English, 1 selects "one" and other counts "other"),
     * while args fill its placeholders. A missing resource gives "".
     */
    public static final String getQuantityString(int resId, int quantity, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");

        String formattedString;
        try {
            Resources resources = AmexGbtApplication.E.a().getResources();
            formattedString = resources.getQuantityString(resId, quantity, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(formattedString, "AmexGbtApplication.appli\u2026esource, quantity, *args)");
        } catch (Resources.NotFoundException e) {
            formattedString = "";
        }

        return formattedString;
    }

    public static final SingleEventLiveData<MessageResource> getNoticeEvent() {
        return noticeEvent;
    }

    /**
     * Gives the same result as getFormattedString, passing the varargs array on unchanged.
     */
    public static final String getString(int resId, Object... args) {
        return getFormattedString(resId, args);
    }

    /**
     * Reads the text without formatting arguments, so no placeholders are filled. A missing
     * resource gives "".
     */
    public static final String getStringResource(int resId) {
        String stringResource;
        try {
            Resources resources = AmexGbtApplication.E.a().getResources();
            stringResource = resources.getString(resId);
            Intrinsics.checkNotNullExpressionValue(stringResource, "AmexGbtApplication.appli\u2026urces.getString(resource)");
        } catch (Resources.NotFoundException e) {
            stringResource = "";
        }

        return stringResource;
    }

    /**
     * A missing array gives a new empty array, so callers can loop over the result without a null
     * check.
     */
    public static final String[] getStringArrayResource(int resId) {
        String[] stringResource;
        try {
            Resources resources = AmexGbtApplication.E.a().getResources();
            stringResource = resources.getStringArray(resId);
            Intrinsics.checkNotNullExpressionValue(stringResource, "AmexGbtApplication.appli\u2026.getStringArray(resource)");
        } catch (Resources.NotFoundException e) {
            stringResource = new String[0];
        }

        return stringResource;
    }

    public static final int getColorCompat(int resId) {
        int color;
        try {
            color = ContextCompat.d(AmexGbtApplication.E.a(), resId);
        } catch (Resources.NotFoundException e) {
            // The fallback to R.color.black sits outside the try, so if that lookup throws too,
            // the exception reaches the caller.
            color = ContextCompat.d(AmexGbtApplication.E.a(), R.color.black);
        }

        return color;
    }

    public static Drawable getDrawableOrDefault(int resId) {
        // Passes a null fallback id, so a missing resId falls back to R.drawable.grey_card_bg.
        return getDrawableOrDefault(resId, null);
    }

    public static final Drawable getDrawableOrDefault(int resId, Integer fallbackResId) {
        Drawable drawableResource;
        try {
            Resources resources = AmexGbtApplication.E.a().getResources();
            Resources.Theme theme = null;
            // A null theme means theme attributes inside the drawable are not resolved against any
            // theme.
            drawableResource = resources.getDrawable(resId, theme);
            Intrinsics.checkNotNullExpressionValue(drawableResource, "AmexGbtApplication.appli\u2026tDrawable(resource, null)");
        } catch (Resources.NotFoundException e) {
            Resources resources = AmexGbtApplication.E.a().getResources();
            Resources.Theme theme = null;
            // Uses the caller's fallback id when one is given, otherwise grey_card_bg. This lookup
            // is not guarded, so a missing fallback throws Resources.NotFoundException to the
            // caller.
            drawableResource = resources.getDrawable(fallbackResId != null ? fallbackResId : R.drawable.grey_card_bg, theme);
            Intrinsics.checkNotNullExpressionValue(drawableResource, "AmexGbtApplication.appli\u2026wable.grey_card_bg, null)");
        }

        return drawableResource;
    }

    // Default-argument variant: bit 2 of the mask means no fallback was given
    public static Drawable getDrawableOrDefault(int resId, Integer fallbackResId, int mask, Object unused) {
        // Other mask bits are ignored. When bit 2 is clear, the passed fallbackResId is used even
        // if it is null, which again leads to grey_card_bg.
        if ((mask & 2) != 0) {
            fallbackResId = (Integer)null;
        }

        return getDrawableOrDefault(resId, fallbackResId);
    }

    public static final String nullToDefault(String receiver, String nullString) {
        Intrinsics.checkNotNullParameter(nullString, "nullString");

        if (receiver != null) {
            try {
                // The receiver is returned only when StringsKt.q gives false for it and it is not
                // the literal text "null". So null, the text "null" and any receiver q accepts all
                // give nullString.
                if (!StringsKt.q((CharSequence)receiver) && !Intrinsics.areEqual(receiver, "null")) {
                    return receiver;
                }
            } catch (Resources.NotFoundException e) {
                return "";
            }
        }

        return nullString;
    }

    // Default-argument variant: bit 2 of the mask means no nullString was given
    public static String nullToDefault(String receiver, String nullString, int mask, Object unused) {
        if ((mask & 2) != 0) {
            // The default comes from R.string.seat_type_unknown and is read outside any try, so a
            // missing resource throws here.
            nullString = AmexGbtApplication.E.a().getResources().getString(R.string.seat_type_unknown);
            Intrinsics.checkNotNullExpressionValue(nullString, "AmexGbtApplication.appli\u2026ing.seat_type_unknown\n  )");
        }

        return nullToDefault(receiver, nullString);
    }

    public static final int getResourceId(String name, String type, int fallback) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Context application = AmexGbtApplication.E.a();
        int resourceId = application.getResources().getIdentifier(name, type, application.getPackageName());
        // getIdentifier returns 0 when no resource of that name and type exists in the app
        // package, so an unknown name returns the caller's fallback id instead.
        return resourceId != 0 ? resourceId : fallback;
    }

    public static final SingleEventLiveData<Boolean> getErrorEvent() {
        return errorEvent;
    }
    public static final SingleEventLiveData<Boolean> getVisibilityEvent() {
        return visibilityEvent;
    }

    public static final SingleEventLiveData<Void> getDismissEvent() {
        return dismissEvent;
    }

    public static final SingleEventLiveData<Void> getRefreshEvent() {
        return refreshEvent;
    }

    public static final SingleEventLiveData<Void> getReloadEvent() {
        return reloadEvent;
    }

    public static final SingleEventLiveData<Boolean> getLoadingEvent() {
        return loadingEvent;
    }

    public static final ValueLiveData<TripEvent> getBookingEvents() {
        return bookingEvents;
    }

    public static final SingleEventLiveData<Segment> getSegmentEvent() {
        return segmentEvent;
    }

    public static final SingleEventLiveData<RouteSummary> getRouteEvent() {
        return routeEvent;
    }

    public static final SingleEventLiveData<Integer> getPageEvents() {
        return pageEvents;
    }

    public static final SingleEventLiveData<Void> getRetryEvent() {
        return retryEvent;
    }

    // The trips screens' events. Unhidden trips are counted on pageEvents (HiddenTripsViewModel), a
    // saved trip name fires reloadEvent (NameTripViewModel).
    public static final SingleEventLiveData<TripRefreshEvent> tripRefreshEvents = new SingleEventLiveData<>();
    public static final SingleEventLiveData<Void> bindingRefreshEvents = new SingleEventLiveData<>();
    public static final SingleEventLiveData<Void> tripsResultEvents = new SingleEventLiveData<>();

    /**
     * Returns the same object as getPageEvents, so observers of either accessor see the same
     * values.
     */
    public static final SingleEventLiveData<Integer> tripsUnhiddenEvent() {
        return pageEvents;
    }

    /**
     * Returns the same object as getReloadEvent, so firing through either name reaches observers
     * of both.
     */
    public static final SingleEventLiveData<Void> tripNamedEvent() {
        return reloadEvent;
    }

    /**
     * Needed only to call refresh, the one instance method; every other member is static.
     */
    private static final UiResources INSTANCE = new UiResources();

    public static UiResources instance() {
        return INSTANCE;
    }

    /** The name-trip screen has returned: the trips tab tells the user the trip was named. */
    public void refresh() {
        // Goes through tripNamedEvent, so it fires reloadEvent and reaches anyone observing
        // getReloadEvent.
        tripNamedEvent().call();
    }

    public static final SingleEventLiveData<TripRefreshEvent> tripRefreshEvent() {
        return tripRefreshEvents;
    }

    public static final SingleEventLiveData<Void> bindingRefreshEvent() {
        return bindingRefreshEvents;
    }

    public static final SingleEventLiveData<Void> getTripsResultEvent() {
        return tripsResultEvents;
    }

    /**
     * Returns the same channel as getSegmentEvent.
     */
    public static final SingleEventLiveData<Segment> segmentClickedEvent() {
        return segmentEvent;
    }

    public static final Typeface getBoldTypeface() {
        // The first call builds the typeface, and later calls get that same object back.
        return (Typeface)boldTypeface.getValue();
    }

    public static final Typeface createBoldTypeface(int font) {
        // Applies Typeface.BOLD to what ResourcesCompat.b gives for font. Each call does its own
        // lookup, whereas getBoldTypeface reuses one result.
        Typeface typeface = Typeface.create(ResourcesCompat.b(AmexGbtApplication.E.a(), font), Typeface.BOLD);
        Intrinsics.checkNotNullExpressionValue(typeface, "Typeface.create(\n    Res\u2026\n    ), Typeface.BOLD\n  )");
        return typeface;
    }


}
