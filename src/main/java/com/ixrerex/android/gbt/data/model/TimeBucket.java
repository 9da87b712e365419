package com.ixrerex.android.gbt.data.model;

import com.ixrerex.android.gbt.prod.R;

import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;

import unnamed.DateTimeUtils;
import unnamed.UiResources;

/**
 * Time buckets for grouping items by date.
 */
public enum TimeBucket {
    /**
     * Labels are evaluated once, when the enum class initialises, and keep that value afterwards.
     */
    TODAY("dummy_today", UiResources.getStringResource(R.string.time_bucket_today_label)),
    THIS_WEEK("dummy_this_week", UiResources.getStringResource(R.string.time_bucket_this_week_label)),
    THIS_MONTH("dummy_this_month", UiResources.getStringResource(R.string.time_bucket_this_month_label)),
    LAST_MONTH("dummy_last_month", UiResources.getStringResource(R.string.time_bucket_last_month_label)),
    OLDER("dummy_older", UiResources.getStringResource(R.string.time_bucket_older_label)),
    /**
     * bucketFor returns this for unparseable input or when none of the checks below match.
     */
    UNKNOWN("", "");

    private final String bucketId;
    private final String bucketLabel;

    TimeBucket(final String bucketId, final String bucketLabel) {
        this.bucketId = bucketId;
        this.bucketLabel = bucketLabel;
    }

    /**
     * Return value based on a String dateTime ISO formatted.
     * @param dateTime to compare with current date.
     * @return bucket sort based on difference between given dateTime and current dateTime.
     */
    public final TimeBucket bucketFor(final String dateTime) {
        try {
            OffsetDateTime targetDate = OffsetDateTime.parse(dateTime).truncatedTo(ChronoUnit.DAYS);
            OffsetDateTime currentDate = DateTimeUtils.Companion.now().truncatedTo(ChronoUnit.DAYS);
            // Must come before the week check, which also gives 0 for the same day.
            if (targetDate.toLocalDate().isEqual(currentDate.toLocalDate())) return TODAY;
            // Counts whole 7-day spans, not calendar weeks: 6 days back gives 0, 7 days back gives
            // 1.
            if (ChronoUnit.WEEKS.between(targetDate, currentDate) == 0L) return THIS_WEEK;
            // Moving the target to the 1st counts calendar months. With the target on the 20th of
            // last month and now the 5th, the result is 1; without the move it would be 0.
            if (ChronoUnit.MONTHS.between(targetDate.withDayOfMonth(1), currentDate) == 0L) return THIS_MONTH;
            if (ChronoUnit.MONTHS.between(targetDate.withDayOfMonth(1), currentDate) == 1L) return LAST_MONTH;
            if (ChronoUnit.MONTHS.between(targetDate.withDayOfMonth(1), currentDate) >= 2L) return OLDER;
        } catch(Exception e) {
            return UNKNOWN;
        }
        return UNKNOWN;
    }

    /**
     * Return value based on bucketId.
     * @return bucketId.
     */
    public final String getBucketId() {
        return bucketId;
    }

    /**
     * Return value based on bucketLabel.
     * @return bucketLabel.
     */
    public final String getBucketLabel() {
        return bucketLabel;
    }

    /**
     * The bucket's value as the messages list shows it for a header row: its label.
     * @return bucketLabel.
     */
    public final String getValue() {
        return bucketLabel;
    }
}
