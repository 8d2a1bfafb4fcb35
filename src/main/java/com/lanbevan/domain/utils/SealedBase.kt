package com.lanbevan.domain.utils

/**
 * Subclasses must be declared in this package and module.
 */
sealed class SealedBase
