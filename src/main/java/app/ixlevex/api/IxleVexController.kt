package app.ixlevex.api

import io.reactivex.subjects.BehaviorSubject

/**
 * Runs the automatic categorization of new operations (IxleVex) while the user has it enabled.
 */
interface IxleVexController {
    /** The state of the latest run; it starts as success. */
    val stateSubject: BehaviorSubject<IxleVexState>

    /** Starts following the enabled setting and the operations that wait for categorization. */
    fun init()

    /** Sends the operations that wait for categorization now. */
    fun categorizePending()
}
