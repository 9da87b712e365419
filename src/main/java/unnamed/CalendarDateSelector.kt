/*
 * Holds the months a range-picking calendar shows, the selectable bounds inside them and the
 * current selection, and answers b_2's queries from that state. The constructor calls
 * setVisibleMonthRange, which snaps the range to whole months and rebuilds months. It then calls
 * setSelectableRange with the same bounds, which clears the selection. Because of that order,
 * every lateinit bound is set before any override can run. b() validates a new selection and
 * reshapes its end by selection mode. a() and f() then judge single days against the stored start,
 * end and bounds.
 */
package unnamed

import com.evdedex.lpdatepicker.calendar.views.a_2
import com.evdedex.lpdatepicker.calendar.views.b_2
import com.evdedex.lpdatepicker.calendar.views.c_2
import java.util.ArrayList
import java.util.Calendar

class CalendarDateSelector(
  startMonthDate: Calendar,
  endMonthDate: Calendar,
  private val calendarStyleAttributes: CalendarStyleAttributes
) : b_2 {

  private val months = ArrayList<Calendar>()
  private var startDate: Calendar? = null
  private var endDate: Calendar? = null
  private lateinit var mStartVisibleMonth: Calendar
  private lateinit var mEndVisibleMonth: Calendar
  private lateinit var mStartSelectableDate: Calendar
  private lateinit var mEndSelectableDate: Calendar

  init {
    setVisibleMonthRange(startMonthDate, endMonthDate)
  }

  /**
   * The same-day checks come before the range test, so the start and end days get their own states
   * instead of IN_SELECTED_RANGE. A day counts as inside the range when its c_2.y.a value is at
   * least the start's and below the end's. With only a start stored, that one day is
   * START_END_SAME and every other day is UNKNOWN.
   */
  override fun a(selectedDate: Calendar): b_2.a_2 {
    val convertedStartDate = startDate
    val convertedEndDate = endDate
    if (null != convertedStartDate && null != convertedEndDate) {
      val selectedDateTicks = c_2.y.a(selectedDate)
      val startDateTicks = c_2.y.a(convertedStartDate)
      val endDateTicks = c_2.y.a(convertedEndDate)
      if (CalendarUtils.isSameDay(selectedDate, convertedStartDate)
        && CalendarUtils.isSameDay(selectedDate, convertedEndDate))
        return b_2.a_2.START_END_SAME
      if (CalendarUtils.isSameDay(selectedDate, convertedStartDate)) return b_2.a_2.START_DATE
      if (CalendarUtils.isSameDay(selectedDate, convertedEndDate)) return b_2.a_2.LAST_DATE
      if (endDateTicks > selectedDateTicks && startDateTicks <= selectedDateTicks)
        return b_2.a_2.IN_SELECTED_RANGE
    } else if (null != convertedStartDate) {
      if (CalendarUtils.isSameDay(selectedDate, convertedStartDate))
        return b_2.a_2.START_END_SAME
    }
    return b_2.a_2.UNKNOWN
  }

  /**
   * Checks run before the end is reshaped. As a result, an end produced by FIXED_RANGE is not
   * compared with mEndSelectableDate. For example, with fixedRangeLength 6 a start on the 10th
   * gives an end on the 16th, whatever end was passed in. SINGLE makes the end a copy of the
   * start. FREE_RANGE keeps the given end, which may be null.
   */
  override fun b(
    startDate: Calendar,
    endDate: Calendar?
  ) {
    var convertedEndDate = endDate
    // Validate range.
    validateRange(startDate, convertedEndDate)
    // Validate against selectableStartDate and selectableEndDate
    if (startDate.before(mStartSelectableDate)) {
      throw CalendarRangeException("Start date(${CalendarUtils.formatDate(startDate)}) is out of selectable date range.")
    }
    convertedEndDate?.let { endDate ->
      if (endDate.after(mEndSelectableDate)) {
        throw CalendarRangeException("End date(${CalendarUtils.formatDate(endDate)}) is out of selectable date range.")
      }
    }
    when (calendarStyleAttributes.selectionMode()) {
      CalendarStyleAttributes.SelectionMode.FREE_RANGE -> {
      }
      CalendarStyleAttributes.SelectionMode.FIXED_RANGE -> {
        convertedEndDate = (startDate.clone() as Calendar).apply {
          add(Calendar.DATE, calendarStyleAttributes.fixedRangeLength())
        }
      }
      CalendarStyleAttributes.SelectionMode.SINGLE -> convertedEndDate = startDate.clone() as Calendar
    }
    // Clones are stored, so later edits to the caller's Calendar objects do not move the
    // selection.
    this.startDate = startDate.clone() as Calendar
    this.endDate = convertedEndDate?.clone() as Calendar?
  }

  /**
   * Returns the internal list itself, and setVisibleMonthRange clears and refills it in place.
   */
  override fun c(): List<Calendar> {
    return months
  }

  override fun d(): Calendar? {
    return startDate
  }

  override fun e(): Calendar? {
    return endDate
  }

  /**
   * Both selectable bounds are inclusive: a date equal to either bound is selectable.
   */
  override fun f(date: Calendar): Boolean {
    val isSelectable = !date.before(mStartSelectableDate) &&
        !date.after(mEndSelectableDate)
    if (isSelectable || a(date) == b_2.a_2.UNKNOWN) {
      // The formatted dates are computed but not used.
      CalendarUtils.formatDate(date)
      CalendarUtils.formatDate(startDate)
      CalendarUtils.formatDate(endDate)
    }
    return isSelectable
  }

  /**
   * Only year and month are compared, so any day of the third visible month returns 2. A month
   * outside the visible range throws.
   */
  fun indexOfMonth(month: Calendar): Int {
    for (i in 0 until months.size) {
      val current = months[i]
      if (month.get(Calendar.YEAR) == current.get(Calendar.YEAR)
        && month.get(Calendar.MONTH) == current.get(
          Calendar.MONTH
        )
      ) {
        return i
      }
    }
    throw RuntimeException("Month(${month.time}) is not available in the given month range.")
  }

  fun clearSelection() {
    startDate = null
    endDate = null
  }

  /**
   * Sets selectable date range and resets the selection.
   *
   * @throws CalendarRangeException if the range is outside the visible months.
   */
  fun setSelectableRange(
    startDate: Calendar,
    endDate: Calendar
  ) {
    // A reversed range throws here, before any field changes. The visible-month checks run only
    // after both bounds are assigned, so a call that fails them has already replaced the
    // selectable bounds.
    validateRange(startDate, endDate)
    mStartSelectableDate = startDate.clone() as Calendar
    CalendarUtils.normalizeDate(mStartSelectableDate, a_2.START)
    mEndSelectableDate = endDate.clone() as Calendar
    CalendarUtils.normalizeDate(mEndSelectableDate, a_2.END)
    // Validate against months range.
    if (mStartSelectableDate.before(mStartVisibleMonth)) {
      throw CalendarRangeException(
        "Selectable start date ${CalendarUtils.formatDate(startDate)} is out of visible months"
            + "(${CalendarUtils.formatDate(mStartVisibleMonth)} "
            + "- ${CalendarUtils.formatDate(mEndVisibleMonth)})."
      )
    }
    if (mEndSelectableDate.after(mEndVisibleMonth)) {
      throw CalendarRangeException(
        "Selectable end date ${CalendarUtils.formatDate(endDate)} is out of visible months(" +
            "${CalendarUtils.formatDate(mStartVisibleMonth)}" +
            " - ${CalendarUtils.formatDate(mEndVisibleMonth)})."
      )
    }
    // reset selection.
    clearSelection()
  }

  /**
   * Sets the range that calendar will be visible.
   *
   * @throws CalendarRangeException
   */
  fun setVisibleMonthRange(
    startMonth: Calendar,
    endMonth: Calendar
  ) {
    validateRange(startMonth, endMonth)
    //  Restrict the first and last month to the beginning and end of the month.
    val convertedStartMonth = startMonth.clone() as Calendar
    val convertedEndMonth = endMonth.clone() as Calendar
    // getActualMaximum gives the true last day of that month, which is 28 to 31 depending on the
    // month and year.
    convertedStartMonth[Calendar.DAY_OF_MONTH] = 1
    CalendarUtils.normalizeDate(convertedStartMonth, a_2.START)
    convertedEndMonth[Calendar.DAY_OF_MONTH] =
      convertedEndMonth.getActualMaximum(Calendar.DAY_OF_MONTH)
    CalendarUtils.normalizeDate(convertedEndMonth, a_2.END)
    mStartVisibleMonth = convertedStartMonth.clone() as Calendar
    CalendarUtils.normalizeDate(mStartVisibleMonth, a_2.START)
    mEndVisibleMonth = convertedEndMonth.clone() as Calendar
    CalendarUtils.normalizeDate(mEndVisibleMonth, a_2.END)
    // The loop adds every month before the end month, and the final add covers the end month. When
    // start and end fall in the same month, the loop never runs and months holds one entry.
    months.clear()
    var tempMonth = mStartVisibleMonth.clone() as Calendar
    while (!CalendarUtils.isSameMonth(tempMonth, mEndVisibleMonth)) {
      months.add(tempMonth.clone() as Calendar)
      tempMonth.add(Calendar.MONTH, 1)
    }
    months.add(tempMonth.clone() as Calendar)
    // The selectable range is reset to the whole visible span, which also clears any selection.
    setSelectableRange(
      mStartVisibleMonth,
      mEndVisibleMonth
    )
  }

  /**
   * Throws an exception if start date is after end date.
   */
  fun validateRange(
    startDate: Calendar,
    endDate: Calendar?
  ) {
    // Calendar.after returns false when its argument is not a Calendar, so a null end date never
    // throws.
    if (startDate.after(endDate)) {
      throw CalendarRangeException(
        "Start date(${CalendarUtils.formatDate(startDate)}) can not be after end date(${
          CalendarUtils.formatDate(
            endDate
          )
        })."
      )
    }
  }

  companion object
}
