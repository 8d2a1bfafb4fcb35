package actions

import com.lanbevan.database.entity.WeekDay
import edit.operation.EditOperationEvent

/** The operation's comment as typed. */
data class CommentChanged(val comment: String) : EditOperationEvent()

/** A week day picked for a repeating operation. */
data class OperationItem(val payload: WeekDay) : EditOperationEvent()
