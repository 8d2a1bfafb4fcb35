/*
 * Holds the state for the user ID and version texts and turns user actions into state changes or
 * navigation. The first state is built once from LocalData, AppState and a string resource. Later
 * events change only the clipboard flag or open the user config screen.
 */
package com.lanbevan.coinkeeper3.presentation.profile.commoninfo

import app.resources2.StringIds
import app.resources3.Log2
import app.resources5.StringResolver
import com.lanbevan.coinkeeper3.presentation.profile.ProfileNavigator
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.utils.Cancelled
import com.lanbevan.domain.utils.ResultListener
import com.lanbevan.domain.utils.fromCallable
import io.reactivex.rxkotlin.addTo
import java.text.SimpleDateFormat
import java.util.Locale

class CommonInfoViewModel(private val localData: LocalData,
                          private val stringProvider: StringResolver,
                          private val toastHelper: ResultListener,
                          private val profileRouter: ProfileNavigator,
                          private val scheduler: SchedulerProvider
) : StatefulViewModel<CommonInfoUiModel, CommonInfoEvent>(scheduler) {

    override fun createInitialState(): CommonInfoUiModel {
        // With the pattern "dd.MM HH:mm", 5 March at 14:07 becomes "05.03 14:07".
        val dateFormat = SimpleDateFormat("dd.MM HH:mm", Locale.US)
        val dateString = dateFormat.format(AppState.instance.timestamp)
        // "-S" is added only when isSecondFlag is set, and the formatted date follows in
        // parentheses.
        val version = "0.9.18.3.274${if (AppState.instance.isSecondFlag) "-S" else ""} ($dateString)"
        val versionText = stringProvider.getFormattedString(StringIds.app_version_holder, version)
        return CommonInfoUiModel(userIdText = localData.realProfileId, versionText = versionText)
    }

    /**
     * A click sets needToCopyToClipboard. The delegate copies the ID and answers with
     * UserIdCopied, which clears the flag and reports Cancelled.INSTANCE to the result listener.
     */
    override fun handleEvent(event: CommonInfoEvent) {
        when (event) {
            UserIdClicked -> updateState { it.copy(needToCopyToClipboard = true) }
            UserIdCopied -> {
                updateState { it.copy(needToCopyToClipboard = false) }
                toastHelper.onResult(Cancelled.INSTANCE)
            }
            VersionLongClicked -> {
                // The navigation call runs on the io scheduler, and compositeDisposable holds the
                // subscription. Errors are rethrown when isFirstFlag is set and logged otherwise.
                fromCallable { profileRouter.openUserConfig() }
                        .subscribeOn(scheduler.io())
                        .subscribe({ }, { if (AppState.instance.isFirstFlag) throw it else Log2.error(it) })
                        .addTo(compositeDisposable)
            }
        }
    }

}
