/*
 * Turns profile UI events into mutations and folds them, with the current user id and a combined
 * set of license and registration flags, into one stream of ProfileUserUiModel. handleEvent pushes
 * events into a PublishSubject, and inputTransformer maps each event class to dialog text, logout,
 * sync or navigation. reduce then applies every mutation to the previous model, starting from
 * ProfileUserUiModel.createDefault(). Logout runs clearData, sometimes after a sync with the
 * server. Each step emits a progress mutation before its result, so the model can show the work in
 * progress.
 */
package com.lanbevan.coinkeeper3.presentation.profile.user.controller

import app.navigation.auth.AuthNavigator
import app.model.User
import app.resources2.ColorRes
import app.resources2.StringIds
import app.resources5.StringResolver
import app.sync.SyncCoordinator
import com.lanbevan.domain.FlowSet
import com.lanbevan.coinkeeper3.presentation.profile.user.ProfileUserUiModel
import com.lanbevan.coinkeeper3.presentation.profile.user.UserEmpty
import com.lanbevan.coinkeeper3.presentation.profile.user.UserError
import com.lanbevan.coinkeeper3.presentation.profile.user.UserLoading
import com.lanbevan.coinkeeper3.presentation.profile.user.UserLoggedIn
import com.lanbevan.coinkeeper3.presentation.profile.user.UserLoggedOut
import com.lanbevan.coinkeeper3.presentation.profile.user.UserRefreshing
import com.lanbevan.coinkeeper3.presentation.profile.user.UserRegistering
import com.lanbevan.coinkeeper3.presentation.profile.user.UserSynced
import com.lanbevan.coinkeeper3.presentation.profile.user.UserUiEvent
import com.lanbevan.coinkeeper3.utils.extensions.applySchedulersCompletable
import com.lanbevan.coinkeeper3.utils.extensions.flatMapIgnoringResults
import com.lanbevan.core.NetworkConnectionException
import com.lanbevan.core.utils.DateFormatter
import com.lanbevan.core.viewmodel.DisposableViewModel
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.usecase.BankImportAccountsUnbindUseCase
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject

/**
 * Implements UserController. All the streams are wired in init, and the two overrides only expose
 * the shared state and feed the input subject.
 */
