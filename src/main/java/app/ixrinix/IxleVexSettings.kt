/*
 * Wraps the IxleVex controller and the profile's enabled state. Writes go through refreshIxleVex
 * as a fire-and-forget completable, reads expose the underlying streams unchanged, and stop calls
 * the controller's categorizePending.
 */
package app.ixrinix

import app.ixlevex.api.IxleVexController
import app.ixlevex.api.IxleVexState
import app.resources3.Log2
import io.reactivex.Observable
import com.lanbevan.core.utils.applyIoMainCompletable
import com.lanbevan.domain.AppState
import com.lanbevan.domain.actions.ProfileEnabledState
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class IxleVexSettings(
        private val service: IxleVexController,
        private val properties: ProfileEnabledState
) {

    fun refreshIxleVex(enabled: Boolean) {
        // The subscription result is discarded; completion is ignored through NoOpAction and
        // failures go to ErrorLogger.
        properties.setEnabled(enabled)
                .applyIoMainCompletable()
                .subscribe(NoOpAction(), ErrorLogger)
    }

    fun stop() {
        service.categorizePending()
    }

    fun observeIxleVexEnabled(): Observable<Boolean> = properties.enabledObservable

    fun observeStatus(): Observable<IxleVexState> = service.stateSubject

    class NoOpAction : Action {
        override fun run() { }
    }

    /**
     * Stateless error handler used by the refreshIxleVex subscription.
     */
    object ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) = logError(t)

        // Rethrows when the app state flag is set, otherwise only logs the error
        private fun logError(e: Throwable) =
                if (AppState.instance.isFirstFlag()) {
                    throw e
                } else {
                    Log2.error(e)
                }
    }

}
