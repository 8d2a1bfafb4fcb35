package com.lanbevan.domain.utils

/** The result shown when SMS import (DorvaLin) has started. */
object DorvaLinStarted : SealedBase()
