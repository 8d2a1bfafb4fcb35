package com.lanbevan.domain.license

/**
 * Not sealed: NoLicense is a Java class, which can't extend a sealed class; it passes null for the
 * unused marker.
 */
abstract class LicenseState(@Suppress("UNUSED_PARAMETER") marker: Any? = null)
