/*
 * Supplies one localized day-of-week header per column of an adapter view, starting from the
 * calendar's first day of the week. getItem and getView both map a column position through
 * getDayIndex to a Calendar DAY_OF_WEEK value. getView then writes that value into the one shared
 * calendar and reads back its short or narrow name for the text and its long name for the content
 * description.
 */
package unnamed;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public class DaysOfWeekAdapter extends BaseAdapter
{
    // On platforms >= O, use NARROW style, on platforms < O use SHORT style
    public static final int DAY_HEADER_STYLE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Calendar.NARROW_FORMAT : Calendar.SHORT;
    public final Calendar calendar;
    public final int daysInWeek;
    public final int firstDayOfWeek;

    public DaysOfWeekAdapter() {
        calendar = vr4.g();
        daysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK);
        firstDayOfWeek = calendar.getFirstDayOfWeek();
    }

    @Override
    public Integer getItem(int position)
    {
        // Positions past the last column have no day, so null is returned instead of a wrapped
        // index.
        if (position >= daysInWeek) {
            return null;
        }
        return getDayIndex(position);
    }

    public final int getDayIndex(int position)
    {
        position += firstDayOfWeek;
        return position > daysInWeek ? position - daysInWeek : position;
    }

    @Override
    public int getCount() {
        return daysInWeek;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TextView dayHeader = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext())
                .inflate(com.google.android.material.R.layout.mtrl_calendar_day_of_week, parent, false));
        // The shared calendar is changed here, so both names must be read before another position
        // sets it again.
        calendar.set(Calendar.DAY_OF_WEEK, getDayIndex(position));
        dayHeader.setText(calendar.getDisplayName(Calendar.DAY_OF_WEEK, DAY_HEADER_STYLE, Locale.getDefault()));
        dayHeader.setContentDescription(String.format(parent.getContext().getString(com.google.android.material.R.string.mtrl_picker_day_of_week_column_header),
                calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())));
        return dayHeader;
    }
}
