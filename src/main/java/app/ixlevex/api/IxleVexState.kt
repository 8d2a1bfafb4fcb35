package app.ixlevex.api

/**
 * The state of an automatic categorization run.
 */
sealed class IxleVexState {
    object Success : IxleVexState()
    object Error : IxleVexState()
    object Progress : IxleVexState()

    companion object {
        fun success(): IxleVexState = Success
        fun error(): IxleVexState = Error
        fun progress(): IxleVexState = Progress
    }
}
