package com.lanbevan.trial

/**
	 * Final class with a private constructor, so INSTANCE is the only TrialExpired ever created.
	 */
object TrialExpired : TrialEvent()
