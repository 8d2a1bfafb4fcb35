package register

/** Opens the register screen; mode 0 is the default sign-in, and isStory marks an opening from a story. */
interface RegisterRoute {
    fun navigate(mode: Int = 0, isStory: Boolean = false)
}
