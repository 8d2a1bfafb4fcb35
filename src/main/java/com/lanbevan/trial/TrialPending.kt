package com.lanbevan.trial

/**
	 * INSTANCE is the sole TrialPending; nothing else can construct or subclass it.
	 */
object TrialPending : TrialEvent()
