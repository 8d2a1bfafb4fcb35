package routing

/**
 * The outcome of a social sign-in that the trial sheet shows: an error, a success without an
 * e-mail, or a success with the account's e-mail.
 */
data class TrialModel(
    val isSuccess: Boolean,
    val hasError: Boolean,
    val email: String = ""
)
