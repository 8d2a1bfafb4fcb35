package tariff

import com.lanbevan.database.entity.OperationNotificationRangeType
import com.lanbevan.database.entity.OperationScheduleType
import com.lanbevan.domain.model.OperationSource
import com.lanbevan.domain.utils.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

/** The repeat and reminder dates of a planned operation: remaining repeats, a repeat due today, the reminder's lead time. */
class OperationScheduleTest {
    private fun day(offset: Int) = DateUtils.addDays(DateUtils.startOfDay(Date()), offset)
    private fun repeat(type: OperationScheduleType, next: Int, end: Int? = null) = Operation(creationDate = day(-40),
        creationSource = OperationSource.REPEATABLE, scheduleType = type, nextExecutionDate = day(next), endDate = end?.let(::day))

    @Test
    fun remainingRepeatsCountTheNextDateAndStopAtTheEnd() {
        assertEquals(10, repeat(OperationScheduleType.DAILY, 0, 9).countOccurrences())
        assertEquals(Int.MAX_VALUE, repeat(OperationScheduleType.DAILY, 0).countOccurrences())
        assertEquals(0, repeat(OperationScheduleType.DAILY, -5, -1).countOccurrences())
        assertEquals(0, repeat(OperationScheduleType.DAILY, 0, 9).copy(creationSource = OperationSource.REMIND).countOccurrences())
    }

    @Test
    fun aRepeatIsDueWhenItsDateHasComeOrWasMissed() {
        assertTrue(repeat(OperationScheduleType.WEEKLY, -3).hasPendingRepeat)
        assertTrue(repeat(OperationScheduleType.DAILY, 0).hasPendingRepeat)
        assertFalse(repeat(OperationScheduleType.DAILY, 1).hasPendingRepeat)
        assertFalse(repeat(OperationScheduleType.DAILY, -3, -1).hasPendingRepeat)
    }

    @Test
    fun theReminderNotifiesItsLeadTimeAhead() {
        val monthly = repeat(OperationScheduleType.MONTHLY, 1)
        assertTrue(monthly.copy(notificationType = OperationNotificationRangeType.N_ONE_DAY).shouldNotify())
        assertFalse(monthly.copy(notificationType = OperationNotificationRangeType.N_THREE_DAYS).shouldNotify())
        assertFalse(monthly.shouldNotify())
    }
}
