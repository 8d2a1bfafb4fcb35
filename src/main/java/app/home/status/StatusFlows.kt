/*
 * Exposes four domain streams (the real-user check, synchronizer state, the pending-changes flag
 * and the license sync permission), each passed through ioToMainFlowable, and starts a sync
 * through computationToMainCompletable. It keeps no state of its own, so every call builds a new
 * chain from the injected collaborators.
 */
package app.home.status

import com.lanbevan.coinkeeper3.utils.extensions.computationToMainCompletable
import com.lanbevan.coinkeeper3.utils.extensions.ioToMainFlowable
import com.lanbevan.domain.Synchronizer
import com.lanbevan.domain.actions.GetChangedStatusAction
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.usecase.RealUserCheckUseCase

class StatusFlows(
	private val synchronizer: Synchronizer,
	private val getChangedStatusAction: GetChangedStatusAction,
	private val licenseManager: LicenseManager,
	private val isRegisteredUseCase: RealUserCheckUseCase
) {
	fun observeRegistered() = isRegisteredUseCase.isRealUser()
            .ioToMainFlowable()
	
	fun observeSyncState() = synchronizer
            .stateObservable()
            .ioToMainFlowable()

    fun observeChangedStatus() = getChangedStatusAction
            .hasChanges
            .ioToMainFlowable()
	
	fun observeLicensed() = licenseManager
	        .observeSyncAllowed()
	        .ioToMainFlowable()
	
	/**
	 * Despite its name, this starts a sync through runSync rather than reading a status, and
	 * returns the wrapped result of that call.
	 */
	fun getSyncStatus() = synchronizer
			.runSync()
            .computationToMainCompletable()
}
