package com.lanbevan.domain.analytics;

/**
 * Перечисление значений одного параметра аналитики.
 */
public enum Value {
    //--------------------------------------
    // Источник операции
    //--------------------------------------

    /**
     * Импорт из CoinKeeper через HomeCredit
     */
    SOURCE_CKHK("ckhk"),
    /**
     * Импорт из истории операций в HomeCredit
     */
    SOURCE_HISTORY("history"),
    /**
     * Импорт из списка пользователей в HomeCredit
     */
    SOURCE_LIST("list"),
    /**
     * Создана вручную
     */
    SOURCE_MANUAL_ADD("manualAdd"),
    /**
     * Создана или отредактирована в пользовательской области
     */
    SOURCE_EDIT_OPERATION("editview"),
    /**
     * Создана в процессе онбординга
     */
    SOURCE_ONBOARDING("onboarding"),
    //--------------------------------------
    // Общие
    //--------------------------------------
    TOTAL("total"),
    /**
     * Shares "new" with SECTION_NEW and PITCH_NEW. The three produce the same string and differ
     * only in the parameter they are sent under.
     */
    NEW("new"),
    //--------------------------------------
    // Карта или счет
    //--------------------------------------

    /**
     * Продвижительная карточка в ленте
     */
    CARD_PROMO("home_credit_promo"),
    /**
     * Добавлена карточка со счетом
     */
    CARD_ACCOUNT("card_account"),
    //--------------------------------------
    // Типы данных счета
    //--------------------------------------

    NONE("none"),
    //--------------------------------------
    // Типы данных счета
    //--------------------------------------

    /**
     * Доходов или расходов стало больше
     */
    CHANGE_OPEN("open"),
    /**
     * Доходов или расходов стало меньше
     */
    CHANGE_CLOSE("close"),
    //--------------------------------------
    // Имя секции
    //--------------------------------------

    SECTION_FUTURE("future"),
    /**
     * Same string as NEW and PITCH_NEW, so choosing this constant over them changes nothing in the
     * output.
     */
    SECTION_NEW("new"),
    //--------------------------------------
    // Тип операции
    //--------------------------------------

    /**
     * Доход
     */
    TYPE_INCOME("income"),
    /**
     * Расход
     */
    TYPE_EXPENSE("expense"),
    /**
     * Перевод
     */
    TYPE_TRANSFER("transfer"),
    //--------------------------------------
    // Любые important параметры
    //--------------------------------------

    /**
     * Да
     */
    TRUE("true"),
    /**
     * Нет
     */
    FALSE("false"),
    //--------------------------------------
    // Способ добавления операции
    //--------------------------------------

    /**
     * Вручную в ленту
     */
    METHOD_MANUAL("manual"),
    /**
     * Автоматически из SMS
     */
    METHOD_AUTO("auto"),
    /**
     * Импорт из SMS
     */
    METHOD_SMS("sms"),
    /**
     * Импорт из банков
     */
    METHOD_BANK_IMPORT("bankimport"),
    /**
     * Импорт из SMS
     */
    DORVALIN("dorvalin"),
    //--------------------------------------
    // Настройки банков
    //--------------------------------------

    /**
     * Экран подключения банков
     */
    PROFILE("profile"),
    /**
     * Загружены данные
     */
    BANKIMPORTSETUP("bankimportsetup"),
    /**
     * Tab
     */
    PLUS("plus"),
    //--------------------------------------
    // Окно "круто, что вы присоединились к нам"
    //--------------------------------------

    PREMIUM("premium"),

