/*
 * Registers the database layer with Koin as singletons. A DatabaseHelper is built with a map of
 * integer keys to callbacks that reset or adjust LocalData. That helper also serves as the
 * DbRemover, and a single DBWrapperImpl serves as both DBWrapper and TransactionRunner.
 * ActionLogger is bound as the DatabaseListener that DBWrapperImpl fetches on first use, and each
 * DAO interface gets one implementation built from a single resolved dependency.
 */
package com.lanbevan.injector.di.module

import android.database.sqlite.SQLiteDatabase
import com.lanbevan.database.ActionLogger
import com.lanbevan.database.DBWrapper
import com.lanbevan.database.DBWrapperImpl
import com.lanbevan.database.DatabaseHelper
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.DatabaseListener
import com.lanbevan.database.DbRemover
import com.lanbevan.database.EventDispatcher
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.dao.AccountDAOImpl
import com.lanbevan.database.dao.AccountEBBankDAO
import com.lanbevan.database.dao.AccountEBBankDAOImpl
import com.lanbevan.database.dao.ActionLogDAO
import com.lanbevan.database.dao.ActionLogDAOImpl
import com.lanbevan.database.dao.AnalyticsDAO
import com.lanbevan.database.dao.AnalyticsDAOImpl
import com.lanbevan.database.dao.BankCardAccountDAO
import com.lanbevan.database.dao.BankCardAccountDAOImpl
import com.lanbevan.database.dao.BankCardDAO
import com.lanbevan.database.dao.BankCardDAOImpl
import com.lanbevan.database.dao.BankDAO
import com.lanbevan.database.dao.BankDAOImpl
import com.lanbevan.database.dao.BudgetDAO
import com.lanbevan.database.dao.BudgetDAOImpl
import com.lanbevan.database.dao.MainTagOrderDAO
import com.lanbevan.database.dao.MainTagOrderDAOImpl
import com.lanbevan.database.dao.MainTagTagDAO
import com.lanbevan.database.dao.MainTagTagDAOImpl
import com.lanbevan.database.dao.MerchantDAO
import com.lanbevan.database.dao.MerchantDAOImpl
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.dao.OperationDAOImpl
import com.lanbevan.database.dao.OperationTagDAO
import com.lanbevan.database.dao.OperationTagDAOImpl
import com.lanbevan.database.dao.OperationViewDAO
import com.lanbevan.database.dao.OperationViewDAOImpl
import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.database.dao.ProfileDAOImpl
import com.lanbevan.database.dao.ProfilePropertyDAO
import com.lanbevan.database.dao.ProfilePropertyDAOImpl
import com.lanbevan.database.dao.ProfileUserDAO
import com.lanbevan.database.dao.ProfileUserDAOImpl
import com.lanbevan.database.dao.RemindOperationDAO
import com.lanbevan.database.dao.RemindOperationDAOImpl
import com.lanbevan.database.dao.RemindOperationViewDAO
import com.lanbevan.database.dao.RemindOperationViewDAOImpl
import com.lanbevan.database.dao.RepeatOperationViewDAO
import com.lanbevan.database.dao.RepeatOperationViewDAOImpl
import com.lanbevan.database.dao.RepeatableOperationDAO
import com.lanbevan.database.dao.RepeatableOperationDAOImpl
import com.lanbevan.database.dao.SmsBindingDAO
import com.lanbevan.database.dao.SmsBindingDAOImpl
import com.lanbevan.database.dao.TagDAO
import com.lanbevan.database.dao.TagDAOImpl
import com.lanbevan.database.dao.TagViewDAO
import com.lanbevan.database.dao.TagViewDAOImpl
import com.lanbevan.database.dao.UserDAO
import com.lanbevan.database.dao.UserDAOImpl
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.TokenHolder
import org.koin.dsl.module

/**
 * Koin only builds each single the first time it is requested, and then reuses that instance for
 * every later lookup of the same type.
 */
