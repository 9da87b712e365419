/*
 * Writes trip segments into the device calendar through the calendar content provider, and lists
 * the calendars the user can see. A single SegmentViewModel, resolved lazily from Koin through
 * ServiceProvider, is loaded with each segment before its title, share text and subtitle are read,
 * so setSegment must come first in addSegmentToCalendar. getCalendars walks every calendar row and
 * keeps, through parseCalendarRow, only visible ones as (id, display name) pairs. An id from that
 * list fits the calendar id that addSegmentsToCalendar and addSegmentToCalendar take.
 */
package unnamed;

import kotlin.Pair;
import kotlin.text.Regex;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.ixrerex.android.gbt.AmexGbtApplication;
import com.ixrerex.android.gbt.data.model.remote.trips.Segment;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import org.koin.core.qualifier.Qualifier;

public final class CalendarSync implements KoinComponent {

    public static final CalendarSync INSTANCE = new CalendarSync();
    /**
     * Synchronized lazy: the first getValue runs ServiceProvider.invoke to fetch the view model
     * from Koin's root scope, and later calls reuse that object.
     */
    public static final Lazy calendarViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider(INSTANCE, (Qualifier) null, (Function0) null));

    public final SegmentViewModel getViewModel() {
        return (SegmentViewModel) calendarViewModel$delegate.getValue();
    }

    /**
     * i becomes the event's calendar_id; an invalid segment returns false with nothing inserted,
     * while an unparsable start or end text makes OffsetDateTime.parse throw out of this method.
     */
    public final boolean addSegmentToCalendar(int i, Segment segment) {
        getViewModel().setSegment(segment);
        if (!getViewModel().getSegment().isValid()) {
            return false;
        }
        // Strips leading and trailing whitespace and comma runs, e.g. ", Paris, France , " becomes
        // "Paris, France", since replace clears every match.
        Regex emptyRegex = new Regex("(^(\\s*?,+)+\\s?)|(^\\s+)|(\\s+$)|((\\s*?,+)+\\s?$)");
        ContentResolver contentResolver = AmexGbtApplication.Companion.getInstance().getContentResolver();
        // The offset is applied when converting to an instant: 10:00+02:00 is stored as
        // 08:00 UTC.
        long time = new Date(TimeUnit.MILLISECONDS.convert(OffsetDateTime.parse(segment.getStartDateTime()).toEpochSecond(), TimeUnit.SECONDS)).getTime();
        // toEpochSecond drops sub-second parts before seconds are scaled to milliseconds, e.g.
        // 1700000000 s gives 1700000000000 ms.
        long time2 = new Date(TimeUnit.MILLISECONDS.convert(OffsetDateTime.parse(segment.getEndDateTime()).toEpochSecond(), TimeUnit.SECONDS)).getTime();
        ContentValues contentValues = new ContentValues();
        contentValues.put("dtstart", Long.valueOf(time));
        contentValues.put("dtend", Long.valueOf(time2));
        PlaceAddress startLocation = segment.getStartLocation();
        // The zone comes from the start location only and is null when that location is missing.
        contentValues.put("eventTimezone", startLocation != null ? startLocation.getTimeZone() : null);
        contentValues.put(CalendarContract.Events.TITLE, getViewModel().getSpannedTitle().toString());
        contentValues.put("eventLocation", emptyRegex.replace(getViewModel().getShareText(), ""));
        contentValues.put("description", getViewModel().getSubtitle());
        contentValues.put("calendar_id", Integer.valueOf(i));
        contentValues.put("guestsCanInviteOthers", "1");
        contentValues.put("guestsCanSeeGuests", "1");
        // The returned row Uri is ignored, so true only means insert returned without throwing.
        contentResolver.insert(CalendarContract.Events.CONTENT_URI, contentValues);
        return true;
    }

    /**
     * Any exception, such as a null or non-numeric "visible" value, yields null, and so does any
     * value other than 1.
     */
    public final Pair<String, String> parseCalendarRow(Cursor cursor) {
        try {
            String string = cursor.getString(cursor.getColumnIndex("visible"));
            if (Integer.parseInt(string) == 1) {
                return new Pair<>(cursor.getString(cursor.getColumnIndex("_id")), cursor.getString(cursor.getColumnIndex(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME)));
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    public final List<Pair<String, String>> getCalendars() {
        Uri uri;
        List<Pair<String, String>> arrayList = new ArrayList<>();
        ContentResolver contentResolver = AmexGbtApplication.Companion.getInstance().getContentResolver();
        // Without a resolver the query is skipped and the list comes back empty.
        if (contentResolver != null) {
            uri = CalendarContract.Calendars.CONTENT_URI;
        } else {
            uri = null;
        }
        Cursor query = contentResolver != null ? contentResolver.query(uri, (String[]) null, (String) null, (String[]) null, (String) null) : null;
        if (query != null) {
            while (query.moveToNext()) {
                Pair<String, String> parseCalendarRow = INSTANCE.parseCalendarRow(query);
                if (parseCalendarRow != null) {
                    arrayList.add(parseCalendarRow);
                }
            }
            // The cursor is closed only after every row has been read.
            query.close();
        }
        return arrayList;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Recommended segments are skipped; the result is that of the last segment actually added, so
     * [valid, invalid] gives false, and an empty or all-recommended list gives false.
     */
    public final boolean addSegmentsToCalendar(List<Segment> list, int i) {
        boolean added = false;
        for (Segment segment : list) {
            if (!segment.isRecommended()) {
                added = addSegmentToCalendar(i, segment);
            }
        }
        return added;
    }
}
