package com.lanbevan.injector.utils

import app.resources3.Log2
import com.lanbevan.domain.AppState
import com.lanbevan.domain.usecase.Refreshable
import com.lanbevan.domain.utils.PreferencesStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

class CrashlyticsInitializer(
  private val platformInfo: PreferencesStore,
) : Refreshable {

  private fun logGoogleServicesStatus() {
    // Every refresh subscribes again; the CrashlyticsTree is planted only once.
    platformInfo.observeAuthorized()
      .subscribeOn(Schedulers.io())
      .subscribe(CrashReportingObserver(), ErrorLogger)
  }

  override fun refresh() {
    logGoogleServicesStatus()
  }

  // Turns crash reporting on or off depending on Google services availability
  class CrashReportingObserver : Consumer<Boolean> {
    override fun accept(googleServicesAvailable: Boolean) {
      if (googleServicesAvailable) {
        CrashlyticsSetup.enableReporting(FirebaseCrashlytics.getInstance())
        if (treePlanted.compareAndSet(false, true)) {
          Timber.plant(CrashlyticsTree())
        }
      } else {
        CrashlyticsSetup.disableReporting(FirebaseCrashlytics.getInstance())
      }
    }

    private companion object {
      val treePlanted = AtomicBoolean(false)
    }
  }

  // Rethrows the error while the flag is set, otherwise only logs it
  object ErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
      // While isFirstFlag is set, the error is thrown out of the consumer instead of being logged.
      if (AppState.instance.isFirstFlag) {
        throw t
      } else {
        Log2.error(t)
      }
    }
  }

}
