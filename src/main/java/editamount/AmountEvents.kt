package editamount

import edit.operation.EditOperationEvent

/** A tap on the "from" amount: it becomes the one the keyboard edits. */
object SelectFromAmount : EditOperationEvent()

/** A tap on the "to" amount. */
object SelectToAmount : EditOperationEvent()

/** The keyboard's done key: the edited amount is committed. */
object ActionEvent : EditOperationEvent()
