package com.lanbevan.statistics.statzerostate

/**
 * The last period is not open to this user.
 */
object NoPermission : ZeroStatePeriod()
