package com.lanbevan.passcode

/**
 * A result of the fingerprint reader (FingerprintController.results): IdleState when a finger was
 * recognised, PasscodeVerified when a finger was read but not recognised, PasscodeAborted when the
 * reader gave up.
 */
sealed class PassCodeUtils