class ProfileUserViewModelImpl(
    private val stringProvider: StringResolver,
    private val dateFormatter: DateFormatter,
    private val interactor: SyncCoordinator,
    private val router: AuthNavigator,
    private val analytics: AnalyticsController,
    private val bankImportAccountsUnbindUseCase: BankImportAccountsUnbindUseCase,
    private val schedulerProvider: FlowSet,
    localData: LocalData
) : DisposableViewModel(), UserController {

    /**
     * Keeps no value, so only events that arrive while state is connected reach the reducer.
     */
    private val inputStream = PublishSubject.create<UserUiEvent>()

    /**
     * Built once in init. With replay(1) a late subscriber gets the latest model without the
     * upstream streams running again.
     */
    private val state: Observable<ProfileUserUiModel>

    init {
        // Logout confirmation text: with unsynced changes it includes the formatted changes.since
        // date, otherwise it is the plain popup text. The status is read once (a Single).
        val logoutDialogs = interactor.observeChangedStatus()
            .flatMapObservable { changes ->
                Observable.just(
                    ProfileLogoutDialog(if (changes.hasChanges) {
                        stringProvider
                            .getFormattedString(StringIds.logout_popupmessage, dateFormatter.formatSyncDate(changes.since))
                    } else {
                        stringProvider
                            .getString(StringIds.profile_logout_popup)
                    })
                )
            }

        val inputTransformer = ObservableTransformer<UserUiEvent, ProfileUserMutation> { shared ->
            Observable.mergeArray(
                shared.ofType(UserRegistering::class.java)
                    .flatMap {
                        // The exit tap is tracked as soon as the event arrives, before the license
                        // flag is read.
                        analytics.track(AnalyticsEvent(EventName.PROFILE_EXIT_BTN))
                        // Only the first value of isOfflineLicense is read, so the choice of text
                        // follows the flag at the moment of the tap. When the flag is true the
                        // plain popup text is used and the changed status is never read.
                        interactor.isOfflineLicense.firstOrError()
                            .flatMapObservable { isAvailable ->
                                if (isAvailable) {
                                    Observable.just(ProfileLogoutDialog(stringProvider.getString(
                                        StringIds.profile_logout_popup)))
                                } else {
                                    // logoutDialogs is subscribed anew on each tap, so
                                    // observeChangedStatus is queried for this tap.
                                    logoutDialogs
                                }
                            }
                    },
                shared
                    .ofType(UserError::class.java)
                    .map { ProfileLogoutRequested },
                shared.ofType(UserEmpty::class.java)
                    .flatMap {
                        // Confirmation path. The license flag is read only after the bank-import
                        // unbind Completable finishes.
                        analytics.track(AnalyticsEvent(EventName.PROFILE_EXIT_CONFIRMED))
                        // This onErrorReturn covers the unbind, the flag read, the status read and
                        // the chains after them. Any error that reaches it becomes
                        // ProfileRegisterRequested, which ends only this confirmation and not the
                        // merged event stream.
                        bankImportAccountsUnbindUseCase.unbind()
                            .applySchedulersCompletable(schedulerProvider)
                            .andThen(
                                interactor.isOfflineLicense.firstOrError()
                                    .flatMapObservable { isAvailable ->
                                        if (isAvailable) {
                                            // With the offline-license flag set, pending changes
                                            // are synced before logout.
                                            interactor.observeChangedStatus()
                                                .flatMapObservable { changes ->
                                                    if (changes.hasChanges) {
                                                        // With pending changes the sync runs first, and
                                                        // logout follows only if the sync emits
                                                        // ProfileDismissed.
                                                        syncMutations()
                                                    } else {
                                                        logoutMutations()
                                                    }
                                                }
                                        } else {
                                            // With the flag false, data is cleared at once and the
                                            // changed status is not checked.
                                            logoutMutations()
                                        }
                                    }
                            )
                            .onErrorReturn { ProfileRegisterRequested }
                    },
                shared
                    .ofType(UserLoggedIn::class.java)
                    .map { ProfileRetryRequested },
                shared
                    .ofType(UserRefreshing::class.java)
                    .flatMap { logoutMutations() },
                shared
                    .ofType(UserSynced::class.java)
                    .flatMapIgnoringResults { router.openSignIn() },
                shared
                    .ofType(UserLoggedOut::class.java)
                    .flatMapIgnoringResults {
                        // Analytics is tracked first, then the register screen is opened.
                        analytics.track(AnalyticsEvent(EventName.PROFILE_PURCHASE_LINK_BTN))
                        router.openRegister()
                    },
                shared
                    .ofType(UserLoading::class.java)
                    .flatMapIgnoringResults { router.openChangePasswordSheet() }
            )
        }

        // Recomputed whenever any of the five sources emits, but only after each has emitted once;
        // until then no UserData reaches reduce. Example: an unregistered user with no license and
        // no subscription, but with billingInit true, gets showRegister true, the Register action,
        // the register message as name and text_color_primary.
        val userDataStream = Observable.combineLatest(
            interactor.isLicensed,
            interactor.isRegistered(),
            interactor.isOfflineLicense,
            interactor.hasActiveSubscription,
            localData.billingInitSuccess.stream
        ) { hasLicense, isUserRegistered, isSyncAvailable, isRegistrationAllowed, billingInit ->
            val showRegister = !isUserRegistered && (
                hasLicense || isRegistrationAllowed || billingInit
            )
            // A registered user whose isSyncAvailable is false gets isActionVisible false, so the
            // logout text is set but the action stays hidden.
            UserData(
                isActionVisible = showRegister || isUserRegistered && isSyncAvailable,
                actionText = if (showRegister) {
                    stringProvider.getString(StringIds.profile_register_action)
                } else {
                    stringProvider.getString(StringIds.profile_logout_button)
                },
                action = if (showRegister) ProfileUserAction.Register else ProfileUserAction.Logout,
                specialName = when {
                    showRegister -> stringProvider.getString(StringIds.profile_register_message)
                    else -> when {
                        // Reached for an unregistered, unlicensed user only when there is no
                        // subscription and billing is not initialised. Every other case leaves
                        // specialName empty, and reduce then keeps the previous name.
                        !isUserRegistered && !hasLicense -> stringProvider.getString(StringIds.profile_registration_requirement)
                        else -> ""
                    }
                },
                nameColor = when {
                    // Lipstick only when register is offered to a user who already holds a
                    // license.
                    showRegister && hasLicense -> ColorRes.lipstick
                    showRegister -> ColorRes.text_color_primary
                    else -> when {
                        // This grey matches the case that shows the registration-requirement text.
                        !isUserRegistered && !hasLicense -> ColorRes.grayish_blue_dark
                        else -> ColorRes.text_color_primary
                    }
                },
                linkLicenseText = when {
                    // Set for any unlicensed, unregistered user, whether or not register is
                    // offered.
                    !hasLicense && !isUserRegistered -> stringProvider.getString(StringIds.profile_linkpurchase)
                    else -> ""
                },
                isPossibleChangePassword = isUserRegistered
            )
        }

        // Event mutations, name loads and UserData all feed one scan. scan emits the default model
        // first, and distinctUntilChanged drops repeated models so subscribers see only changes.
        state = inputStream.compose(inputTransformer)
            // a present user id that fails validation is shown as the name
            .mergeWith(interactor.currentUserId
                .filter { it.isSome() && !User.isValid(it.getOrNull()!!) }
                .map<ProfileUserMutation> { ProfileNameLoaded(it.getOrNull()!!) })
            .mergeWith(userDataStream)
            .scan(ProfileUserUiModel.createDefault(), ::reduce)
            .distinctUntilChanged()
            .trackObservable()
            .replay(1)
            .autoConnect()
    }

    /**
     * Emits ProfileBackPressed at once, then ProfileOpened after clearData completes, and opens
     * the welcome screen only on that success. If clearData fails, ProfileRegisterRequested is
     * emitted instead.
     */
    private fun logoutMutations(): Observable<ProfileUserMutation> {
        return interactor.clearData()
            .toSingle<ProfileUserMutation> { ProfileOpened }
            .doOnSuccess { router.openWelcome() }
            .onErrorReturn { ProfileRegisterRequested }
            .toObservable()
            .startWith(ProfileBackPressed)
    }

    /**
     * Passes sync progress and failure through unchanged. Trace on success:
     * ProfileRefreshRequested, ProfileDismissed, ProfileBackPressed, ProfileOpened. On failure
     * clearData is never called.
     */
    private fun syncMutations(): Observable<ProfileUserMutation> {
        return syncRequests()
            .flatMap {
                if (it == ProfileDismissed) {
                    // concat makes logout start only after ProfileDismissed has been emitted.
                    Observable.concat(Observable.just(it), logoutMutations())
                } else {
                    Observable.just(it)
                }
            }
    }

    /**
     * ProfileRefreshRequested is emitted before syncWithServer is subscribed. Completion gives
     * ProfileDismissed, and an error becomes ProfileSyncFailed carrying the throwable, so sync
     * errors never end the stream.
     */
    private fun syncRequests(): Observable<ProfileUserMutation> {
        return interactor.syncWithServer()
            .toSingle<ProfileUserMutation> { ProfileDismissed }
            .onErrorReturn { throwable -> ProfileSyncFailed(throwable) }
            .toObservable()
            .startWith(ProfileRefreshRequested)
    }

    /**
     * Apart from string lookups, the new model depends only on previous and action. Most mutations
     * start from previous.reset() and set at most one flag or message on top of it.
     */
    private fun reduce(previous : ProfileUserUiModel, action : ProfileUserMutation) : ProfileUserUiModel {
        // Used as an expression over a sealed class, this when must cover every
        // ProfileUserMutation subclass, so a new mutation type needs a branch here.
        return when(action) {
            is ProfileNameLoaded -> previous.copy(name = action.name)
            is ProfileLogoutDialog -> previous.copy(confirmDialogMessage = action.message)
            is ProfileLogoutRequested, ProfileOpened -> previous.reset()
            is ProfileRegisterRequested -> previous.reset().copy(
                logoutError = stringProvider.getString(StringIds.profile_sync_error)
            )
            is ProfileBackPressed -> previous.reset().copy(isLogoutInProgress = true)
            is ProfileRefreshRequested -> previous.reset().copy(isSyncInProgress = true)
            is ProfileSyncFailed -> previous.reset().copy(
                syncError = stringProvider.getString(if (action.error is NetworkConnectionException) {
                    // Only NetworkConnectionException selects the no-internet text; any other
                    // throwable gets the generic sync message.
                    StringIds.profile_sync_nointernet
                } else {
                    StringIds.profile_sync_error_message
                })
            )
            is ProfileRetryRequested -> previous.reset()
            is ProfileDismissed -> previous.reset()
            is UserData -> {
                val visible = action.isActionVisible
                val text = action.actionText
                val userAction = action.action
                val specialName = action.specialName
                // An empty specialName keeps the previous name, for example one set by
                // ProfileNameLoaded. A registered user always yields an empty one.
                val name = if (specialName.isEmpty()) previous.name else specialName
                val color = action.nameColor
                val linkText = action.linkLicenseText
                val possibleChangePassword = action.isPossibleChangePassword

                // A new model is built rather than copied, so fields not passed here take their
                // constructor defaults. linkLicenseText goes into the model's linkLicenseText.
                ProfileUserUiModel(visible, text, userAction, name, color, isPossibleChangePassword = possibleChangePassword,
                    linkLicenseText = linkText)
            }
        }
    }

    /**
     * Returns the same shared instance to every caller.
     */
    override fun getState(): Observable<ProfileUserUiModel> {
        return state
    }

    /**
     * Events sent before anything has subscribed to getState() are dropped, since the subject is
     * only subscribed once autoConnect connects.
     */
    override fun handleEvent(event: UserUiEvent) {
        inputStream.onNext(event)
    }
}