    /**
     * Блок "Расходы. Другие категории"
     */
    OTHER_DONUT("otherDonut"),
    /**
     * Блок "Пузыри. Другие категории"
     */
    OTHER_BUBBLE("otherBubble"),
    /**
     * Блок "Выбор период. Подробнее"
     */
    MORE_ACCOUNT("moreAccount"),
    /**
     * Блок "Расходы. Подробнее"
     */
    MORE_DONUT("moreDonut"),
    /**
     * Блок "Пузыри. Подробнее"
     */
    MORE_BUBBLE("moreBubble"),
    /**
     * Блок "Пузыри. Присмотреться..."
     */
    BUBBLES_TOOLTIP("bubblesTooltip"),
    /**
     * Блок "Расходы. Присмотреться..."
     */
    DONUT_TOOLTIP("donutTooltip"),
    /**
     * Блок "Исполнение бюджета. Настроить бюджет"
     */
    BUDGET_CHART_SETUP("budgetchartSetup"),
    /**
     * Блок "Исполнение бюджета. Другие категории"
     */
    BUDGET_CHART_OTHER("budgetchartOther"),
    /**
     * Блок "Динамика остатков. Подробнее"
     */
    LINE_CHART_MORE("linechartMore"),
    /**
     * Блок "Категории. Подробнее"
     */
    MORE_TAGS("moreTags"),
    /**
     * Блок "Категории. Другие категории"
     */
    OTHER_TAGS("otherTags"),
    /**
     * Блок "Пузыри"
     */
    BUBBLE("bubble"),
    /**
     * Блок "Расходы"
     */
    DONUT("donut"),
    /**
     * Блок "Исполнение бюджета"
     */
    BUDGET_CHART("budgetchart"),
    /**
     * Кнопка «Редактировать»
     */
    ACCOUNT_EDIT("accountEdit"),
    ACCOUNT_PROMO_TIP("accountPromoTip"),
    /**
     * accountBankLoginTip
     */
    ACCOUNT_BANK_LOGIN_TIP("accountBankLoginTip"),
    NEW_ACCOUNT_PROMO_TIP("newAccountPromoTip"),
    /**
     * tooltip
     */
    BUBBLES_TOOLTIP_IMPORT("tooltip"),
    CANCEL("cancel"),
    /**
     * Produces the same "import" as TOOLTIP_TYPE_IMPORT.
     */
    IMPORT("import"),
    //--------------------------------------
    // Как заказана карта
    //--------------------------------------

    ADD_CARD_SOURCE_VERTICAL("vertical"),
    ADD_CARD_SOURCE_HORIZONTAL("horizontal"),
    /**
     * Produces the same "tooltip" as BUBBLES_TOOLTIP_IMPORT. Likewise, ADD_CARD_SOURCE_VERTICAL
     * gives the same "vertical" as TOOLTIP_TYPE_VERTICAL.
     */
    ADD_CARD_SOURCE_TOOLTIP("tooltip"),
    //--------------------------------------
    // Папка для импорта
    //--------------------------------------

    LOCAL("local"),

    /**
     * just on
     */
    ON("on"),
    /**
     * just off
     */
    OFF("off"),
    //--------------------------------------
    // Действие при переходе из HomeCredit в CoinKeeper
    //--------------------------------------

    /**
     * Переместил
     */
    DRAG_DROP("dragdrop"),
    /**
     * Записал
     */
    WRITE("write"),
    /**
     * Перешел
     */
    REDIRECT("redirect"),
    /**
     * Через плюс
     */
    DEFAULT("default"),
    /**
     * Через аналитику
     */
    ANALYTICS("analytics"),
    /**
     * Через историю
     */
    HISTORY("history"),
    /**
     *  button
     */
    CARD_BTN("card_btn"),
    /**
     * Через добавить счет
     */
    ADD_ACCOUNT("add_account"),
    //--------------------------------------
    // Тип подсказки
    //--------------------------------------

