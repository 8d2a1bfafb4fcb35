/*
 * Date arithmetic and day checks on java.util.Calendar, in the JVM's default time zone and locale
 * from Calendar.getInstance(). Each function loads the receiver into a fresh Calendar, shifts,
 * resets or reads fields, and returns a new Date or a number, so the receiver is never changed.
 * The today, yesterday, tomorrow and same-day checks compare YEAR plus DAY_OF_YEAR.
 * countWeekDaysBetween and todayRange build on the other helpers, and the DateUtils object
 * forwards to the extensions for static-style calls.
 */
package com.lanbevan.domain.utils

import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MILLISECOND
import java.util.Calendar.MINUTE
import java.util.Calendar.SECOND
import java.util.Date
import java.util.TimeZone

/**
 * Calendar.add carries over into month and year, so Jan 31 plus 1 gives Feb 1, and a negative
 * amount goes back.
 */
fun Date.addDays(amount: Int): Date = (Calendar.getInstance()
  .apply { time = this@addDays }
  .run {
    add(Calendar.DAY_OF_MONTH, amount)
    // Calendar.add returns nothing and run yields its last expression, so the calendar itself is
    // returned here for getTime to read.
    this
  }
  .run(Calendar::getTime))

/**
 * Adding 3 hours to 23:00 gives 02:00 on the next day.
 */
fun Date.addHours(amount: Int): Date = (Calendar.getInstance()
  .apply { time = this@addHours }
  .run {
    add(Calendar.HOUR_OF_DAY, amount)
    this
  }
  .run(Calendar::getTime))

/**
 * The day is clamped to the target month's length: Jan 31 plus 1 month gives Feb 28, or Feb 29 in
 * a leap year.
 */
fun Date.addMonths(amount: Int): Date = (Calendar.getInstance()
  .apply { time = this@addMonths }
  .run {
    add(Calendar.MONTH, amount)
    this
  }
  .run(Calendar::getTime))

/**
 * Feb 29 plus 1 year gives Feb 28.
 */
fun Date.addYears(amount: Int): Date = (Calendar.getInstance()
  .apply { time = this@addYears }
  .run {
    add(Calendar.YEAR, amount)
    this
  }
  .run(Calendar::getTime))

/**
 * 1-based, from 1 to the month's last day.
 */
fun Date.dayOfMonth(): Int = Calendar.getInstance()
  .apply { time = this@dayOfMonth }.run {
    return get(Calendar.DAY_OF_MONTH)
  }

/**
 * Calendar.SUNDAY (1) through Calendar.SATURDAY (7), the values countWeekDaysBetween compares
 * against.
 */
fun Date.dayOfWeek(): Int = Calendar.getInstance()
  .apply { time = this@dayOfWeek }.run {
    return get(Calendar.DAY_OF_WEEK)
  }

/**
 * getActualMaximum gives this month's real length, so April 28 gives 30 - 28 = 2, and the last day
 * gives 0.
 */
fun Date.daysLeftInMonth(): Int = Calendar.getInstance()
  .apply { time = this@daysLeftInMonth }.run {
    return getActualMaximum(Calendar.DAY_OF_MONTH) - get(Calendar.DAY_OF_MONTH)
  }

/**
 * Zero-based, so January is 0.
 */
fun Date.getMonth(): Int = Calendar.getInstance()
  .apply { time = this@getMonth }.run {
    return get(Calendar.MONTH)
  }

fun Date.startOfMonthWithZone(utc: Boolean = false): Date = Calendar.getInstance()
  .apply { time = this@startOfMonthWithZone }
  .apply {
    set(HOUR_OF_DAY, 0)
    set(MINUTE, 0)
    set(SECOND, 0)
    set(MILLISECOND, 0)
    set(DAY_OF_MONTH, 1)
    // With utc true, the zone becomes Etc/GMT after the fields are set and before time is read, so
    // the reset fields are turned into an instant in that zone.
    if (utc) timeZone = TimeZone.getTimeZone("Etc/GMT")
  }.time

fun todayRange(): Pair<Date, Date> {
  val today = Date().startOfDay()
  // Ends one millisecond before the next day's start, e.g. 00:00:00.000 to 23:59:59.999.
  return today to Date(today.addDays(1).time - 1)
}

