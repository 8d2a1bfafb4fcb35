/*
 * Keeps every user-facing message of the bank import as a pair of English and Russian texts, one
 * pair per enum entry. Callers pick an entry and read localized, which picks one of the two texts
 * on each read using the current language code. Texts containing %s are templates: the caller
 * fills them in order with format, as TinkoffSecretQuestion does. The number of %s in an entry's
 * text is the number of arguments a caller has to pass. Both language variants of an entry use the
 * same placeholders in the same order.
 */
package com.lanbevan.bankimport.model

enum class Strings(private val en: String, private val ru: String) {
    SECURITY_CODE(en = "Enter the code from SMS", ru = "Введите код из SMS"),
    /**
     * Takes one argument, which fills the single %s; the text is identical to VTB_WRONG_SMS_CODE.
     */
    WRONG_SMS_CODE(
        en = "Invalid code entered - %s. Re-connect the sync again.",
        ru = "Введён неверный код - %s. Повторите подключение синхронизации ещё раз."
    ),
    SBER_SECURITY_CODE(
        en = "Enter the code from SMS or push-notification",
        ru = "Введите код из SMS или push-уведомления"
    ),
    TINKOFF_SECURITY_CODE_FIRST_RUN(en = "Enter the code from SMS", ru = "Введите код из SMS"),
    TINKOFF_SECURITY_CODE_REPEATED(
        en = "You need to re-authorize the device. Enter the code from SMS",
        ru = "Необходимо заново авторизировать устройство. Введите код из SMS"
    ),
    /**
     * The single %s receives the question text passed to TinkoffSecretQuestion's constructor.
     */
    TINKOFF_SECRET_QUESTION(
        en = "Bank security question: %s. The answer to the question is not saved.",
        ru = "Секретный вопрос от банка: %s. Ответ на вопрос не сохраняется."
    ),
    VTB_SECURITY_CODE(en = "Enter the code from SMS", ru = "Введите код из SMS"),

    IMPORT_EXCEPTION(en = "Got an import exception: %s", ru = "Ошибка импорта: %s"),

    /**
     * Two placeholders, filled in order: the exception class comes first, then the message.
     */
    COMMON_EXCEPTION_JUST_MESSAGE(
        en = "Got an exception of class %s: %s",
        ru = "Получено исключение класса %s: %s"
    ),
    /**
     * Three placeholders: class, message, trace. The English text starts the trace on a new line,
     * but the Russian one keeps it on the same line.
     */
    COMMON_EXCEPTION_WITH_TRACE(
        en = "Got an exception of class %s: %s\n Trace: %s",
        ru = "Получено исключение класса %s: %s Трассировка: %s"
    ),
    BANK_RESPONSE(en = "Bank response: %s", ru = "Ответ от банка: %s"),

    AUTH_ERROR(en = "Authorisation error: %s", ru = "Ошибка авторизации: %s"),
    ANSWER_REJECTED(en = "The answer was rejected by the bank: %s", ru = "Ответ отклонён банком: %s"),
    DEVICE_REJECTED(
        en = "Device binding required. Please re-create the connection to the bank.",
        ru = "Требуется привязка устройства. Пожалуйста, пересоздайте подключение к банку."
    ),
    PIN_REJECTED(
        en = "PIN login failed. Please re-create the connection to the bank.",
        ru = "Ошибка входа по ПИН-коду. Пожалуйста, пересоздайте подключение к банку."
    ),
    PIN_REJECTED_OTHER(en = "Login failed with PIN %s", ru = "Ошибка входа по ПИН-коду %s"),

    COMMON_AUTH_ERROR(en = "Something went wrong", ru = "Что-то пошло не так"),

    INVALID_DATE(en = "Invalid date", ru = "Неверная дата"),

    BANK_UNAVAILABLE(
        en = "This bank is unavailable for multiplatform import. Use canHandleBank(bankID) to check",
        ru = "Этот банк недоступен для мультиплатформенного импорта. Используйте canHandleBank(bankID) для проверки"
    ),

    /**
     * The single %s is the name of the field that was missing.
     */
    FIELD_EXCEPTION(
        en = "Field named '%s' is missing",
        ru = "Отсутствует поле '%s'"
    ),
    ARGUMENTS_INVALID(
        en = "Provided arguments is invalid",
        ru = "Предоставленные аргументы недействительны"
    ),
    CHECK_CREDENTIALS(
        en = "Login, card number or password are incorrect",
        ru = "Проверьте правильно ли указаны логин, номер карты или пароль"
    ),

