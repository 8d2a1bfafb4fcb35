/*
 * Lists the screens or triggers from which an upgrade pitch can be opened. Each constant carries a
 * fixed text in value, separate from its enum name.
 */
package com.lanbevan.domain.analytics

/**
 * The texts mix lowercase, camelCase and underscore styles, so any comparison against them must
 * match exactly, casing included.
 */
enum class PitchFromScreen(val value:String){
    TIP("tip"),
    ONBOARDING ("onboarding"),
    PROFILE_UPGRADE ("profileupgrade"),
    PROFILE_LOCK ("profilelock"),
    PROFILE_LOCK_BUDGETS ("profileLockedBudget"),
    TAGS_LOCK ("tagslock"),
    BUBBLE_LOCK ("bubblelock"),
    EXPENSE_PIE_LOCK ("expensepie"),
    INCOMEPIE_PIE_LOCK ("incomepie"),
    BUDGETS_CHART_LOCK ("budgetbarchart"),
    CREATE_EXPENSE_LOCK ("createexpenselock"),
    CREATE_INCOME_LOCK ("createincomelock"),
    /**
     * The _2 constants have their own texts, so they stay distinct from their first versions.
     */
    CREATE_EXPENSE_LOCK_2("createexpenselock2"),
    CREATE_INCOME_LOCK_2 ("createincomelock2"),
    EXPENSES_LOCK ("expenseslock"),
    INCOMES_LOCK ("incomeslock"),
    EXPENSES_LOCK_2 ("expenseslock2"),
    OVERVIEW_PITCH ("overview_pitch"),
    INCOMES_LOCK_2 ("incomeslock2"),
    CREATE_CATEGORY_FROM_WIZARD_PROMO ("createCategoryFromWizardPromo"),
    DOWNGRADE ("downgrade"),
    LOGIN ("login"),
    LOGIN_PLUS ("loginPlus"),
    OPERATION_EDITING_LOCKED_CATEGORY ("operationEditingLockedCategory"),
    UPSALE_SHAKE ("upsaleShake"),
    UPSALE_SMART ("upsaleSmart"),
    SALE ("sale"),
    WALK_THROUGH ("walkthrough"),
    PROMOCARD ("promocard"),
    LOGIN_PREMIUM ("loginPremium"),
    ONBOARDING_IMPORT_TRY("onboardingimportTry"),
    ONBOARDING_IMPORT_SKIP("onboardingimportSkip"),
    BANK_LOCKED_CARD("bankLockedCard"),
    IMPORT_PROMPT("importPrompt"),
    IMPORT_COMMON("importCommon"),
    IMPORT_CONNECTED_ON_ANOTHER_TOOLTIP("importFromConnectedAnotherTooltip"),
    BANK_SELECTION("bankSelection"),
    PREMIUM_CONTENT_NOTIFICATION("premiumContentNotification"),
    PREMIUM_CONTENT_PROMOCARD("premiumContentPromocard"),
    PROMOCODE("promocode"),
    PROFILE_HIDE_STORIES("profileHideStories"),
    PROFILE_HIDE_ADS("profileHideAds"),
    WIDGET_ASSETS("widgetAssets"),
    DATE_PICKER_LOCK("datePickerLock"),
    SUM_FILTER_LOCK("sumFilterLock"),
    TAGS_FILTER_LOCK("tagsFilterLock"),
    DATE_FILTER_LOCK("dateFilterLock"),
    REPEAT_LOCK("repeateLock"),
    NOTIFY_LOCK("notifyLock"),
    /**
     * The semicolon ends the constant list so that the companion object can follow.
     */
    BANK_WIDGET("bank_widget");

    /**
     * Empty companion object, which lets extension functions be declared on
     * PitchFromScreen.Companion and called through the type name.
     */
    companion object
}