    TOOLTIP_TYPE_BALANCE("balance"),
    /**
     * Добавление счета
     */
    TOOLTIP_TYPE_CREATE_ACC("createacc"),
    /**
     * Бюджетирование
     */
    TOOLTIP_TYPE_BUDGET("budget"),
    /**
     * Транзакция
     */
    TOOLTIP_TYPE_TRANSACTION("transaction"),
    /**
     * Категории
     */
    TOOLTIP_TYPE_CATEGORIES("categories"),
    /**
     * Импорт из банка
     */
    TOOLTIP_TYPE_IMPORT("import"),
    /**
     * Согласие вертикального баннера
     */
    TOOLTIP_TYPE_VERTICAL("vertical"),
    /**
     * Unlike its all-lowercase neighbours this string is camelCase, and the capital C is part of
     * the value.
     */
    TOOLTIP_TYPE_HOMECREDIT("homeCredit"),
    //--------------------------------------
    // Действия при понимании или закрытие подсказки
    //--------------------------------------

    /**
     * Действие по кнопке
     */
    TOOLTIP_ACTION_BTN("button"),
    /**
     * Закрытие подсказки
     */
    TOOLTIP_ACTION_CLOSE("close"),
    //--------------------------------------
    // Длина периода
    //--------------------------------------

    PERIOD_WEEK("week"),
    /**
     * The digit comes after PERIOD_ because a Java identifier cannot start with one, while the
     * string itself starts with it: "2weeks". PERIOD_WEEK, PERIOD_MONTH and PERIOD_YEAR return the
     * same strings as WEEK, MONTH and YEAR further down.
     */
    PERIOD_2_WEEKS("2weeks"),
    PERIOD_4_WEEKS("4weeks"),
    PERIOD_MONTH("month"),
    PERIOD_QUARTER("quarter"),
    PERIOD_YEAR("year"),
    //--------------------------------------
    // Действия при выходе из платного раздела
    //--------------------------------------

    BUY("buy"),
    TRY("try"),
    SKIP("skip"),
    //--------------------------------------
    // Есть ли данные
    //--------------------------------------

    /**
     * Данные появились
     */
    ISDATA("isdata"),
    //--------------------------------------
    // Закрытие нотификации
    //--------------------------------------

    /**
     * Во время полугодовой промо
     */
    CLOSED("closed"),
    //--------------------------------------
    // Действия, например, при закрытии экрана
    //--------------------------------------

    CLOSE("close"),
    //--------------------------------------
    // Результат операции
    //--------------------------------------

    /**
     * Успешно
     */
    SUCCESS("success"),
    //--------------------------------------
    // Статус условия
    //--------------------------------------

    /**
     * Выполнено
     */
    YES("yes"),
    /**
     * Не выполнено
     */
    NO("no"),
    /**
     * Недоступно
     */
    UNAVAILABLE("unavailable"),
    //--------------------------------------
    // Локализация промо
    //--------------------------------------

    /**
     * Заголовок и описание
     */
    PITCH_NEW("new"),
    /**
     * Заголовок
     */
    PITCH_OLD("old"),
    /**
     * Кнопка действия
     */
    PITCH_NEW_CALL_TO_ACTION("call to action"),
    /**
     * Карточка выбранного продукта
     */
    PITCH_NEW_SELECTED_OFFER("selected offer"),
    //--------------------------------------
    // Тип вертикального баннера
    //--------------------------------------

    /**
     * 3 и более карт в галлерее
     */
    VERTICAL_LIST("vertical list"),
    //--------------------------------------
    // Раздел
    //--------------------------------------

    MAIN("main"),
    /**
     * From here on several values contain spaces ("main tip", "edit card screen"). The space is
     * part of the string and must stay as written.
     */
    MAIN_TIP("main tip"),
    SUCCESS_SCREEN("success screen"),
    EDIT_CARD_SCREEN("edit card screen"),
    TIP("tip"),
    //--------------------------------------
    // Тип нотификации
    //--------------------------------------

    EDIT_LIST("edit list"),
    SCROLL("scroll"),
    //--------------------------------------
    // Как заказана карта
    //--------------------------------------

