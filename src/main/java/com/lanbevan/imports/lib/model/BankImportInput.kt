package com.lanbevan.imports.lib.model

/**
 * Абстрактное представление поля ввода для аутентификации в банке.
 *
 * @param name ключ поля
 * @param kind тип поля (обычный текст, пароль или дата)
 * @param label текст подписи для поля
 * @param hint подсказка внутри поля ввода
 * @param pattern регулярное выражение для валидации введённого значения
 * @param errorMessage сообщение, которое выводится при нарушении валидации
 */
sealed class BankImportInput(
    val name: String,
    val kind: Kind,
    val label: String,
    val hint: String,
    val pattern: String,
    val errorMessage: String
) {

    /** Перечисление доступных типов полей. */
    enum class Kind {
        /**
         * PASSWORD covers both the free-form password and the five-digit PIN.
         */
        TEXT,
        PASSWORD,
        DATE
    }

    /** Реестр полей ввода для различных банков. */
    companion object REGISTRY {

        // Списки полей для разных банков.
        private val SBERBANK_INPUTS = listOf(CardOrLoginInput, PinInput, StartDateInput)
        private val TINKOFF_INPUTS = listOf(PhoneOrCardLoginInput, PasswordInput, StartDateInput)
        private val VTB_INPUTS = listOf(VtbLoginInput, PasswordInput, StartDateInput)
        /**
         * No credentials are asked for this bank. Only the start date is collected.
         */
        private val ALFA_INPUTS = listOf(StartDateInput)
        private val GAZPROM_INPUTS = listOf(StartDateInput)

        /** Карта банк -> его поля. */
        val inputsByBank: Map<String, List<BankImportInput>>
            get() = mapOf(
                "sberbank" to SBERBANK_INPUTS,
                "tinkoff" to TINKOFF_INPUTS,
                "vtb" to VTB_INPUTS,
                "alfa" to ALFA_INPUTS,
                "gazprom" to GAZPROM_INPUTS
            )

        /**
         * Возвращает список полей, необходимых для указанного банка.
         * Если банк не найден, возвращается пустой список.
         */
        fun findInputs(bankId: String): List<BankImportInput> =
            inputsByBank[bankId] ?: emptyList()
    }

    // ---------------------------------------------------------------------
    // Определения всех доступных полей.  Каждый объект описывает тип поля
    //   (Kind), заголовок и правила валидации.

    object CardOrLoginInput : BankImportInput(
        name = "login",
        kind = Kind.TEXT,
        label = "Номер карты или логин",
        hint = "",
        pattern = ".{3,}",
        errorMessage = "Введите корректный логин или номер карты"
    )

    /**
     * Uses the same "login" key as CardOrLoginInput and VtbLoginInput, so a bank's list should
     * contain only one of the three.
     */
    object PhoneOrCardLoginInput : BankImportInput(
        name = "login",
        kind = Kind.TEXT,
        label = "Номер карты или логин",
        hint = "Формат телефона: 79991111111",
        pattern = ".{3,}",
        errorMessage = "Введите корректный логин или номер карты"
    )

    object VtbLoginInput : BankImportInput(
        name = "login",
        kind = Kind.TEXT,
        label = "Логин или номер карты ВТБ",
        hint = "",
        pattern = ".{3,}",
        errorMessage = "Введите корректный логин или номер карты"
    )

    /**
     * Tinkoff and VTB share this single object, so changing it affects both banks.
     */
    object PasswordInput : BankImportInput(
        name = "password",
        kind = Kind.PASSWORD,
        label = "Пароль",
        hint = "",
        pattern = ".{3,}",
        errorMessage = "Пароль должен содержать как минимум 3 символа"
    )

    /**
     * Unlike the other secrets, which take three or more characters, this pattern asks for exactly
     * five digits.
     */
    object PinInput : BankImportInput(
        name = "pin",
        kind = Kind.PASSWORD,
        label = "5-значный пароль от приложения Сбербанк Онлайн",
        hint = "Введите 5-значный пароль от мобильного приложения Сбербанк Онлайн. Если у вас не установлено приложение Сбербанка, введите 97531.",
        pattern = "\\d{5}",
        errorMessage = "Пароль должен быть из 5 цифр"
    )

    /**
     * Kind DATE; the same object and the key "startDate" appear in every bank's list, and it is
     * the only field for alfa and gazprom.
     */
    object StartDateInput : BankImportInput(
        name = "startDate",
        kind = Kind.DATE,
        label = "С какой даты загружать операции",
        hint = "",
        pattern = "\\d{2}\\.\\d{2}\\.\\d{4}",
        errorMessage = "Дата должна быть приведена к виду dd.MM.yyyy"
    )
}
