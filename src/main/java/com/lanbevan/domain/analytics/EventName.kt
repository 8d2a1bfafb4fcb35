/*
 * Gives each analytics event a reported name string, a list of target systems, a
 * ThrottlingStrategy and a list of Param keys, all read-only properties fixed per constant. A
 * constant that passes only a value takes the constructor defaults: an empty system list,
 * ThrottlingStrategy.NONE and no params. The enum has no methods, so whatever throttles or
 * attaches parameters must read these properties from a constant it already holds. No constant
 * here passes analyticsSystem, so that property returns an empty list for every one of them.
 */
package com.lanbevan.domain.analytics

/**
 * Analytics events: the name reported for each event, the analytics systems it goes to,
 * its throttling strategy and the parameters it carries.
 */
enum class EventName(
    val value: String,
    val analyticsSystem: List<AnalyticsSystem> = listOf(),
    val throttlingStrategy: ThrottlingStrategy = ThrottlingStrategy.NONE,
    val params: List<Param> = listOf()
) {

    /**
     * The reported name comes from value, not from the constant's name. Renaming a constant leaves
     * the string unchanged, and editing only the string changes what value returns. A constant
     * declared with value alone, like this one, gets ThrottlingStrategy.NONE and an empty params
     * list.
     */
    FIRST_APP_START(value = "First app start"),
    LOGIN_SCREEN_SHOWN(value = "Login screen shown"),
    LOGIN_SUCCESS(value = "Login success"),
    LOGIN_FAILED(value = "Login failed"),
    REGISTRATION_SCRN_SHOWN(value = "Registration scrn shown"),
    REGISTRATION_COMPLETED(value = "Registration completed"),
    PROFILE_PURCHASE_LINK_BTN(value = "Profile purchase link btn"),
    PROFILE_PURCHASE_LINK_RESULT(value = "Profile purchase link result"),
    CKHC_PROMO_ORDER(value = "СKHC promo order"),
    CKHC_PROMO_MORE(value = "CKHC promo more"),
    CKHC_PROMO_CONNECT(value = "CKHC promo connect"),
    CKHC_CONNECT_SUCCESS(value = "СКНС connect success"),
    CKHC_CONNECT_FAILED(value = "СКНС connect failed"),
    CKHC_PROMO_SUCCESS_GIFT(value = "CKHC promo success gift"),
    /**
     * This is the first constant to override the throttling default. ONE_PER_DAY is the only
     * non-default strategy apart from the one on CARD_SCREEN_BTN. No params are passed, so params
     * stays empty.
     */
    PROMO_CARD_LIST_SHOWN(
        value = "Promo card list shown",
        throttlingStrategy = ThrottlingStrategy.ONE_PER_DAY
    ),
    PROMO_CARD_SHOWN(value = "Promo card shown"),
    PROMO_CARD_BTN(value = "Promo card btn"),
    TRANSACTION_IMPORT(value = "Transaction import"),
    TRANSACTION_IMPORT_FAILED(value = "Transaction import failed"),
    TRANSACTION_VIEW_BTN(
        value = "Transaction view btn",
        throttlingStrategy = ThrottlingStrategy.ONE_PER_DAY
    ),
    TRANSACTION_ADDED(value = "Transaction added"),
    TRANSACTION_EDITED(value = "Transaction edited"),
    TRANSACTION_DELETED(value = "Transaction deleted"),
    TRANSACTION_ADD_BTN(value = "Transaction add btn"),
    /**
     * Besides ONE_PER_DAY, this event declares one parameter, Param.CARD. Only a few constants
     * have a non-empty params list, and each of them also sets a strategy other than NONE.
     */
    CARD_SHOWN(
        value = "Card shown",
        throttlingStrategy = ThrottlingStrategy.ONE_PER_DAY, params = listOf(Param.CARD)
    ),
    /**
     * Although written on one line, this is the same as the multi-line form. Named arguments make
     * the order and layout of value and throttlingStrategy irrelevant to the result.
     */
    FEED_SHOWN(value = "Feed shown", throttlingStrategy = ThrottlingStrategy.ONE_PER_DAY),
    /**
     * The reported string joins "Upperfeed" into one word while the constant splits it. Anything
     * matching on the reported name must use the joined spelling.
     */
    UPPER_FEED_SHOWN(
        value = "Upperfeed shown",
        throttlingStrategy = ThrottlingStrategy.ONE_PER_DAY
    ),
    FEED_SECTION_CHANGED(value = "Feed section changed"),
    /**
     * When applying filters in the feed
     */
    FEED_FILTER_SET(value = "Feed Filter set"),
    CARD_PRESSED(
        value = "Card pressed",
        throttlingStrategy = ThrottlingStrategy.ONE_PER_DAY
    ),
    CARD_MINI_PRESSED(
        value = "Card mini pressed",
        throttlingStrategy = ThrottlingStrategy.ONE_PER_DAY
    ),
    /**
     * This is the only constant using ThrottlingStrategy.DURING_A_DAY, and it has the largest
     * params list, with six entries. listOf keeps them in the order written, starting with
     * Param.BTN.
     */
    CARD_SCREEN_BTN(
        value = "Card Screen btn",
        throttlingStrategy = ThrottlingStrategy.DURING_A_DAY,
        params = listOf(
            Param.BTN,
            Param.STAT_WIDGET_OPEN,
            Param.TRANSACTION_ADD_BTN,
            Param.ACTIONS_MENU_BTN,
            Param.TRANSACTION_ADD_CARD,
            Param.TRANSACTION_ADD_SOURCE
        )
    ),
    /**
     * A long run of constants that keep all three defaults starts here. To give one of them a
     * strategy or params, pass them by name as the multi-line entries above do.
     */
    PROFILE_BTN(value = "Profile btn"),
    PROFILE_EXIT_BTN(value = "Profile exit btn"),
    PROFILE_EXIT_CONFIRMED(value = "Profile exit confirmed"),
    PROFILE_SYNC_BTN(value = "Profile sync btn"),
    PROFILE_SYNC_FAILED_SHOWN(value = "Profile sync failed shown"),
    PROFILE_ADD_EXPENSE_SETTING(value = "Profile add expense setting"),
    PROFILE_LANGUAGE_SWITCHED(value = "Profile language switched"),
    PROFILE_SUPPORT_BTN(value = "Profile support btn"),

    /**
     * The constant name says SETTINGS, but the value uses the singular "setting", matching the
     * wording of the next constant.
     */
    PROFILE_PROMO_CARDS_SWITCH_SETTINGS_CHANGE(value = "Profile promo cards switch setting change"),
    PROFILE_CONTENT_CARDS_SWITCH_SETTING_CHANGE(value = "Profile content cards switch setting change"),
    CARD_EDIT_BTN(value = "Card edit btn"),
    CARD_EDIT_ICON_BTN(value = "Card edit icon btn"),
    CARD_EDIT_NAME_CHANGED(value = "Card edit name changed"),
    CARD_EDIT_AMOUNT_CHANGED(value = "Card edit amount changed"),
    CARD_EDIT_INCLUDE_IN_BALANCE(value = "Card edit include in balance"),
    CARD_EDIT_COLOR_CHANGED(value = "Card edit color changed"),
    CARD_EDIT_SAVED(value = "Card edit saved"),
    CARD_ADD_BTN(value = "Card add btn"),
    CARD_ADDED(value = "Card added"),
    FLOAT_BAR_BTN(value = "Float bar btn"),
    /**
     * The values keep mixed capitalisation, such as "Order" and "Refill" capitalised mid-string,
     * and value returns each exactly as written.
     */
    BANK_CARD_ORDER_BTN(value = "Bank card Order btn"),
    BANK_CARD_IN_PROGRESS_SCREEN_SHOWN(value = "Bank card In progress screen shown"),
    BANK_CARD_IN_PROGRESS_EMAIL_FIELD_ERROR(value = "Bank card In progress email field error"),
    BANK_CARD_IN_PROGRESS_CREATE_ACCOUNT_BTN(value = "Bank card In progress create account btn"),
    BANK_CARD_FAIL_SCREEN_SHOWN(value = "Bank card fail screen shown"),
    BANK_CARD_FAIL_BTN(value = "Bank card fail btn"),
    BANK_CARD_SUCCESS_SCREEN_SHOWN(value = "Bank card success screen shown"),
    BANK_CARD_REFILL_BTN(value = "Bank card Refill btn"),
    BANK_CARD_REFILL_SUCCESS(value = "Bank card Refill success"),
    BANK_CARD_TRANSFER_BTN(value = "Bank card transfer btn"),
    BANK_CARD_CREATE_PASSWORD_SCREEN_SHOWN(value = "Bank card Create password screen shown"),
    BANK_CARD_ADD_TO_WALLET_BTN(value = "Bank card Add to wallet btn"),
    BANK_CARD_EDIT_SCREEN_SHOWN(value = "Bank card Edit screen shown"),
    BANK_CARD_EDIT_SCREEN_CLOSE(value = "Bank card Edit screen close"),
    BANK_CARD_EDIT_SCREEN_GET_CARD_DATA_BTN(
        value = "Bank card Edit screen Get card data btn"
    ),
    BANK_CARD_CARD_DATA_SCREEN_SHOWN(value = "Bank card Card data screen shown"),
    BANK_CARD_EDIT_SCREEN_LOCK_CARD_BTN(
        value = "Bank card Edit screen lock card btn"
    ),
    TAG_SOURCE_VIEW_SHOWN(
        value = "Tag source view shown",
        throttlingStrategy = ThrottlingStrategy.ONE_PER_DAY
    ),
    TAG_LIST_SHOWN(
        value = "Tag list shown",
        throttlingStrategy = ThrottlingStrategy.ONE_PER_DAY
    ),
    ACCOUNT_LIST_SHOWN(value = "Account list shown"),
    ACCOUNT_SOURCE_VIEW_SHOWN(value = "Account source view shown"),
    CATEGORY_LIST_EXPENSE_SHOWN(
        value = "Category list expense shown",
        throttlingStrategy = ThrottlingStrategy.ONE_PER_DAY,
    ),
    CATEGORY_LIST_INCOME_SHOWN(
        value = "Category list income shown",
        throttlingStrategy = ThrottlingStrategy.ONE_PER_DAY
    ),
    CATEGORY_EXPENSE_VIEW_SHOWN(
        value = "Expense category view shown",
        throttlingStrategy = ThrottlingStrategy.ONE_PER_DAY
    ),
    /**
     * The constant name says CATEGORY_INCOME, but the reported string speaks of an income source.
     * The income-side category constants below use the same wording, and two of them, the edited
     * and created events, use the plural "sources".
     */
    CATEGORY_INCOME_VIEW_SHOWN(
        value = "Income source view shown",
        throttlingStrategy = ThrottlingStrategy.ONE_PER_DAY
    ),
    CATEGORY_EXPENSE_EDIT_SHOWN(value = "Expense category edit shown"),
    CATEGORY_INCOME_EDIT_SHOWN(value = "Income source edit shown"),
    CATEGORY_EXPENSE_EDITED(value = "Expense category edited"),
    CATEGORY_INCOME_EDITED(value = "Income sources edited"),
    CATEGORY_EXPENSE_CREATE_SHOWN(
        value = "Expense category create shown",
        throttlingStrategy = ThrottlingStrategy.ONE_PER_DAY
    ),
    CATEGORY_INCOME_CREATE_SHOWN(
        value = "Income source create shown",
        throttlingStrategy = ThrottlingStrategy.ONE_PER_DAY
    ),
    /**
     * CATEGORY_EXPENSE_EDITED above keeps NONE, while the created events carry ONE_PER_DAY.
     * Creating and editing the same kind of category therefore use different strategies.
     */
    CATEGORY_EXPENSE_CREATED(
        value = "Expense category created",
        throttlingStrategy = ThrottlingStrategy.ONE_PER_DAY
    ),
    CATEGORY_INCOME_CREATED(
        value = "Income sources created",
        throttlingStrategy = ThrottlingStrategy.ONE_PER_DAY
    ),
    PASS_CODE_SET_SUCCESS(value = "Passcode set success"),
    PASS_CODE_TURNED_OFF(value = "Passcode turned off"),
    PASS_CODE_CHANGE_BTN(value = "Passcode change btn"),
    PASS_CODE_CHANGED(value = "Passcode changed"),
    ONBOARDING_START_BTN(value = "Onboarding Start btn"),
    ONBOARDING_LOGIN_BTN(value = "Onboarding Login btn"),
    ONBOARDING_ACCOUNTS_BTN(value = "Onboarding Accounts btn"),
    ONBOARDING_CATEGORY_BTN(value = "Onboarding Category btn"),
    ONBOARDING_NOCATEGORY_TIP_SHOWN(value = "Onboarding Nocategory Tip shown"),
    ONBOARDING_TENCATEGORIES_TIP_SHOWN(value = "Onboarding Tencategories Tip shown"),
    ONBOARDING_PUSH_ALLOW(value = "Onboarding Push Allow"),
    ONBOARDING_PUSH_DENY(value = "Onboarding Push Deny"),
    ONBOARDING_PITCH_SKIP(value = "Onboarding Pitch Skip"),
    ONBOARDING_TOOLTIP_SHOWN(value = "Onboarding tooltip shown"),
    ONBOARDING_TOOLTIP_BTN(value = "Onboarding tooltip btn"),
    ONBOARDING_BANK_IMPORT_SHOWN(value = "Onboarding Bank import shown"),
    ONBOARDING_BANK_IMPORT_BTN(value = "Onboarding Bank import btn"),
    ONBOARDING_TRANSACTION_FROM_CHOSEN(value = "Onboarding Transaction From chosen"),
    ONBOARDING_TRANSACTION_TO_CHOSEN(value = "Onboarding Transaction To chosen"),
    ONBOARDING_TRANSACTION_SUM_ADDED(value = "Onboarding Transaction Sum added"),
    ONBOARDING_TRANSACTION_DATE_NEXT(value = "Onboarding Transaction Date Next"),
    RATE_US_POPUP_SHOWN(value = "Rate us popup shown"),
    RATE_US_POPUP_SUBMITTED(value = "Rate us popup submitted"),
    TARIFF_SCREEN_SHOWN(value = "Tariff Screen Shown"),
    TARIFF_SCREEN_BTN(value = "Tariff Screen btn"),
    TARIFF_SCREEN_BTN_BUY(value = "Tariff Screen btn buy"),
    TARIFF_BILLING_SCREEN_RESULT(value = "Tariff billing screen result"),
    BUBBLES_CHART_SHOWN(
        value = "Bubbles chart shown",
        throttlingStrategy = ThrottlingStrategy.ONE_PER_DAY
    ),
    DONUT_INCOME_STAT_SHOWN(
        value = "Donut income stat shown",
        throttlingStrategy = ThrottlingStrategy.ONE_PER_DAY
    ),
    DONUT_EXPENSE_STAT_SHOWN(
        value = "Donut expense stat shown",
        throttlingStrategy = ThrottlingStrategy.ONE_PER_DAY
    ),
    /**
     * The name and the string differ here. BUDGETS_CHART_SHOWN reports "Budget bar chart shown",
     * and LINE_CHART_SHOWN below reports an incomes-expenses stat rather than a line chart.
     */
    BUDGETS_CHART_SHOWN(
        value = "Budget bar chart shown",
        throttlingStrategy = ThrottlingStrategy.ONE_PER_DAY
    ),
    LINE_CHART_SHOWN(
        value = "Incomes Expenses stat shown",
        throttlingStrategy = ThrottlingStrategy.ONE_PER_DAY
    ),
    TAG_CHART_SHOWN(
        value = "Tag chart shown",
        throttlingStrategy = ThrottlingStrategy.ONE_PER_DAY
    ),
    ACCOUNT_CHART_SHOWN(
        value = "Account chart shown",
        throttlingStrategy = ThrottlingStrategy.ONE_PER_DAY
    ),
    /**
     * The string files this under "Onboarding SMS import", although the constant starts with
     * SMS_ONBOARDING. Grouping by value prefix and by constant prefix therefore gives different
     * sets.
     */
    SMS_ONBOARDING_TRY(value = "Onboarding SMS import Try btn"),
    BANK_IMPORT_CONNECTION_START_BTN(value = "Bank import connection start btn"),
    BANK_WIDGET_CLICK(value = "Bank widget click"),
    SMS_IMPORT_CHAT_LIST_SHOWN(value = "SMS import chat list shown"),
    SMS_IMPORT_CHAT_CHOSEN(value = "SMS import chat chosen"),
    SMS_IMPORT_CARD_MANUAL(value = "SMS import card manual btn"),
    BANK_IMPORT_LINK_SUCCESS(value = "Bank import link success"),
    BANK_IMPORT_LINK_FAILED(value = "Bank import link failed"),
    SMS_IMPORT_EDIT_BTN(value = "SMS import edit btn"),
    BANK_IMPORT_UNLINK_BTN(value = "Bank import unlink btn"),
    SMS_IMPORT_OLD_POPUP_BTN(value = "SMS import old popup btn"),
    PROFILE_AUTOCATEGORIZATION_SETTING(value = "Profile autocategorization setting"),
    PROFILE_AUTOCATEGORIZATION_SYNC_RETRY(value = "Profile autocategorization sync / retry"),
    /**
     * AUTOCATEGORIZATION and SYNC below have the same shape: ONE_PER_DAY and exactly one param,
     * Param.SUCCESS.
     */
    AUTOCATEGORIZATION(
        value = "Autocategorization",
        throttlingStrategy = ThrottlingStrategy.ONE_PER_DAY,
        params = listOf(Param.SUCCESS)
    ),
    SYNC(
        value = "Sync",
        throttlingStrategy = ThrottlingStrategy.ONE_PER_DAY,
        params = listOf(Param.SUCCESS)
    ),
    SMS_PARSING_FAILED(value = "SMS parsing failed"),
    BANK_IMPORT_LIST_SHOWN(value = "Bank import list shown"),
    BANK_IMPORT_AUTHORISATION_SHOWN(value = "Bank import authorisation shown"),
    BANK_IMPORT_AUTHORISATION_BTN(value = "Bank import authorisation btn"),
    BANK_IMPORT_CHOOSE_ONE_ACCOUNT_SHOWN(value = "Bank import choose one account shown"),
    BANK_IMPORT_CHOOSE_ONE_ACCOUNT_BTN(value = "Bank import choose one account btn"),
    BANK_IMPORT_CHOOSE_CREATE_ACCOUNTS_SHOWN(
        value = "Bank import choose create accounts shown"
    ),
    BANK_IMPORT_CHOOSE_CREATE_ACCOUNTS_BTN(
        value = "Bank import choose create accounts btn"
    ),
    BANK_IMPORT_SYNC_BTN(value = "Bank import sync btn"),
    BANK_IMPORT_SYNC_SUCCESS(value = "Bank import sync success"),
    BANK_IMPORT_SYNC_FAILED(value = "Bank import sync failed"),
    CHANGE_IMPORT_TYPE_POPUP_ACTION(value = "Change import type popup action"),
    BANK_IMPORT_TYPE_CHANGED(value = "Bank import type changed"),
    BANK_IMPORT_LIST_CHANGE_COUNTRY_BTN(value = "Bank import list change country btn"),
    BANK_IMPORT_LIST_COUNTRY_CHANGED(value = "Bank import list country changed"),
    /**
     * The search button and search error events both carry Param.SEARCH_TYPE and ONE_PER_DAY.
     * Keeping the two declarations alike keeps their parameter sets identical.
     */
    BANK_IMPORT_LIST_SEARCH_BTN(
        value = "Bank import list search btn",
        throttlingStrategy = ThrottlingStrategy.ONE_PER_DAY,
        params = listOf(Param.SEARCH_TYPE)
    ),
    BANK_IMPORT_LIST_SEARCH_ERROR(
        value = "Bank import list search error",
        throttlingStrategy = ThrottlingStrategy.ONE_PER_DAY,
        params = listOf(Param.SEARCH_TYPE)
    ),
    /**
     * The STATISTIC_EDIT_* constants report with "Chart sorting" wording, and
     * PRESSING_THE_STATISTICS_BUTTON below reports just "Statistics btn".
     */
    STATISTIC_EDIT_SCRN_SHOWN(value = "Chart sorting scrn shown"),
    STATISTIC_EDIT_SCRN_BTN(value = "Chart sorting scrn btn"),
    STATISTIC_EDIT_HINT_CLOSE(value = "Chart sorting hint close"),
    CATEGORY_ADDED_IN_STATISTICS(value = "Category added in statistics"),
    STATISTIC_SCREEN_SHOWN(value = "Statistic screen shown"),
    PRESSING_THE_STATISTICS_BUTTON(value = "Statistics btn"),
    PROFILE_BUDGET_PERIOD_BTN(value = "Profile budget period btn"),
    PROFILE_BUDGET_START_DATE_BTN(value = "Profile budget start date btn"),
    PROFILE_BUDGET_PERIOD_CHANGED(value = "Profile budget period changed"),
    PROFILE_BUDGET_START_DATE_CHANGED(value = "Profile budget start date changed"),
    NOTIFICATION_SENT(value = "Notification sent"),
    /**
     * NOTIFICATION_SENT above keeps all defaults, while this event is throttled with ONE_PER_DAY
     * and carries Param.TYPE.
     */
    NOTIFICATION_OPEN(
        value = "Notification open",
        throttlingStrategy = ThrottlingStrategy.ONE_PER_DAY,
        params = listOf(Param.TYPE)
    ),
    BANK_IMPORT_AUTOCATEGORIZATION_POPUP(value = "Bank import autocategorization popup"),
    FREE_TRIAL_SHOWN(value = "Free Trial Shown"),
    FREE_TRIAL_BTN(value = "Free Trial btn"),
    CK3_ERROR(value = "CK3 Error"),
    DEEPLINK_ACTIVATED(value = "Deeplink Activated"),
    BANK_CARD_PITCH_SHOWN(value = "Bank Card Pitch Shown"),
    BANK_CARD_PITCH_BTN(value = "Bank Card Pitch btn"),
    PREMIUM_CONTENT_NOTIFICATION_PAYWALL_BTN(value = "Premium Content Notification Paywall btn"),
    CONTENT_VIEW_SHOWN(value = "Content View shown"),
    PROMOCODE_ACTIVATION_SHOWN(value = "Promocode Activation Shown"),
    PROMOCODE_ACTIVATION_BTN(value = "Promocode Activation btn"),
    PROMOCODE_ACTIVATION_ERROR(value = "Promocode Activation error"),
    PROMOCODE_ACTIVATION_SUCCESS(value = "Promocode Activation success"),
    MAIN_SCREEN_TYPE_CHANGED(value = "Main screen type changed"),
    /**
     * This uses Param.BTN, the same key that heads the params list of CARD_SCREEN_BTN, so both
     * events declare a parameter of that kind.
     */
    NAVIGATION_BAR_BTN(
        value = "Navigation Bar btn",
        throttlingStrategy = ThrottlingStrategy.ONE_PER_DAY,
        params = listOf(Param.BTN)
    ),
    ACCOUNT_FEED_VIEW_SHOWN(value = "Account feed view shown"),
    COMING_SOON_BTN(value = "Coming Soon btn"),
    COMING_SOON_DETAILS_BTN(value = "Coming Soon Details btn"),
    TOOLS_SECTION_BTN(value = "Tools section btn"),
    COURSE_CARD_SHOWN(value = "Course card shown"),
    COURSE_CARD_BTN(value = "Course card btn"),
    ARTICLE_CARD_SHOWN(value = "Article card shown"),
    ARTICLE_CARD_BTN(value = "Article card btn"),
    TARIFF_SCREEN_PAYMENT_METHOD_BTN(value = "Tariff Screen Payment method btn"),
    TARIFF_PAYMENT_METHODS_BTN(value = "Tariff payment methods btn"),
    BANK_CARD_CHECKOUT_SCREEN_SHOWN(value = "Bank Card Checkout Screen Shown"),
    BANK_CARD_CHECKOUT_BTN(value = "Bank Card Checkout btn"),
    TARIFF_SCREEN_BUY_ACTION(value = "Tariff Screen buy action"),
    TARIFF_SCREEN_PAYMENT_ERROR(value = "Tariff Screen Payment Error"),
    PROFILE_PAYMENT_METHOD_DELETE(value = "Profile Payment Method delete"),
    PROFILE_SUBSCRIPTION_AUTORENEW_CANCELLATION(
        value = "Profile Subscription Autorenew cancellation"
    ),
    BANNER_PROMO_SHOWN(value = "Banner Promo shown"),
    BANNER_PROMO_OPEN_BTN(value = "Banner Promo open btn"),
    BANNER_PROMO_CLOSE_BTN(value = "Banner Promo close btn"),
    /**
     * This reports "Actions menu btn", and the constant name shares none of those words. Search by
     * the string when tracing this event.
     */
    CLICKING_AN_ACTION_BUTTON(value = "Actions menu btn"),
    ALL_ACCOUNTS(value = "All accounts"),
    WIDGET_ASSETS_ACCOUNTS_BTN(value = "Widget Assets Accounts btn"),
    WIDGET_ASSETS_BALANCE_BTN(value = "Widget Assets Balance btn"),
    REGISTRATION_FAILED(value = "Registration failed"),
    FEED_SHOWN_SEARCH_BTN(value = "Feed Shown Search btn"),
    INCOME_TIP_CLOSED(value = "Income tip closed"),
    EXPENSE_TIP_CLOSED(value = "Expense tip closed"),
    /**
     * The string says "add" where the constant says ADDED.
     */
    TRANSACTION_ADDED_1ST_TIME_1ST_SCREEN(value = "Transaction add 1st time 1st screen"),
    FREE_TRIAL_SOCIAL_BTN(value = "Free Trial Social btn"),
    FREE_TRIAL_SOCIAL_SUCCESS(value = "Free Trial Social success"),
    TARIFF_SCREEN_MOBILE_BTN(
        value = "Tariff screen mobile btn"
    ),
    /**
     * Kotlin argument lists allow the trailing comma after value, and it changes nothing. The
     * remaining constants all use it.
     */
    SNACK_SHOWN(
        value = "Snack shown",
    ),
    REPEATING_STOPPED(
        value = "Repeating stopped",
    ),
    TRANSACTION_CONFIRM_BTN(
        value = "Transaction confirm btn",
    ),
    EMAIL_RECEIPT_SCREEN_SHOWN(
        value = "Email receipt screen shown",
    ),
    EMAIL_SENT_SBP(
        value = "Email sent sbp",
    ),
    EMAIL_RECEIPT_SCREEN_CLOSED(
        value = "Email receipt screen closed",
    ),
    SBP_BANKS_LIST_SHOWN(
        value = "SBP banks list shown",
    ),
    SBP_BANKS_LIST_CLOSED(
        value = "SBP banks list closed",
    ),

    /**
     * The semicolon closes the constant list. Any property or function added to this enum must be
     * declared after it, and a new constant must go before it, with a comma ending the preceding
     * entry.
     */
    SBP_BANK_REDIRECT_ERROR(
        value = "SBP bank redirect error",
    );
}