    FLOAT_BAR("float bar"),
    /**
     * Uses underscores, while FLOAT_BAR and FROM_FLOAT_BAR beside it use spaces. Each separator
     * belongs to its value.
     */
    MAIN_FEED("main_feed"),
    MAIN_HOME("main_home"),
    FROM_FLOAT_BAR("from float bar"),
    CARD("card"),
    //--------------------------------------
    // Увеличенный блок
    //--------------------------------------

    /**
     * Плавающий блок с графиком
     */
    NAVBAR("navbar"),
    /**
     * camelCase, unlike the lowercase NAVBAR above it.
     */
    MAIN_SCREEN("mainScreen"),
    //--------------------------------------
    UNRECOGNIZED("unrecognized"),
    /**
     * Главный экран - список карт
     */
    CARD_LIST("cardlist"),
    /**
     * Главный экран - лента операций
     */
    UPPER_FEED("upperfeed"),
    /**
     * Главный экран - облако
     */
    BUBBLE_CHART("bubbleChart"),
    /**
     * Главный экран - расходы
     */
    PIE_CHART("pieChart"),
    /**
     * Главный экран - карта счета
     */
    ACCOUNT_LIST("accountList"),
    /**
     * Промо-код
     */
    PROMOCODE("promocode"),
    /**
     * Список целей
     */
    GOALS_MINICARDS_LIST("goals_minicards_list"),
    /**
     * Список долгов
     */
    DEBTS_MINICARDS_LIST("debts_minicards_list"),
    /**
     * Блок профиля - добавление профиля
     */
    ADD_USER_PROFILE("add_user_profile"),
    /**
     * Обзор долга Взял
     */
    DEBT_TAKE_OVERVIEW("debt_take_overview"),
    /**
     * Обзор долга Одолжил
     */
    DEBT_GIVE_OVERVIEW("debt_give_overview"),
    /**
     * Обзор создания цели
     */
    GOAL_SET_OVERVIEW("goal_set_overview"),
    /**
     * РДО добавления долга Взял
     */
    DEBT_TAKE_RDO("debt_take_rdo"),
    /**
     * РДО добавления долга Одолжил
     */
    DEBT_GIVE_RDO("debt_give_rdo"),
    /**
     * РДО создания цели
     */
    GOAL_CREATE_RDO("goal_create_rdo"),
    /**
     * РДО повтора операции
     */
    REPEAT_TRANSACTION_RDO("repeat_transaction_rdo"),
    /**
     * Блок профиля - смены валюты
     */
    CURRENCY_CHANGE_PROFILE("currency_change_profile"),
    /**
     * Блок профиля - экспорт данных
     */
    DATA_EXPORT_PROFILE("data_export_profile"),
    //--------------------------------------
    // Версия главного экрана
    //--------------------------------------
    HOME_SCREEN("home_screen"),
    NEW_HOME_SCREEN("new_home_screen"),
    //--------------------------------------
    // Источник местоположения пользователя
    //--------------------------------------
    OVERVIEW_SCREEN("overview_screen"),
    HOME("home"),
    FEED("feed"),
    OVERVIEW("overview"),
    ADVICES("advices"),

    //--------------------------------------
    // Источник события со страницы "Отчёты"
    //--------------------------------------
    ACCOUNT_FEED_VIEW("account feed view"),
    /**
     * The only all-uppercase string in the enum; "RDO" and "rdo" would be different values.
     */
    RDO("RDO"),
    INCOME_CATEGORY_VIEW("income category view"),
    EXPENSE_CATEGORY_VIEW("expense category view"),
    //--------------------------------------
    // Источник события со главного экрана, при этом открыта статистика
    //--------------------------------------
    ACCOUNT_STATS_OVERVIEW("account_stats_overview"),
    //--------------------------------------
    // Источник события со главного экрана, при этом открыт поиск
    //--------------------------------------
    SEARCH_UPPERFEED("search_upperfeed"),
    GET_CARD("get_card"),
    BANK_CONNECT("bank_connect"),
    CALCULATE_LOAN("calculate_loan"),
    EMAIL_SUBSCRIBE("email_subscribe"),
    RATE_US("rate_us"),
    CONNECT_SUPPORT("connect_support"),
    PROMO_CARD("promocard"),
    /**
     * The string is spelled independently of the constant name. Renaming the constant leaves the
     * returned value unchanged, and editing the string changes it everywhere the constant is used.
     */
    RENAISSANCE_PROMO("renessans_promo"),


