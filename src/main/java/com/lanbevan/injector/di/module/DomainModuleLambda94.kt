/*
 * Builds SaveSyncResponseAction, the widest definition here, from LocalData, TransactionRunner,
 * eighteen DAOs and four helpers: HiddenAccountsLogic, AccountBankInfoProvider,
 * ProfilePropertyHelper and BankImportAnalyticsTracker. Kotlin evaluates the arguments top to
 * bottom, so Koin resolves the dependencies in that order, and the first type with no definition
 * stops construction with an exception.
 */
package com.lanbevan.injector.di.module

import app.analytics.BankImportAnalyticsTracker
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.dao.AccountEBBankDAO
import com.lanbevan.database.dao.BankCardAccountDAO
import com.lanbevan.database.dao.BankCardDAO
import com.lanbevan.database.dao.BankDAO
import com.lanbevan.database.dao.BudgetDAO
import com.lanbevan.database.dao.MainTagOrderDAO
import com.lanbevan.database.dao.MainTagTagDAO
import com.lanbevan.database.dao.MerchantDAO
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.dao.OperationTagDAO
import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.database.dao.ProfilePropertyDAO
import com.lanbevan.database.dao.ProfileUserDAO
import com.lanbevan.database.dao.RemindOperationDAO
import com.lanbevan.database.dao.RepeatableOperationDAO
import com.lanbevan.database.dao.TagDAO
import com.lanbevan.database.dao.UserDAO
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.AccountBankInfoProvider
import com.lanbevan.domain.actions.HiddenAccountsLogic
import com.lanbevan.domain.actions.ProfilePropertyHelper
import com.lanbevan.domain.actions.SaveSyncResponseAction
import org.koin.core.definition.Definition

/**
 * HiddenAccountsLogic comes from its own definition, which is built on TransactionRunner and
 * SmsBindingDAO, so SmsBindingDAO must be registered even though this constructor takes no such
 * DAO directly. Arguments are matched by name, so their order here need not follow the
 * constructor's parameter order. The AccountBankInfoProvider goes to the parameter named
 * accountEBBankAction, and BankImportAnalyticsTracker goes to analyticsHelper.
 */
val DomainModuleLambda94: Definition<SaveSyncResponseAction> = {
    SaveSyncResponseAction(
      localData = get<LocalData>(),
      transactionRunner = get<TransactionRunner>(),
      userDAO = get<UserDAO>(),
      profileDAO = get<ProfileDAO>(),
      profileUserDAO = get<ProfileUserDAO>(),
      bankDAO = get<BankDAO>(),
      merchantDAO = get<MerchantDAO>(),
      accountDAO = get<AccountDAO>(),
      hiddenAccountsLogic = get<HiddenAccountsLogic>(),
      bankCardDAO = get<BankCardDAO>(),
      bankCardAccountDAO = get<BankCardAccountDAO>(),
      tagDAO = get<TagDAO>(),
      budgetDAO = get<BudgetDAO>(),
      mainTagTagDAO = get<MainTagTagDAO>(),
      mainTagOrderDAO = get<MainTagOrderDAO>(),
      operationDAO = get<OperationDAO>(),
      operationTagDAO = get<OperationTagDAO>(),
      profilePropertyDAO = get<ProfilePropertyDAO>(),
      accountEBBankDAO = get<AccountEBBankDAO>(),
      accountEBBankAction = get<AccountBankInfoProvider>(),
      remindOperationDAO = get<RemindOperationDAO>(),
      repeatableOperationDAO = get<RepeatableOperationDAO>(),
      profilePropertyHelper = get<ProfilePropertyHelper>(),
      analyticsHelper = get<BankImportAnalyticsTracker>(),
    )
  }