    LOGIN_FAILED(en = "Login failed", ru = "Ошибка логина"),
    LOGIN_FAILED_EMPTY_COOKIE(
        en = "Login failed, cookie is empty",
        ru = "Ошибка логина, пустой cookie"
    ),
    INCORRECT_INPUT(
        en = "Enter valid login or card number",
        ru = "Введите корректный логин или номер карты"
    ),
    INCORRECT_PASSWORD(en = "Password should be of 5 digits", ru = "Пароль должен быть из 5 цифр"),
    INCORRECT_PASSWORD_AT_LEAST_3_CHARS(
        en = "Password should be at least 3 chars",
        ru = "Пароль должен содержать как минимум 3 символа"
    ),
    INCORRECT_DATE(
        en = "Date should be dd.MM.yyyy",
        ru = "Дата должна быть приведена к виду dd.MM.yyyy"
    ),

    GUID_IS_EMPTY(en = "Requesting code failed, GUID is empty", ru = "Ошибка запроса кода, идентификатор GUID пуст"),
    WRONG_CONFIRM_INFO(en = "Requesting code failed, wrong confirmInfo.type", ru = "Ошибка запроса кода, неверный confirmInfo.type"),
    CREATE_PIN_FAILED(en = "Create pin failed", ru = "Не удалось создать PIN-код"),
    CONFIRM_CODE_FAILED(en = "Confirm code failed", ru = "Подтвердить код не удалось"),
    GET_CARDS_FAILED(en = "Get cards failed", ru = "Получить карты не удалось"),

    SESSION_ERROR(
        en = "Error: could not create a session with the bank",
        ru = "Ошибка: не удалось создать сессию с банком"
    ),

    PRIVILEGE_ERROR(
        en = "Failed to elevate user login privileges.",
        ru = "Не удалось повысить привилегии пользователя для входа."
    ),

    VTB_WRONG_SMS_CODE(
        en = "Invalid code entered - %s. Re-connect the sync again.",
        ru = "Введён неверный код - %s. Повторите подключение синхронизации ещё раз."
    ),
    VTB_INVALID_CREDENTIALS(en = "Incorrect username or password entered", ru = "Введен неверный логин или пароль"),
    VTB_LOGIN_ATTEMPTS_EXHAUSTED(
        en = "You exceeded login attempts limit because of entering wrong password, try again in 30 min",
        ru = "Вы превысили лимит подключений изза ввода неправильного пароля, попробуйте через полчаса"
    ),
    VTB_SESSION_EXPIRED(
        en = "Session expired, please authorize again",
        ru = "Время сессии истекло. Пожалуйста, авторизуйтесь повторно"
    ),

    ALFA_INVALID_FETCH_ACCESS_TOKEN_RESPONSE(
        en = "Unhandled fetchAccessToken response: %s",
        ru = "Некорректный ответ от fetchAccessToken: %s"
    ),
    ALFA_CARD_IS_BLOCKED(en = "Bank card is blocked", ru = "Карта заблокирована"),
    ALFA_UNEXPECTED_OPERATION_ID(en = "Unexpected operationId: %s", ru = "Некорректный operationId: %s"),
    ALFA_UNEXPECTED_LOGIN_HEADER_STATUS(
        en = "Unexpected login header.status: %s",
        ru = "Некорректный header.status при логине: %s"
    ),
    ALFA_UNEXPECTED_CREDIT_ACCOUNT(
        en = "Unexpected credit account named: %s",
        ru = "Некорректный кредитный аккаунт: %s"
    ),
    ALFA_CANNOT_PARSE_AMOUNT(
        en = "Cannot parse amount: %s",
        ru = "Не удалось распарсить amount: %s"
    )
    /**
     * The semicolon ends the entry list, and Kotlin needs it before the members that follow.
     */
    ;

    /**
     * Read again on every access, so a change of language shows up on the next read. The code is
     * lowercased, so "RU" and "ru" both give the Russian text. Any other value, including an empty
     * string, falls back to English. For example, with code "de", SECURITY_CODE.localized gives
     * "Enter the code from SMS".
     */
    val localized: String
        get() = when (Locale.getCurrentLanguageCode().lowercase()) {
            "ru" -> ru
            "en" -> en
            else -> en
        }
}
