package com.lanbevan.topup

/**
	 * Private constructor and final class keep INSTANCE the sole object, so identity checks work.
	 */
object TopUpDefault : TopUpEvent()
