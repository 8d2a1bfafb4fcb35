/*
 * Handles a login screen. It checks the email and password held in state, calls the login use
 * case, and on success runs a fixed series of setup steps before going to the main screen.
 * onLoginButtonClick validates the fields and calls login. login sends the use case result to
 * processLogin or processError inside viewModelScope. processLogin clears local data, syncs with
 * the token, creates default categories and accounts from card templates, saves the session,
 * refreshes remote data and budgets, then calls openNextScreen. processLogin and openNextScreen
 * share startTimeMillis so the loading screen stays up for a minimum time.
 */
package com.lanbevan.login

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import com.lanbevan.core.mvi.MviViewModel
import com.lanbevan.core.provider.CardTemplateProvider
import com.lanbevan.core.server_exceptions.NoActiveLicenseException
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.currency.CurrencyHelper
import com.lanbevan.domain.exceptions.LoginException
import app.model.AccountDraft
import app.model.AccountSourceEntity
import com.lanbevan.domain.model.CardTemplate
import app.model.CategoryDraft
import app.model.LoginResponseModel
import com.lanbevan.domain.utils.dispatchResult
import app.statistics.model.FutureEntity
import navigation.ForgotPasswordRoute
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mainscreen.MainScreenSelectionRouter
import app.resources5.StringResolver
import app.usecase.ClearDataUseCase
import app.usecase.CreateDefaultEntitiesUseCase
import app.usecase.FetchConfigUseCase
import app.usecase.LoginUseCase
import app.usecase.ResetBudgetUseCase
import app.usecase.SaveSessionUseCase
import app.usecase.SyncDataUseCase
import app.usecase.UpdateCurrencyRates
import app.usecase.UpdateCurrencyTranslations
import app.usecase.UpdateLicense