    //--------------------------------------
    //Способ платежа покупки карты
    //-------------------------------------
    GOOGLE_PLAY("google_play"),

    //--------------------------------------
    //Покупка карты с помощью Google pay
    //-------------------------------------
    GOOGLE_PAY("google pay"),

    //--------------------------------------
    //Покупка карты с помощью банковской карты
    //-------------------------------------
    BANK_CARD("bankcard"),

    //--------------------------------------
    //Покупка карты с помощью СБП
    //-------------------------------------
    SBP("sbp"),


    //--------------------------------------
    //Покупка карты с помощью AppGallery
    //-------------------------------------
    APP_GALLERY("appgallery"),

    //--------------------------------------
    // Тип подписки
    //-------------------------------------
    TRIAL("trial"),
    SUBSCRIPTION("subscription"),
    /**
     * Hyphenated, unlike the underscore values around it.
     */
    NON_CONSUMABLE("non-consumable"),
    AUTORENEW_CANCALLETION("autorenew_cancalletion"),
    PAYMENT_METHOD_DELETE("payment_method_delete"),

    //-------------------------------------
    //Ошибки покупки картой
    //------------------------------

    /**
     * Неправильный номер карты.
     */
    BANKCARD_INVALID_CARDNUMBER("bankcard.invalid.cardnumber"),

    /**
     * Пользователь ввел неверные данные для подключения.
     */
    BANKCARD_INVALID_CREDENTIALS("bankcard.invalid.credentials"),

    /**
     * Истек срок действия карты.
     */
    BANKCARD_INVALID_EXPIRATION_DATE("bankcard.invalid.expiration.date"),

    /**
     * Неверный CVV.
     */
    BANKCARD_INVALID_CVV("bankcard.invalid.cvv"),

    /**
     * Упал запрос в сервис авторизации.
     */
    BANCARD_PAYMENT_SERVICE_UNAVAILABLE("bancard.payment.service.unavailable"),

    /**
     * Ошибка 3DS.
     */
    BANKCARD_INVALID_3DS("bankcard.invalid.3ds"),

    /**
     * Платеж не прошел.
     */
    BANKCARD_PAYMENT_REJECTED("bankcard.payment.rejected"),

    /**
     * Неправильный email.
     */
    BANKCARD_INVALID_EMAIL("bankcard.invalid.email"),

    /**
     * ID уже используется.
     */
    USER_ID_ALREADY_USED_EXCEPTION("user.id.already.used.exception"),

    /**
     * Email уже зарегистрирован.
     */
    BANKCARD_EMAIL_ALREADY_REGISTERED("bankcard.email.already.registered"),

    //------------------------------------
    // Ошибки покупки с помощью google pay.
    //------------------------------------

    GPAY_INVALID("gpay.invalid"),

    //--------------------------------------
    // Значения для поля section_name.
    //--------------------------------------

    WELCOME_SCREEN("welcome_screen"),
    ONBOARDING_PITCH("onboarding_pitch"),
    MEDIUM_PROMO("medium_promo"),

    //--------------------------------------
    // Значения для поля source.
    //--------------------------------------

    ACTION_SELECTION_SCREEN("action selection screen"),
    /**
     * "statistic button" uses a space while STATISTIC_SET's "statistic_set" uses an underscore.
     * Both must stay exactly as written.
     */
    STATISTIC_BUTTON("statistic button"),
    STATISTIC_SET("statistic_set"),
    WIDGET_BUTTON("widget button"),
    ACTIONS_MENU("actions_menu"),

