package com.lanbevan.domain.license

/**
 * Sealed: subtypes stay in this module and package, so when-expressions over it can be exhaustive.
 */
sealed class LicenseState {

}
