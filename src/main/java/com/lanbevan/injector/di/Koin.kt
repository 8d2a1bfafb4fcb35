package com.lanbevan.injector.di

import com.lanbevan.coinkeeper3.presentation.snippets.interactor.SnippetsInteractor
import android.app.Application
import permissions.AccountApi
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.AppContext
import com.lanbevan.domain.AppSchedulers
import app.mapper.TagBudgetMapper
import com.lanbevan.domain.actions.DuplicateRemindOperationAction
import com.lanbevan.domain.actions.DuplicateRepeatableOperationAction
import com.lanbevan.domain.actions.GetChangedStatusAction
import com.lanbevan.domain.actions.ListOperationsAction
import com.lanbevan.domain.actions.OperationListLoader
import com.lanbevan.domain.actions.OperationRepository
import com.lanbevan.domain.actions.OperationsQueryAction
import com.lanbevan.domain.actions.RestoreOperationAction
import com.lanbevan.domain.actions.SaveOperationDataChangesAction
import com.lanbevan.domain.actions.SaveRepeatOperationDataChangesAction
import com.lanbevan.domain.actions.SaveRemindOperationDataChangesAction
import com.lanbevan.coinkeeper3.presentation.verticalcards.controller.VerticalCardsInteractor
import com.lanbevan.coinkeeper3.presentation.verticalcards.controller.VerticalCardsRouter
import com.lanbevan.bankimport.account_selection.AccountItemsMapper
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.PeriodFormatter
import com.lanbevan.core.utils.RuDateFormatter
import com.lanbevan.injector.BubblesDataProviderImpl
import com.lanbevan.coinkeeper3.presentation.history_details.controller.HistoryDetailsViewModel
import com.lanbevan.injector.di.module.coreModule
import com.lanbevan.injector.di.module.dataModule
import com.lanbevan.injector.di.module.dbModule
import com.lanbevan.injector.di.module.domainFlavorModule
import com.lanbevan.injector.di.module.domainModule
import com.lanbevan.injector.di.module.networkModule
import com.lanbevan.injector.di.module.presentationFlavorModule
import com.lanbevan.injector.di.module.presentationModule
import com.lanbevan.injector.di.module.routeModule
import com.lanbevan.injector.di.module.viewModelsModule
import com.google.gson.Gson
import app.client.AuthInterceptor
import app.client.VersionHeaderInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.fragment.koin.fragmentFactory
import org.koin.core.context.startKoin
import org.koin.dsl.module
import app.chart.ItemPageProvider
import app.permission.PermissionRequester
import app.permission.RxPermissionsFactory
import com.lanbevan.statistics.verticalstats.VerticalStatsViewModel
import amount.AmountCalculator
import com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller.EditOperationRouter
import dependency.EditOperationDependency
import com.lanbevan.coinkeeper3.presentation.snippets.controller.SnippetController
import com.lanbevan.coinkeeper3.presentation.snippets.interactor.ScreenOrderInteractor
import com.lanbevan.injector.di.module.SnippetsViewModelFactory
import retain.RetainStoreFactory
import app.onboarding.pitch.TipOnboardingPresenter

/**
 * startKoin starts the single global Koin context and fails if called twice, so init must run
 * exactly once.
 */
object Koin {

    fun init(application: Application) {
        startKoin {
            androidContext(application)
            // Singles are built on first request, so this list does not have to follow dependency
            // order.
            modules(
                listOf(
                    dbModule,
                    networkModule,
                    dataModule,
                    domainModule,
                    domainFlavorModule,
                    coreModule,
                    appModule,
                    presentationModule,
                    presentationFlavorModule,
                    routeModule,
                    viewModelsModule,
                )
            )
            androidLogger()
            fragmentFactory()
        }
        // Set after startKoin, so code reading InjectorHolder must run after init.
        InjectorHolder.injector = AppContext(application)
    }

