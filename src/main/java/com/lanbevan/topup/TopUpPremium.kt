package com.lanbevan.topup

/**
	 * Private constructor and final class keep INSTANCE the sole object; compare with ==.
	 */
object TopUpPremium : TopUpEvent()
