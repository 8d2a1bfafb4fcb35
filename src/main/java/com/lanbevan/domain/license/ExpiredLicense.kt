package com.lanbevan.domain.license

import com.lanbevan.domain.model.License

/**
 * A license that is inactive or past its due date.
 */
data class ExpiredLicense(val licenseInfo: License) : LicenseState()
