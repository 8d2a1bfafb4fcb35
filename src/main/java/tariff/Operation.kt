/*
 * Holds one operation record (amounts, currencies, dates, flags and schedule settings), answers
 * schedule questions about it and carries it across Android Parcels. The private helpers
 * repeatCalendarDays, isNotifiableInDays and occursToday combine the schedule fields with the
 * current clock, so their answers change with the time of the call. countOccurrences, shouldNotify
 * and the hasUpcomingRepeat and hasPendingRepeat properties are built on these helpers, and most
 * of them are gated by isRepeatable, which checks that creationSource is REPEATABLE. writeToParcel
 * and ParcelCreator.createFromParcel must keep the same field order, since a Parcel carries no
 * field names.
 */
package tariff

import android.os.Parcel
import android.os.Parcelable
import com.lanbevan.database.entity.DurationType
import com.lanbevan.database.entity.OperationConfirmationType
import com.lanbevan.database.entity.OperationNotificationRangeType
import com.lanbevan.database.entity.OperationNotificationRangeType.N_ONE_DAY
import com.lanbevan.database.entity.OperationNotificationRangeType.N_TEN_DAYS
import com.lanbevan.database.entity.OperationNotificationRangeType.N_THREE_DAYS
import com.lanbevan.database.entity.OperationScheduleType
import com.lanbevan.database.entity.OperationScheduleType.DAILY
import com.lanbevan.database.entity.OperationScheduleType.MONTHLY
import com.lanbevan.database.entity.OperationScheduleType.WEEKLY
import com.lanbevan.database.entity.OperationScheduleType.YEARLY
import com.lanbevan.database.entity.WeekDay
import com.lanbevan.domain.model.OperationSource
import com.lanbevan.domain.model.Sign
import com.lanbevan.domain.utils.DateUtils
import com.lanbevan.domain.utils.DurationCounter
import com.lanbevan.domain.utils.StringOrAny
import org.joda.time.LocalDate
import java.math.BigDecimal
import java.util.Date

/**
 * Every property has a default, so callers can build an instance with named arguments for only the
 * fields they know. The data-class equals and hashCode cover all properties, including the ones
 * that are never parceled.
 */