// Counts the days from fromDate through toDate whose Calendar.DAY_OF_WEEK value is in weekDays
fun countWeekDaysBetween(fromDate: Date, toDate: Date, weekDays: List<Int>): Int {
  var currentDate = fromDate
  var count = 0
  // The isSameDay check counts toDate's own day even when fromDate's time of day is later than
  // toDate's. If fromDate is on a later day, the loop never runs and 0 is returned. Example:
  // Monday through the next Monday with weekDays [Calendar.MONDAY] gives 2.
  while ((currentDate < toDate) || currentDate.isSameDay(toDate)) {
    // A day is counted once even if weekDays holds its value twice, since any stops at the first
    // match.
    if (weekDays.any { weekDay -> weekDay == currentDate.dayOfWeek() }) count++
    currentDate = currentDate.addDays(1)
  }
  return count
}

// Returns true when the represented date is in the future
fun Date.isFuture(): Boolean {
  val currentCalendar = Calendar.getInstance()
  val otherCalendar = Calendar.getInstance().apply { time = this@isFuture }
  // Strictly after now, so a Date equal to the current instant is not in the future.
  return otherCalendar.after(currentCalendar)
}

// Returns true when the day before the represented date is today
fun Date.isYesterday(): Boolean {
  val otherCalendar = Calendar.getInstance().apply { time = this@isYesterday }
  val currentCalendar = Calendar.getInstance()
  val yesterdayCalendar = Calendar.getInstance().apply {
    time = otherCalendar.time
    // Shifting through Calendar crosses year ends, so Jan 1 becomes Dec 31 of the year before;
    // that is why YEAR is compared too.
    add(Calendar.DAY_OF_YEAR, -1)
  }
  return currentCalendar.get(Calendar.YEAR) == yesterdayCalendar.get(Calendar.YEAR) &&
    currentCalendar.get(Calendar.DAY_OF_YEAR) == yesterdayCalendar.get(Calendar.DAY_OF_YEAR)
}

// Returns true when the represented date id the same as the other date
fun Date.isSameDay(another: Date): Boolean {
  val myCalendar = Calendar.getInstance().apply { time = this@isSameDay }
  val otherCalendar = Calendar.getInstance().apply { time = another }
  // Time of day is ignored.
  return myCalendar.get(Calendar.YEAR) == otherCalendar.get(Calendar.YEAR) &&
    myCalendar.get(Calendar.DAY_OF_YEAR) == otherCalendar.get(Calendar.DAY_OF_YEAR)
}

// Returns true when the represented date is this week
fun Date.isThisWeek(): Boolean {
  val otherCalendar = Calendar.getInstance().apply { time = this@isThisWeek }
  val currentCalendar = Calendar.getInstance()
  // Using weekYear keeps late-December days that fall in week 1 of the next year apart from week 1
  // of this year. Week bounds follow the locale's first day of week.
  return currentCalendar.weekYear == otherCalendar.weekYear &&
    currentCalendar.get(Calendar.WEEK_OF_YEAR) == otherCalendar.get(Calendar.WEEK_OF_YEAR)
}

// Returns true when the represented date is this year
fun Date.isThisYear(): Boolean {
  val otherCalendar = Calendar.getInstance().apply { time = this@isThisYear }
  val currentCalendar = Calendar.getInstance()
  return currentCalendar.get(Calendar.YEAR) == otherCalendar.get(Calendar.YEAR)
}

// Returns true when the represented date is today
fun Date.isToday(): Boolean {
  val otherCalendar = Calendar.getInstance().apply { time = this@isToday }
  val currentCalendar = Calendar.getInstance()
  return otherCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR) &&
    otherCalendar.get(Calendar.DAY_OF_YEAR) == currentCalendar.get(Calendar.DAY_OF_YEAR)
}

// Returns true when the day after the represented date is today
fun Date.isTomorrow(): Boolean {
  val otherCalendar = Calendar.getInstance().apply { time = this@isTomorrow }
  val currentCalendar = Calendar.getInstance()
  val tomorrowCalendar = Calendar.getInstance().apply {
    time = otherCalendar.time
    // Adding one day through Calendar rolls Dec 31 into Jan 1 of the next year before the
    // comparison.
    add(Calendar.DAY_OF_YEAR, 1)
  }
  return currentCalendar.get(Calendar.YEAR) == tomorrowCalendar.get(Calendar.YEAR) &&
    currentCalendar.get(Calendar.DAY_OF_YEAR) == tomorrowCalendar.get(Calendar.DAY_OF_YEAR)
}

