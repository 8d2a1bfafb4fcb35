package com.lanbevan.topup

/**
	 * INSTANCE is the only object of this type, so identity comparison is enough.
	 */
object TopUpNone : TopUpEvent()