    val appModule = module {
        single { AuthInterceptor(get(), get(), get()) }
        // The trailing 274 matches the version AppState.instance.counter gets in App; change both together.
        single { VersionHeaderInterceptor("0.9.18.3.274", get(), get()) }
        single { Gson() }
        // The current activity, which the routers, dialogs and billing read; no definition gave it.
        single { ActivityTracker() }
        // NeedToSyncChecker's and the profile's source of unsynced changes; no definition gave it.
        single { GetChangedStatusAction(get(), get(), get(), get()) }
        // the schedulers object, which FileIOAction's definition resolves from the container
        single { AppSchedulers }
        // the repeatable operation's copy that the operation editor and the repeat action read; no definition gave it
        single { DuplicateRepeatableOperationAction(get(), get(), get(), get(), get(), get()) }
        // the plain operation's save that OperationChangesAction and the editor read; no definition gave it
        single { SaveOperationDataChangesAction(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        // the repeatable operation's save that OperationChangesAction reads; no definition gave it
        single { SaveRepeatOperationDataChangesAction(get(), get(), get(), get(), get(), get()) }
        // the bank import's account list that the import router and the account selection read; no definition gave it
        single { AccountItemsMapper(get(), get(), get()) }
        // an account's operations over a period, which OperationsInteractor reads; no definition gave it
        single { ListOperationsAction(get(), get(), get()) }
        // all accounts' operations over a period, which OperationsInteractor reads; no definition gave it
        single { OperationsQueryAction(get(), get(), get()) }
        // the future (remind and repeat) operations that OperationsInteractor reads; no definition gave it
        single { OperationRepository(get(), get(), get(), get()) }
        // the undo of a deleted operation in OperationsInteractor; no definition gave it
        single { RestoreOperationAction(get(), get(), get()) }
        // the history's paged operations that OperationHistory loads; no definition gave it
        single { OperationListLoader(get(), get(), get(), get()) }
        // the period labels that the history search and the chart view models read: coreModule's RuDateFormatter
        single<PeriodFormatter> { get<RuDateFormatter>() }
        // the remind operation's copy that EditRemindOperationAction reads; no definition gave it
        single { DuplicateRemindOperationAction(get(), get(), get(), get(), get(), get()) }
        single { TagBudgetMapper(get(), get(), get(), get()) }
        single<ItemPageProvider> {
            BubblesDataProviderImpl(
                get(), get(), get(), get(), get(), get(), get()
            )
        }
        single<AccountApi> { PermissionRequester(get(), get(), get()) }
        // the history list's view model that HistoryDetailsFragment injects, new for each fragment like the other view models; no definition gave it
        // kept in the screen's retain store: the fragment and its list (HistoryDetailsRecyclerView, from the activity) share one
        factory { params ->
            val host = params.values.first()
            val spec = retain.RetainStoreFactory.forActivity(host as? androidx.fragment.app.FragmentActivity ?: (host as androidx.fragment.app.Fragment).requireActivity()) {
            HistoryDetailsViewModel(
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()
            )
            }
            (spec.store.get("HistoryDetailsViewModel") ?: spec.factory()!!.also { spec.store.put("HistoryDetailsViewModel", it) }) as HistoryDetailsViewModel
        }
        // A factory gives a new instance on every injection, unlike the singles above.
        factory { RxPermissionsFactory() }
        // the reminder's save that the operation editor reads; no definition gave it
        single { SaveRemindOperationDataChangesAction(get(), get(), get(), get(), get(), get()) }
        // the card list's cards and its routes, which VerticalCardsViewModelImpl reads; no definition gave them
        factory { VerticalCardsInteractor(get()) }
        factory { VerticalCardsRouter(get(), get()) }
        // the widgets' setup screen's view model that VerticalStatsActivity injects; no definition gave it
        factory { VerticalStatsViewModel(get(), get(), get(), get(), get(), get(), get()) }
        // the operation editor's screen moves, tag row and calculator; no definition gave them
        factory { EditOperationRouter(get()) }
        factory { EditOperationDependency(get()) }
        factory { AmountCalculator(get()) }
        // the onboarding's data (user, currency, accounts, categories) that its controller reads; no definition gave it
        factory {
            SnippetsInteractor(
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                get(), get(), get(), get()
            )
        }
        // the onboarding's router (the controller's SnippetNavigationRouter); no definition gave it
        single { TipOnboardingPresenter(get(), get(), get()) }
        // the onboarding's screen order, for the mode its activity passes; no definition gave it
        factory { ScreenOrderInteractor(get(), get()) }
        // the onboarding's controller: one per activity (its fragments ask with the activity alone), as the retained view models; no definition gave it
        factory<SnippetController> { params ->
            val holder = RetainStoreFactory.forActivity(params.get()) { SnippetsViewModelFactory(this, params) }
            val key = SnippetController::class.java.canonicalName!!
            (holder.store.get(key) ?: holder.factory.invoke()!!.also { holder.store.put(key, it) }) as SnippetController
        }
        // the quick-start cards that the promo cards' view model puts in the stories; no definition gave it
        factory { com.lanbevan.coinkeeper3.presentation.main.promocards.WizardCardFactory() }
    }
}
