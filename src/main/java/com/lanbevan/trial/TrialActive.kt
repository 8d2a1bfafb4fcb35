package com.lanbevan.trial

/**
	 * Only INSTANCE exists, because the constructor is private and the class final.
	 */
object TrialActive : TrialEvent()