    HOME_SCREEN_WIDGET("home_screen_widget"),
    STATISTICS_SCREEN("statistics_screen"),
    WIDGET("widget"),
    /**
     * Returns "button", the same string as TOOLTIP_ACTION_BTN.
     */
    BUTTON("button"),

    //--------------------------------------
    // Значения для поля area_name при вызове события open_area.
    //--------------------------------------

    MAIN_BOTTOM("main_bottom"),

    //--------------------------------------
    // Значения для поля promo_vendor.
    //--------------------------------------

    PROMO_CK("promoCK"),

    //--------------------------------------
    // Значения для поля source (card).
    //--------------------------------------

    COINKEEPER("CoinKeeper"),

    //--------------------------------------
    // Значения для поля location (Teaser).
    //--------------------------------------

    TEASER("teaser"),

    //--------------------------------------
    // Значения для поля section_name  (Premium content).
    //--------------------------------------

    PREMIUM_CONTENT("premiumContent"),

    //--------------------------------------
    // Значения для поля source (User).
    //--------------------------------------

    CK_CARD("ckcard"),

    /**
     * Программное принудительное обновление данных (pull_to_refresh)
     */
    REFRESH("refresh"),


    //--------------------------------------
    // Значения для разных параметров
    //--------------------------------------

    BANK("bank"),
    COUNTRY("country"),
    KOTLIN("kotlin"),
    ZENPLUGIN("zenplugin"),
    ENABLE_BANKING("enablebanking"),
    /**
     * The string "highlights_eu" does not follow from the constant name. Search for the string,
     * not the name, to find where this value is produced.
     */
    WIZARD_PROMO_CARD("highlights_eu"),
    ACTION_BUTTON("action_btn"),

    //--------------------------------------
    // Банк
    //--------------------------------------
    BANK_IMPORT_LINK_SUCCESS("bankimport_link_success"),

    //--------------------------------------
    // Авторизация
    //--------------------------------------
    VK("vk"),
    GOOGLE("google"),

    //--------------------------------------
    // Для header_promo
    //--------------------------------------
    CONFIRM("confirm"),

    //--------------------------------------
    // Начать инвестировать
    //--------------------------------------
    START_INVESTING("start_investing"),

    //--------------------------------------
    // Period
    //--------------------------------------
    DAY("day"),
    /**
     * WEEK, MONTH and YEAR give the same strings as PERIOD_WEEK, PERIOD_MONTH and PERIOD_YEAR; DAY
     * has no PERIOD_ counterpart.
     */
    WEEK("week"),
    MONTH("month"),
    YEAR("year"),

    //--------------------------------------
    // Статус операции
    //--------------------------------------

    /**
     * Будущая
     */
    FUTURE_OPERATION("futureOperation"),

    /**
     * Просроченная
     */
    LATE_OPERATION("lateOperation"),

    //--------------------------------------
    // Значения для поля event_version (добавлять все после V4)
    //--------------------------------------

    MULTI4("multi_v4")
    ;

    /**
     * getValue() returns this string, not the constant name. Strings are not unique across
     * constants: "new" (NEW, SECTION_NEW, PITCH_NEW), "close" (CHANGE_CLOSE, TOOLTIP_ACTION_CLOSE,
     * CLOSE), "history" (SOURCE_HISTORY, HISTORY), "tooltip", "import", "vertical", "button",
     * "week", "month" and "year" each belong to two or more constants. A lookup from string back
     * to constant therefore cannot be one-to-one. It would also need to know which parameter the
     * string came with.
     */
    private final String value;

    /**
     * Each constant passes its string here unchecked, so an empty or repeated string is accepted
     * without complaint.
     */
    Value(String value) {
        this.value = value;
    }

    /**
     * Use this rather than name() or toString(), which give the constant name for an enum:
     * WIZARD_PROMO_CARD would yield "WIZARD_PROMO_CARD" instead of "highlights_eu". Being final,
     * it cannot be overridden by a constant-specific body.
     */
    public final String getValue() {
        return value;
    }
}