// Returns a new date with the seconds a milliseconds truncated
fun Date.truncateSeconds(): Date {
  val myCalendar = Calendar.getInstance().apply { time = this@truncateSeconds }
  // Hours and minutes are kept, e.g. 10:15:42.500 becomes 10:15:00.000.
  myCalendar.set(Calendar.SECOND, 0)
  myCalendar.set(Calendar.MILLISECOND, 0)
  return myCalendar.time
}

/**
 * Midnight at the start of the receiver's day in the default zone, the same instant midnight
 * returns.
 */
fun Date.startOfDay() = Calendar.getInstance()
  .apply { time = this@startOfDay }
  .apply {
    set(HOUR_OF_DAY, 0)
    set(MINUTE, 0)
    set(SECOND, 0)
    set(MILLISECOND, 0)
  }.time

fun Date.startOfMonth() = Calendar.getInstance()
  .apply { time = this@startOfMonth }
  .apply {
    set(DAY_OF_MONTH, 1)
    set(HOUR_OF_DAY, 0)
    set(MINUTE, 0)
    set(SECOND, 0)
    set(MILLISECOND, 0)
  }.time

/**
 * roll keeps month and year fixed and wraps within the month: Jan 30 rolled by 3 gives Jan 2.
 */
fun Date.rollDayOfMonth(amount: Int): Date = Calendar.getInstance()
  .apply { time = this@rollDayOfMonth }
  .apply { roll(Calendar.DAY_OF_MONTH, amount) }
  .run(Calendar::getTime)

fun Date.midnight(): Date = Calendar.getInstance()
  .apply { time = this@midnight }.run {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    return time
  }

/**
 * Both bounds are exclusive, so a date equal to start or end gives false.
 */
fun Date.isBetween(start: Date, end: Date) = after(start) && before(end)

/**
 * The same date rules called as DateUtils.x(date, ...) rather than as extensions.
 */
object DateUtils {
  fun addDays(date: Date, amount: Int) = date.addDays(amount)
  fun addMonths(date: Date, amount: Int) = date.addMonths(amount)
  fun addYears(date: Date, amount: Int) = date.addYears(amount)
  fun countWeekDaysBetween(fromDate: Date, toDate: Date, weekDays: List<Int>) =
    com.lanbevan.domain.utils.countWeekDaysBetween(fromDate, toDate, weekDays)
  fun dayOfMonth(date: Date) = date.dayOfMonth()
  fun dayOfWeek(date: Date) = date.dayOfWeek()
  fun daysLeftInMonth(date: Date) = date.daysLeftInMonth()
  fun getMonth(date: Date) = date.getMonth()
  fun isBetween(date: Date, start: Date, end: Date) = date.isBetween(start, end)
  fun isFuture(date: Date) = date.isFuture()
  fun isSameDate(date: Date, another: Date) = date.isSameDay(another)
  fun isThisWeek(date: Date) = date.isThisWeek()
  fun isThisYear(date: Date) = date.isThisYear()
  fun isToday(date: Date) = date.isToday()
  fun isTomorrow(date: Date) = date.isTomorrow()
  fun isYesterday(date: Date) = date.isYesterday()
  fun midnight(date: Date) = date.midnight()
  fun rollDayOfMonth(date: Date, amount: Int) = date.rollDayOfMonth(amount)
  fun startOfDay(date: Date): Date = date.startOfDay()
  // The start of the date's day in the local zone.
  fun startOfDayWithZone(date: Date): Date = date.startOfDay()
  fun startOfMonth(date: Date): Date = date.startOfMonth()
  fun todayRange() = com.lanbevan.domain.utils.todayRange()
  fun truncateSeconds(date: Date) = date.truncateSeconds()
}

/**
 * The last millisecond of the day, in the default time zone (the counterpart of startOfDay).
 */
fun Date.endOfDay() = Calendar.getInstance()
  .apply { time = this@endOfDay }
  .apply {
    set(HOUR_OF_DAY, 23)
    set(MINUTE, 59)
    set(SECOND, 59)
    set(MILLISECOND, 999)
  }.time
