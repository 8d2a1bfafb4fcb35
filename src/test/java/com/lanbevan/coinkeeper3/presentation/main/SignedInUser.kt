package com.lanbevan.coinkeeper3.presentation.main

import app.model.AccountDraft
import app.model.CategoryDraft
import com.lanbevan.domain.actions.CreateDefaultEntitiesAction
import org.koin.core.context.GlobalContext
import java.math.BigDecimal

/** A user past sign-up and onboarding, made as the program makes it: the profile, then its first account and categories. */
fun signInUser() {
    val action = GlobalContext.get().get<CreateDefaultEntitiesAction>()
    action.createUser("RUB").blockingAwait()
    action.createEntitiesFromLogin(
        CategoryDraft("Salary", "salary"),
        listOf(
            AccountDraft("cash", "Cash", "#2E7D32", "RUB", null, BigDecimal("1000")),
            AccountDraft("card", "Card", "#1565C0", "RUB", null, BigDecimal("2000"))
        ),
        listOf(CategoryDraft("Food", "food", BigDecimal("500")))
    )
}