class LoginViewModel(
    private val loginUseCase: LoginUseCase,
    private val clearDataUseCase: ClearDataUseCase,
    private val syncUseCase: SyncDataUseCase,
    private val updateCurrenciesUseCase: UpdateCurrencyRates,
    private val updateConfigInfoUseCase: FetchConfigUseCase,
    private val updateCurrencyTranslationsUseCase: UpdateCurrencyTranslations,
    private val updateLicenseInfoUseCase: UpdateLicense,
    private val saveLocalDataUseCase: SaveSessionUseCase,
    private val mainScreenSelectionRouter: MainScreenSelectionRouter,
    private val calculateBudgetsUseCase: ResetBudgetUseCase,
    private val forgotPasswordRoute: ForgotPasswordRoute,
    private val stringProvider: StringResolver,
    private val cardTemplateProvider: CardTemplateProvider,
    private val createDefaultEntitiesIfNeededUseCase: CreateDefaultEntitiesUseCase,
    private val currencyHelper: CurrencyHelper,
    private val loginRouter: LoginPitchAction
) : MviViewModel<LoginState, LoginEffect>(LoginState()) {

    /**
     * Set by processLogin when the loading screen appears. openNextScreen measures elapsed time
     * from it. While it is still 0, the elapsed time is large, so the delay is 0.
     */
    private var startTimeMillis: Long = 0

    /**
     * buildCategoryItems looks up each resolved name among the expense templates with first. A
     * name with no matching template therefore makes it throw.
     */
    private val defaultCategories = listOf(
        FutureEntity(StringResourceIds.name_groceries, isSelected = true, analyticsParam = Param.CAT_GROCERIES),
        FutureEntity(StringResourceIds.name_entertainment, isSelected = true, analyticsParam = Param.CAT_ENTERTAINMENT),
        FutureEntity(StringResourceIds.name_transport, isSelected = true, analyticsParam = Param.CAT_TRANSPORT),
        FutureEntity(StringResourceIds.name_eatingout, isSelected = true, analyticsParam = Param.CAT_EATINGOUT),
        FutureEntity(StringResourceIds.name_shoppingbag, isSelected = true, analyticsParam = Param.CAT_SHOPPING)
    )

    // Keeps the loading state visible for at least MIN_LOADING_SCREEN_TIME before navigating.
    private fun openNextScreen() {
        val elapsedTime = System.currentTimeMillis() - startTimeMillis
        // Example: after 1200 ms of loading the delay is 3000 - 1200 = 1800 ms; after 3500 ms the
        // delay is 0.
        val delayTime = if (elapsedTime < MIN_LOADING_SCREEN_TIME) {
            MIN_LOADING_SCREEN_TIME - elapsedTime
        } else {
            0L
        }
        // Runs in a coroutine so the caller returns at once. Cancelling viewModelScope also
        // cancels the pending navigation.
        viewModelScope.launch {
            delay(delayTime)
            mainScreenSelectionRouter.navigate()
        }
    }

    private suspend fun processError(exception: Throwable) {
        // Local data is cleared on every failure, before the failure type is checked.
        clearDataUseCase.invoke(Unit)
        // A LoginException marks the fields as failed and shows the server error. onEmailChange
        // and onPasswordChange reset that flag. A license failure routes to pitchFromLogin with no
        // message. Any other error shows the sync error.
        if (exception is LoginException) {
            updateState { copy(isLoginError = true) }
            postEffect(LoginEffect.ShowMessage(StringResourceIds.login_error_server))
        } else if (exception is NoActiveLicenseException) {
            loginRouter.pitchFromLogin()
        } else {
            postEffect(LoginEffect.ShowMessage(StringResourceIds.profile_sync_error))
        }
        // Runs after each of the three branches, so the button state is always reset.
        updateState { copy(isLoginInProgress = false) }
    }

    private suspend fun processLogin(loginResponse: LoginResponseModel) {
        // Switches from the in-progress flag to the full loading state, which openNextScreen keeps
        // visible for MIN_LOADING_SCREEN_TIME.
        updateState { copy(loading = true, isLoginInProgress = false) }
        startTimeMillis = System.currentTimeMillis()
        // Runs before sync and default creation, so both of those steps work on cleared local
        // data.
        clearDataUseCase.invoke(Unit)
        val token = loginResponse.token
        syncUseCase.invoke(SyncDataUseCase.Parameters(token))

        // Receives the localized income name, five categories matched to expense templates, and
        // two default accounts.
        createDefaultEntitiesIfNeededUseCase.invoke(
            CreateDefaultEntitiesUseCase.Parameters(
                stringProvider.getString(StringResourceIds.name_income),
                buildCategoryItems(),
                createCardItems()
            )
        )
        // The user id and token from the response are stored only after the defaults have been
        // created.
        saveLocalDataUseCase.invoke(SaveSessionUseCase.Parameters(loginResponse.userId, loginResponse.token))
        // This call and the next three are suspend calls that run one after another, each with the
        // same token.
        updateCurrenciesUseCase.invoke(UpdateCurrencyRates.Parameters(token))
        updateConfigInfoUseCase.invoke(FetchConfigUseCase.Parameters(token))
        updateCurrencyTranslationsUseCase.invoke(UpdateCurrencyTranslations.Parameters(token))
        updateLicenseInfoUseCase.invoke(UpdateLicense.Parameters(token))
        calculateBudgetsUseCase.invoke(Unit)
        // Navigation is the last step, so it only happens once all the earlier steps have
        // returned.
        openNextScreen()
    }

    fun onLoginButtonClick() {
        // The flag is raised before validation and lowered again if any field fails.
        updateState { copy(isLoginInProgress = true) }
        // Only the email is trimmed. The password is checked and sent exactly as typed.
        val email = state.value.email.trim()
        val password = state.value.password
        // The empty check comes first, so a blank email reports enter_email rather than
        // wrong_email_format. A value such as "user@" fails the EMAIL_ADDRESS pattern.
        val emailError = when {
            email.isEmpty() -> StringResourceIds.enter_email
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> StringResourceIds.wrong_email_format
            else -> null
        }
        val passwordError = if (password.isEmpty()) StringResourceIds.passcode_enter else null
        val errors = FieldsError2(emailError, passwordError)
        if (errors.hasNoErrors()) {
            login(email, password)
        } else {
            // Writes both errors, and a null clears any earlier message for that field.
            updateState {
                copy(
                    emailError = errors.emailError,
                    passwordError = errors.passwordError,
                    isLoginInProgress = false
                )
            }
        }
    }

    /**
     * Public, and does no field validation itself. Success goes to processLogin and failure to
     * processError.
     */
    fun login(email: String, password: String) {
        viewModelScope.launch {
            loginUseCase
                .invoke(LoginUseCase.Params(email, password))
                .dispatchResult(::processLogin, ::processError)
        }
    }

    fun onEmailChange(email: String) {
        updateState { copy(email = email, emailError = null, isLoginError = false) }
    }

    fun onForgotPasswordClick() {
        // Passes the stored email as typed, without the trim used for login.
        forgotPasswordRoute.openForgotPassword(state.value.email)
    }

    fun onPasswordChange(password: String) {
        updateState { copy(password = password, passwordError = null, isLoginError = false) }
    }

    /**
     * Builds the cash and bank account entries. Their resource names are resolved to strings, then
     * matched to a template for icon, name and colour, with the default currency.
     */
    private fun createCardItems(): List<AccountDraft> {
        return defaultAccounts()
            .map { entity -> AccountSourceEntity(stringProvider.getString(entity.nameResId), entity.bankId) }
            .map { entity ->
                val template = resolveTemplate(entity)
                AccountDraft(
                    icon = template.icon,
                    name = template.name,
                    color = template.backgroundColor,
                    currency = currencyHelper.getDefaultCurrency(),
                    bankId = entity.bankId,
                    balance = entity.balance
                )
            }
    }

    private fun resolveTemplate(account: AccountSourceEntity): CardTemplate {
        // Accounts not created by the user take the template whose name matches. A match with an
        // empty backgroundColor is rejected, and the default template, renamed to the account
        // name, is used instead. User-created accounts keep their own icon and colour, with null
        // becoming an empty string.
        return if (!account.createdByUser) {
            cardTemplateProvider
                .accountTemplates()
                .firstOrNull { it.name == account.name }
                ?.takeIf { it.backgroundColor.isNotEmpty() }
                ?: cardTemplateProvider.defaultAccountTemplate().copy(name = account.name)
        } else {
            CardTemplate(account.icon.orEmpty(), account.name, account.color.orEmpty())
        }
    }

    private fun defaultAccounts(): List<FutureEntity> {
        return listOf(
            FutureEntity(StringResourceIds.name_cash, isSelected = true),
            FutureEntity(StringResourceIds.name_bankaccount, isSelected = true)
        )
    }

    private fun buildCategoryItems(): List<CategoryDraft> {
        return defaultCategories.map { item ->
            val categoryName = stringProvider.getString(item.nameResId)
            // first throws NoSuchElementException when the localized name matches no expense
            // template.
            cardTemplateProvider
                .expenseTemplates()
                .first { it.name == categoryName }
                .run {
                    CategoryDraft(categoryName, icon)
                }
        }
    }

    companion object {
        /**
         * In milliseconds. It is compared with currentTimeMillis differences in openNextScreen.
         */
        private const val MIN_LOADING_SCREEN_TIME = 3000L
    }
}
