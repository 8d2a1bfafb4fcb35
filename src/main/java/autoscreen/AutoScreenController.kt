package autoscreen

/** Screens shown by themselves on resume (rate-us, sale pitch, partner promos), driven by the activity lifecycle. */
interface AutoScreenController {
    fun onActivityResumed()

    fun onActivityPaused()

    fun onDestroy()
}
