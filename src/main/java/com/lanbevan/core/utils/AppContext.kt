package com.lanbevan.core.utils

import android.app.Application

/**
 * Holds the Application so InjectorHolder can expose it.
 */
class AppContext(val application: Application)