val dbModule = module {
    single {
        // LocalData and TokenHolder are resolved once here, outside the lambdas. Each callback
        // therefore captures these two instances instead of calling get() whenever it runs.
        val localData: LocalData = get()
        val tokenHolder: TokenHolder = get()
        // The callbacks take a SQLiteDatabase but ignore it, so they change only LocalData. Which
        // key triggers which callback, and when, is decided inside DatabaseHelper.
        DatabaseHelper(
            get(),
            mapOf(
                7 to { _: SQLiteDatabase ->
                    localData.clearPreservingState()
                },
                8 to { _: SQLiteDatabase ->
                    if (tokenHolder.token.isNotEmpty()) {
                        // The flag is only set when the token is non-empty. With an empty token
                        // the callback leaves LocalData as it is.
                        localData.isEntitiesOnboarding = true
                    }
                },
                20 to { _: SQLiteDatabase ->
                    localData.promoCardsVersion.value = 0L
                },
            ),
            true
        )
    }
    // This returns the same DatabaseHelper instance, not a new object. The cast throws
    // ClassCastException when DbRemover is first resolved if DatabaseHelper does not implement it.
    single<DbRemover> { get<DatabaseHelper>() as DbRemover }
    // A new EventDispatcher is created for this binding. The call resolves no dependencies.
    single<DatabaseLifecycleListener> { EventDispatcher() }
    // The listener is resolved lazily on first use
    single { DBWrapperImpl(get(), get(), lazy { get<DatabaseListener>() }) }
    // This binding and the TransactionRunner binding below both return the single DBWrapperImpl,
    // so both interfaces share its state.
    single<DBWrapper> { get<DBWrapperImpl>() as DBWrapper }
    single<TransactionRunner> { get<DBWrapperImpl>() as TransactionRunner }
    // ActionLogger becomes the listener that DBWrapperImpl fetches through its lazy. It is
    // therefore only built once that lazy is first read, not when DBWrapperImpl is created.
    single<DatabaseListener> { ActionLogger(get(), get()) }
    // Each DAO below is a singleton whose one constructor argument Koin resolves by the
    // parameter's declared type.
    single<AccountDAO> { AccountDAOImpl(get()) }
    single<ActionLogDAO> { ActionLogDAOImpl(get()) }
    single<BankCardAccountDAO> { BankCardAccountDAOImpl(get()) }
    single<BankCardDAO> { BankCardDAOImpl(get()) }
    single<BankDAO> { BankDAOImpl(get()) }
    single<BudgetDAO> { BudgetDAOImpl(get()) }
    single<MainTagOrderDAO> { MainTagOrderDAOImpl(get()) }
    single<MainTagTagDAO> { MainTagTagDAOImpl(get()) }
    single<MerchantDAO> { MerchantDAOImpl(get()) }
    single<OperationDAO> { OperationDAOImpl(get()) }
    single<RemindOperationDAO> { RemindOperationDAOImpl(get()) }
    single<RepeatableOperationDAO> { RepeatableOperationDAOImpl(get()) }
    single<OperationTagDAO> { OperationTagDAOImpl(get()) }
    single<OperationViewDAO> { OperationViewDAOImpl(get()) }
    single<ProfileDAO> { ProfileDAOImpl(get()) }
    single<ProfileUserDAO> { ProfileUserDAOImpl(get()) }
    single<ProfilePropertyDAO> { ProfilePropertyDAOImpl(get()) }
    single<TagDAO> { TagDAOImpl(get()) }
    single<UserDAO> { UserDAOImpl(get()) }
    single<TagViewDAO> { TagViewDAOImpl(get()) }
    single<SmsBindingDAO> { SmsBindingDAOImpl(get()) }
    single<AnalyticsDAO> { AnalyticsDAOImpl(get()) }
    single<AccountEBBankDAO> { AccountEBBankDAOImpl(get()) }
    single<RepeatOperationViewDAO> { RepeatOperationViewDAOImpl(get()) }
    single<RemindOperationViewDAO> { RemindOperationViewDAOImpl(get()) }
}
