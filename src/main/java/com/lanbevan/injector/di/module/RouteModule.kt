/*
 * Declares a Koin module that binds routing and launcher contracts to concrete implementations as
 * container-wide singletons. Each single block runs lazily, on the first request for its declared
 * interface type, and that instance is then reused for every later injection. Each get() inside a
 * block resolves one constructor argument by its parameter type from any module loaded in the same
 * Koin application, so the order of declarations here does not matter. Callers must ask for the
 * interface type on the left of each binding, because the implementation class itself has no
 * definition in this module.
 */
package com.lanbevan.injector.di.module

import app.navigation.ActivityAware
import navigation.BankCardRouteContract
import account.bubbles.BankImportRouter2
import app.statistics.callback.ActivityActionListener
import com.lanbevan.accounts.ActivityRouter
import com.lanbevan.advices.AdvicesFragmentProvider
import com.lanbevan.bankcard.BankCardNavigator
import com.lanbevan.bankimport.BankImportPresenter
import com.lanbevan.changepassword.ChangePasswordDialogLauncher
import com.lanbevan.forgotpassword.ForgotPasswordNavigatorImpl
import com.lanbevan.launch.LaunchActivityFactory
import com.lanbevan.login.LoginNavigator
import com.lanbevan.mainscreenselection.MainScreenSelectionNavigator
import com.lanbevan.overview.OverviewFragmentProvider
import com.lanbevan.passcode.PassCodeSetNavigator
import com.lanbevan.paymentmethod.PaymentMethodRoute
import com.lanbevan.promocode.PromoCodeDialogLauncher
import com.lanbevan.rateus.RateUsDialogLauncher
import com.lanbevan.register.RegisterNavigator
import com.lanbevan.sbppayment.SbpPaymentLauncher
import com.lanbevan.statistics.StatisticsAdapterFactory
import com.lanbevan.subscribe.SubscribeNavigator
import com.lanbevan.suggestdiscount.SuggestDiscountLauncher
import com.lanbevan.topup.TopUpStarter
import com.lanbevan.trial.TrialDialogLauncher
import com.lanbevan.userconfigpanel.UserConfigPanelLauncher
import com.lanbevan.welcome.WelcomeRestarter
import navigation.ForgotPasswordRoute
import provider.ClockProvider
import navigation.LoginRouter
import mainscreen.MainScreenSelectionRouter
import org.koin.dsl.module
import navigation.PassCodeRoute
import app.payment.PaymentMethodContract
import navigation.PromoCodeRouteContract
import rateus.RateUsRouteContract
import register.RegisterRoute
import payment.PaymentMethodsShower
import app.chart.StatisticsAdapterFactory as StatisticsDelegatesFactory
import routes.SubscribeRouteContract
import discountnavigation.SuggestDiscountNavigation
import navigation.NotificationsManager
import routing.TrialRoute
import launcher.SheetLauncher
import welcome.WelcomeRoute

/**
 * Классы, используемые для создания объектов маршрутизации между экранами. Часть объектов
 * использует ссылку на Activity, являющуюся активной в данный момент.
 */
val routeModule =
    module {
        // Takes no dependencies, so building it cannot fail on a missing definition, and one
        // instance serves every consumer of TrialRoute.
        single<TrialRoute> { TrialDialogLauncher() }
        // Each of the four get() calls is resolved by the type of its constructor parameter; if
        // one has no definition in a loaded module, Koin throws when BankImportRouter2 is first
        // requested, not when the module loads.
        single<BankImportRouter2> { BankImportPresenter(get(), get(), get(), get()) }
        // Written with its package because navigation also declares a FragmentProvider. They are
        // distinct types, so both bindings coexist without qualifiers.
        single<provider.FragmentProvider> { OverviewFragmentProvider() }
        // The import alias tells the app.chart factory interface apart from the implementation
        // class that shares its simple name.
        single<StatisticsDelegatesFactory> { StatisticsAdapterFactory(get()) }
        single<ActivityActionListener> { ChangePasswordDialogLauncher() }
        single<navigation.FragmentProvider> { AdvicesFragmentProvider() }
        single<PromoCodeRouteContract> { PromoCodeDialogLauncher() }
        single<RateUsRouteContract> { RateUsDialogLauncher() }
        // From here on, most bindings take one injected constructor argument; since they are
        // singletons, whatever that argument holds is shared by every consumer for the container's
        // lifetime.
        single<SheetLauncher> { UserConfigPanelLauncher(get()) }
        single<LoginRouter> { LoginNavigator(get()) }
        single<MainScreenSelectionRouter> { MainScreenSelectionNavigator(get()) }
        single<WelcomeRoute> { WelcomeRestarter(get()) }
        single<ClockProvider> { LaunchActivityFactory(get()) }
        single<ForgotPasswordRoute> { ForgotPasswordNavigatorImpl(get()) }
        single<PassCodeRoute> { PassCodeSetNavigator(get()) }
        single<RegisterRoute> { RegisterNavigator(get()) }
        single<SubscribeRouteContract> { SubscribeNavigator(get()) }
        single<NotificationsManager> { TopUpStarter(get()) }
        single<ActivityAware> { ActivityRouter(get()) }
        // Needs five resolved arguments, more than any other entry here, so it depends on the most
        // bindings being loaded.
        single<PaymentMethodContract> { PaymentMethodRoute(get(), get(), get(), get(), get()) }
        single<SuggestDiscountNavigation> { SuggestDiscountLauncher(get()) }
        single<BankCardRouteContract> { BankCardNavigator(get()) }
        // PaymentMethodsShower is a separate contract from PaymentMethodContract above, so each
        // can be injected on its own.
        single<PaymentMethodsShower> { SbpPaymentLauncher(get()) }
    }