data class Operation(
        val id: String = "",
        val accountId: String = "",
        val chargeDate: Date = Date(),
        val creationDate: Date = Date(),
        val iconUrl: String = "",
        val iconBackgroundColor: String = "",
        val sourceName: StringOrAny = StringOrAny.Empty,
        val destinationName: String = "",
        val merchantName: String = "",
        val sign: Sign = Sign.NONE,
        val currency: String = "",
        val currencyRate: BigDecimal = BigDecimal.ONE,
        val amount: BigDecimal = BigDecimal.ZERO,
        val secondaryCurrency: String = "",
        val secondaryAmount: BigDecimal = BigDecimal.ZERO,
        val creationSource: OperationSource? = null,
        val isSpecified: Boolean = false,
        val isIncomplete: Boolean = false,
        val isRepeating: Boolean = false,
        val isDeletable: Boolean = true,
        val isNeverSeen: Boolean = false,
        val tagNames: String = "",
        val hasPhoto: Boolean = false,
        val hasPlace: Boolean = false,
        val hasContact: Boolean = false,
        val hasLinkedOperationId: Boolean = false,
        val comment: String = "",
        val mainTagId: String? = null, 
        val duplicateDate: Date? = null,
        val scheduleId: String? = null,
        val endDate: Date? = null,
        val plannedAt: Date? = null,
        val notificationType: OperationNotificationRangeType = OperationNotificationRangeType.UNRECOGNIZED, 
        val tags: String = "",
        val confirmationType: OperationConfirmationType = OperationConfirmationType.UNRECOGNIZED,
        val scheduleType: OperationScheduleType = OperationScheduleType.UNRECOGNIZED,
        val nextExecutionDate: Date? = null,
        val weekDaysForRepeat: List<WeekDay> = emptyList(),
        val parentSource: OperationSource? = null,
        // Set by OperationMapper for the operation lists; not written to a Parcel.
        val hasBankOperation: Boolean = false,
        val hasDebtTag: Boolean = false,
        val multiCreationDate: Date? = null,
        val source2: OperationSource? = null

) : Parcelable {

	// Drops week days whose value is not above UNRECOGNIZED and converts the rest with
	// getCalendarValue, so the result can be compared directly with DateUtils.dayOfWeek values. An
	// empty weekDaysForRepeat gives an empty list, and then no weekly day matches.
	private fun repeatCalendarDays(): List<Int> = weekDaysForRepeat
			.filter { it.value > WeekDay.UNRECOGNIZED.value }
			.map { it.getCalendarValue() }

	/**
	 * `true`, если на день через [days] дней приходится повтор расписания.
	 */
	private fun isNotifiableInDays(days: Int): Boolean {
		// An end date at or before the epoch, such as Date(0), is treated as no end date at all.
		val endDate = endDate?.takeIf { it.time > 0L }
		// Although it is named today, this is the target day: the start of the day reached by
		// rolling the current date by days. Every branch below compares against it.
		val today = DateUtils.startOfDay(DateUtils.rollDayOfMonth(Date(), days))
		// Cut to the start of its day so that the time of day on either date does not affect the
		// day comparisons.
		val nextExecutionDate = nextExecutionDate?.let { DateUtils.startOfDay(it) }
		val repeatCalendarDays = repeatCalendarDays()

		return when {
			nextExecutionDate == null -> false

			// вышли за границы жизни расписания
			endDate != null && endDate.before(today) -> false

			// ежедневно, повторение - снова в дне уведомления
			scheduleType == DAILY -> true

			// еженедельно, день недели нужного дня совпадает с одним из списка
			scheduleType == WEEKLY -> repeatCalendarDays.contains(DateUtils.dayOfWeek(today))

			// ежемесячно, дни месяца совпадают
			scheduleType == MONTHLY -> {
				// Only the day of month is compared. With a next execution on the 15th, any target
				// day that is a 15th qualifies, whatever its month.
				val scheduleBeginDay = DateUtils.dayOfMonth(nextExecutionDate)
				val nextMonthDay = DateUtils.dayOfMonth(today)
				scheduleBeginDay == nextMonthDay
			}

			// ежегодно, дни месяца и месяцы совпадают
			scheduleType == YEARLY -> {
				val scheduleBeginDay = DateUtils.dayOfMonth(nextExecutionDate)
				val nextMonthDay = DateUtils.dayOfMonth(today)
				val scheduleBeginMonth = DateUtils.getMonth(nextExecutionDate)
				val nextMonth = DateUtils.getMonth(today)

				// Both day and month must match while the year is ignored, so the anniversary in
				// any year qualifies.
				scheduleBeginDay == nextMonthDay && scheduleBeginMonth == nextMonth
			}

			else -> false
		}
	}

	/**
	 * `true` если повтор приходится на сегодня или уже пропущен.
	 */
	private fun occursToday(): Boolean {
		val endDate = endDate?.takeIf { it.time > 0L }
		val today = DateUtils.startOfDay(Date())
		val nextExecutionDate = nextExecutionDate?.let { DateUtils.startOfDay(it) }
		val repeatCalendarDays = repeatCalendarDays()
		// Checked before nextExecutionDate, so a daily scheduled operation created today counts as
		// occurring today even when no next execution date is set.
		val isPlannedToday = DateUtils.isToday(creationDate) &&
				scheduleType == DAILY &&
				scheduleId != null

		return when {
			// ежедневное расписание, операция создана сегодня
			isPlannedToday -> true
		    nextExecutionDate == null -> false
			// вышли за границы жизни по расписанию
			endDate != null && endDate.before(today) -> false
			// дата конца сегодня, а следующий повтор раньше неё
			endDate != null && DateUtils.isToday(endDate) && nextExecutionDate.before(endDate) -> false
			// следующий повтор ещё впереди
			nextExecutionDate.after(today) -> false

			// ежедневно - каждый день
			scheduleType == DAILY -> true

			// еженедельно, день недели совпадает
			scheduleType == WEEKLY -> {
				// повтор пропущен
				if (nextExecutionDate < today) {
					true
				} else {
					var day: Date = nextExecutionDate
					// When this runs, nextExecutionDate equals today, because the after and before
					// cases are already handled. The result therefore depends on whether today's
					// weekday is in repeatCalendarDays.
					var found = repeatCalendarDays.contains(DateUtils.dayOfWeek(today))
					while (today.after(day) && !found) {
						day = DateUtils.addDays(day, 1)
						found = repeatCalendarDays.contains(DateUtils.dayOfWeek(day))
					}
					found
				}
			}

			// ежемесячно: повтор пропущен или день месяца уже наступил
			scheduleType == MONTHLY -> {
				// Kotlin's < on Date uses compareTo. Otherwise the next date falls on today itself.
				if (nextExecutionDate < today) {
					true
				} else {
				    DateUtils.dayOfMonth(nextExecutionDate) <= DateUtils.dayOfMonth(today)
				}
			}

			// ежегодно: повтор пропущен или день и месяц уже наступили
			scheduleType == YEARLY -> {
				// Day and month are compared separately, only when the next date falls on today.
				if (nextExecutionDate < today) {
					true
				} else {
				    DateUtils.dayOfMonth(nextExecutionDate) <= DateUtils.dayOfMonth(today) &&
						    DateUtils.getMonth(nextExecutionDate) <= DateUtils.getMonth(today)
				}
			}

			else -> false

		}
	}

	/**
	 * Количество оставшихся повторов: бесконечно при `endDate == null`,
	 * `0` – если расписание неактивно или уже закончилось.
	 */
	fun countOccurrences(): Int {
		// Operations not created by repetition return 0 before any date is read.
		if (isRepeatable().not()) return 0

		val endDate = endDate?.takeIf { it.time > 0L }
		// This is the current instant, not the start of the day, so an end date earlier today
		// already counts as past and yields 0.
		val today = Date()
		val nextExecutionDate = nextExecutionDate
		val repeatCalendarDays = repeatCalendarDays()

		// Int.MAX_VALUE serves as the marker for an open-ended schedule, and hasUpcomingRepeat
		// excludes it through its range check.
		return when {
		    // даты нет - расписание не активно
		    nextExecutionDate == null -> 0
			// расписание просрочено по дате
			endDate != null && endDate.before(today) -> 0
			// бессрочное расписание
			endDate == null -> Int.MAX_VALUE
			// +1, потому что nextExecutionDate тоже считается
		    scheduleType == DAILY -> {
	            // Both dates go through Joda LocalDate, so the time of day is dropped before
	            // counting. For example, a countDuration result of 5 gives 6.
	            DurationCounter.countDuration(LocalDate(nextExecutionDate), LocalDate(endDate), DurationType.DAY) + 1
			}

			scheduleType == MONTHLY -> {
				// Counts the same way as the daily branch, but in months.
				DurationCounter.countDuration(LocalDate(nextExecutionDate), LocalDate(endDate), DurationType.MONTH) + 1
			}

			scheduleType == YEARLY -> {
				// Counts the same way again, in years, and the same +1 applies.
				DurationCounter.countDuration(LocalDate(nextExecutionDate), LocalDate(endDate),
						DurationType.YEAR) + 1
			}

			// There is no +1 here: the number of matching weekdays between the two dates comes
			// straight from countWeekDaysBetween, using the filtered calendar values.
			scheduleType == WEEKLY -> {
				DateUtils.countWeekDaysBetween(
						nextExecutionDate,
						endDate,
						repeatCalendarDays,
				)
			}

			else -> 0
		}
	}

	fun shouldNotify(): Boolean {
		// Maps each notification range to a look-ahead of 1, 3 or 10 days. Any other type,
		// including UNRECOGNIZED, never notifies.
		return when (notificationType) {
			N_ONE_DAY -> isNotifiableInDays(1)
			N_THREE_DAYS -> isNotifiableInDays(3)
			N_TEN_DAYS -> isNotifiableInDays(10)
			else -> false
		}
	}

	// This is an equality check, so a null creationSource yields false.
	fun isRemindSource() = creationSource == OperationSource.REMIND

	/** Напоминание на сегодня или просрочено. По `creationSource`. */
	fun isPendingRemind(): Boolean =
		isRemindSource() && plannedAt?.let { DateUtils.isToday(it) || !DateUtils.isFuture(it) } ?: false

	// Accepts both REMIND and REPEATABLE sources, whereas isRepeatable accepts only REPEATABLE.
	fun isScheduledSource() = creationSource == OperationSource.REMIND || creationSource == OperationSource.REPEATABLE
	// Goes through hasPendingRepeat, so it is false unless creationSource is REPEATABLE, and
	// through occursToday it depends on the current date.
	fun isManuallyConfirmed() = hasPendingRepeat && confirmationType == OperationConfirmationType.MANUALLY

	/** Операция создана повторением – по `creationSource`. */
	fun isRepeatable() = creationSource == OperationSource.REPEATABLE

	/**
	 * `true` если число оставшихся повторов конечно и больше нуля.
	 */
	val hasUpcomingRepeat: Boolean get() = isRepeatable() && countOccurrences() in 1..<Int.MAX_VALUE

	/** `true` если сегодня запланирован повтор. */
	val hasPendingRepeat: Boolean get() = isRepeatable() && occursToday()

	// No file descriptors are written, so no content flags are reported.
	override fun describeContents(): Int = 0

	// Each write must have a read at the same position in createFromParcel. Inserting a field here
	// without the matching read shifts every later value.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.apply {
			writeString(id)
			writeString(accountId)
			writeSerializable(chargeDate)
			writeSerializable(creationDate)
			writeString(iconUrl)
			writeString(iconBackgroundColor)
			// sourceName, the Dates and the BigDecimals go through Java serialization, which also
			// accepts the null Dates written further down.
			writeSerializable(sourceName)
			writeString(destinationName)
			writeString(merchantName)
			// Enums are stored by name and restored with valueOf, which throws if the reading side
			// does not know the name.
			writeString(sign.name)
			writeString(currency)
			writeSerializable(currencyRate)
			writeSerializable(amount)
			writeString(secondaryCurrency)
			writeSerializable(secondaryAmount)
			// A nullable source gets a 1/0 presence marker first, and its own payload follows only
			// when the marker is 1.
			creationSource?.let { writeInt(1); it.writeToParcel(parcel, flags) } ?: writeInt(0)
			// Booleans are written as 1 or 0, and the reader treats any non-zero value as true.
			writeInt(if (isSpecified) 1 else 0)
			writeInt(if (isIncomplete) 1 else 0)
			writeInt(if (isRepeating) 1 else 0)
			writeInt(if (isDeletable) 1 else 0)
			writeInt(if (isNeverSeen) 1 else 0)
			writeString(tagNames)
			writeInt(if (hasPhoto) 1 else 0)
			writeInt(if (hasPlace) 1 else 0)
			writeInt(if (hasContact) 1 else 0)
			writeInt(if (hasLinkedOperationId) 1 else 0)
			writeString(comment)
			// mainTagId and scheduleId may be null; writeString accepts null, and the reader keeps
			// these two nullable without !!.
			writeString(mainTagId)
			writeSerializable(duplicateDate)
			writeString(scheduleId)
			writeSerializable(endDate)
			writeSerializable(plannedAt)
			writeString(notificationType.name)
			writeString(tags)
			writeString(confirmationType.name)
			writeString(scheduleType.name)
			writeSerializable(nextExecutionDate)
			// The count comes before the names so the reader knows how many strings to read back.
			writeInt(weekDaysForRepeat.size)
			for (day in weekDaysForRepeat) writeString(day.name)
			parentSource?.let { writeInt(1); it.writeToParcel(parcel, flags) } ?: writeInt(0)
		}
	}

	companion object {
		/**
		 * Reads fields in exactly the order writeToParcel writes them. Each !! on a string relies
		 * on that field having been written from a non-null property.
		 */
		class ParcelCreator : Parcelable.Creator<Operation> {
			override fun createFromParcel(parcel: Parcel): Operation {
				val id = parcel.readString()!!
				val accountId = parcel.readString()!!
				val chargeDate = parcel.readSerializable() as Date
				val creationDate = parcel.readSerializable() as Date
				val iconUrl = parcel.readString()!!
				val iconBackgroundColor = parcel.readString()!!
				val sourceName = parcel.readSerializable() as StringOrAny
				val destinationName = parcel.readString()!!
				val merchantName = parcel.readString()!!
				val sign = Sign.valueOf(parcel.readString()!!)
				val currency = parcel.readString()!!
				val currencyRate = parcel.readSerializable() as BigDecimal
				val amount = parcel.readSerializable() as BigDecimal
				val secondaryCurrency = parcel.readString()!!
				val secondaryAmount = parcel.readSerializable() as BigDecimal
				val creationSource = when (parcel.readInt()) {
					0 -> null
					else -> OperationSource.CREATOR.createFromParcel(parcel)
				}
				val isSpecified = parcel.readInt() != 0
				val isIncomplete = parcel.readInt() != 0
				val isRepeating = parcel.readInt() != 0
				val isDeletable = parcel.readInt() != 0
				val isNeverSeen = parcel.readInt() != 0
				val tagNames = parcel.readString()!!
				val hasPhoto = parcel.readInt() != 0
				val hasPlace = parcel.readInt() != 0
				val hasContact = parcel.readInt() != 0
				val hasLinkedOperationId = parcel.readInt() != 0
				val comment = parcel.readString()!!
				val mainTagId = parcel.readString()
				val duplicateDate = parcel.readSerializable() as Date?
				val scheduleId = parcel.readString()
				val endDate = parcel.readSerializable() as Date?
				val plannedAt = parcel.readSerializable() as Date?
				val notificationType = OperationNotificationRangeType.valueOf(parcel.readString()!!)
				val tags = parcel.readString()!!
				val confirmationType = OperationConfirmationType.valueOf(parcel.readString()!!)
				val scheduleType = OperationScheduleType.valueOf(parcel.readString()!!)
				val nextExecutionDate = parcel.readSerializable() as Date?
				val weekDaysCount = parcel.readInt()
				val weekDaysForRepeat = ArrayList<WeekDay>(weekDaysCount).apply {
					repeat(weekDaysCount) { add(WeekDay.valueOf(parcel.readString()!!)) }
				}
				val parentSource = when (parcel.readInt()) {
					0 -> null
					else -> OperationSource.CREATOR.createFromParcel(parcel)
				}

				// hasBankOperation, hasDebtTag, multiCreationDate and source2 are not passed here,
				// so a parcel round trip resets them to their defaults.
				return Operation(
						id = id,
						accountId = accountId,
						chargeDate = chargeDate,
						creationDate = creationDate,
						iconUrl = iconUrl,
						iconBackgroundColor = iconBackgroundColor,
						sourceName = sourceName,
						destinationName = destinationName,
						merchantName = merchantName,
						sign = sign,
						currency = currency,
						currencyRate = currencyRate,
						amount = amount,
						secondaryCurrency = secondaryCurrency,
						secondaryAmount = secondaryAmount,
						creationSource = creationSource,
						isSpecified = isSpecified,
						isIncomplete = isIncomplete,
						isRepeating = isRepeating,
						isDeletable = isDeletable,
						isNeverSeen = isNeverSeen,
						tagNames = tagNames,
						hasPhoto = hasPhoto,
						hasPlace = hasPlace,
						hasContact = hasContact,
						hasLinkedOperationId = hasLinkedOperationId,
						comment = comment,
						mainTagId = mainTagId,
						duplicateDate = duplicateDate,
						scheduleId = scheduleId,
						endDate = endDate,
						plannedAt = plannedAt,
						notificationType = notificationType,
						tags = tags,
						confirmationType = confirmationType,
						scheduleType = scheduleType,
						nextExecutionDate = nextExecutionDate,
						weekDaysForRepeat = weekDaysForRepeat,
						parentSource = parentSource
				)
			}

			/**
			 * Called when arrays of operations are unparceled; every slot starts as null.
			 */
			override fun newArray(size: Int): Array<Operation?> = arrayOfNulls(size)
		}

		@JvmField val CREATOR = ParcelCreator()
	}

}
