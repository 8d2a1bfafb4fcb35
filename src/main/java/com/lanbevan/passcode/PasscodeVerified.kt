package com.lanbevan.passcode

/**
     * No data to carry, so one shared instance stands for every verification.
     */
object PasscodeVerified : PassCodeUtils()
