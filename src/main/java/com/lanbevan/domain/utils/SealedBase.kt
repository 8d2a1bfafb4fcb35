package com.lanbevan.domain.utils

/**
 * The results a ResultListener gets: Pending, Completed, Failed and Cancelled, each a singleton.
 */
abstract class SealedBase
