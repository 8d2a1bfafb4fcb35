package com.lanbevan.coinkeeper3.presentation.profile.commoninfo

/**
 * The private constructor keeps INSTANCE as the only object of this type.
 */
object VersionLongClicked : CommonInfoEvent()
