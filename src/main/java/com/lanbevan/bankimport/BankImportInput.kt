/*
 * Describes each field a bank import can ask for as a singleton object with a key, a field kind, a
 * Russian title and description, a validation pattern string and a localized error text. The
 * companion groups these objects into per-bank lists, maps each BankID to its list and to a
 * display name, and bankInputs looks up one bank's fields.
 */
package com.lanbevan.bankimport

import com.lanbevan.bankimport.model.BankID
import com.lanbevan.bankimport.model.Strings

/**
 * Every subclass is an object, so each field exists once and is shared by every bank list that
 * includes it.
 */
sealed class BankImportInput(
    val key: String,
    val kind: Kind,
    val title: String,
    val description: String,
    val validationRegex: String,
    val validationDescription: String
) {
    // MARK: - Input kind

    enum class Kind { TEXT, PASSWORD, DATE, CHECKBOX }

    // MARK: - Inputs

    object SberLogin : BankImportInput(
        key = "login",
        kind = Kind.TEXT,
        title = "Номер карты или логин",
        description = "",
        validationRegex = """\S{3,}""".toRegex().pattern,
        validationDescription = Strings.INCORRECT_INPUT.localized
    )

    /**
     * Uses the same key and pattern as the other login inputs; only the title and description
     * differ, so all of them store their value under login.
     */
    object TinkoffLogin : BankImportInput(
        key = "login",
        kind = Kind.TEXT,
        title = "Номер карты или логин",
        description = "Формат телефона: 79991111111",
        validationRegex = """\S{3,}""".toRegex().pattern,
        validationDescription = Strings.INCORRECT_INPUT.localized
    )

    object RaiffeisenLogin : BankImportInput(
        key = "login",
        kind = Kind.TEXT,
        title = "Телефон",
        description = "Формат телефона: 79991111111",
        validationRegex = """\S{3,}""".toRegex().pattern,
        validationDescription = Strings.INCORRECT_INPUT.localized
    )

    object VtbLogin : BankImportInput(
        key = "login",
        kind = Kind.TEXT,
        title = "Логин или номер карты ВТБ",
        description = "",
        validationRegex = """\S{3,}""".toRegex().pattern,
        validationDescription = Strings.INCORRECT_INPUT.localized
    )

    /**
     * Its pattern \S{3,} describes a run of three or more non-whitespace characters, the same as
     * the login inputs.
     */
    object Password : BankImportInput(
        key = "password",
        kind = Kind.PASSWORD,
        title = "Пароль",
        description = "",
        validationRegex = """\S{3,}""".toRegex().pattern,
        validationDescription = Strings.INCORRECT_PASSWORD_AT_LEAST_3_CHARS.localized
    )

    /**
     * The pattern \d{5} describes exactly five digits, so 12345 fits and 1234 is too short.
     */
    object SberPin : BankImportInput(
        key = "pin",
        kind = Kind.PASSWORD,
        title = "5-значный пароль от приложения Сбербанк Онлайн",
        description = "Введите 5-значный пароль от мобильного приложения Сбербанк Онлайн. Если у вас не установлено приложение Сбербанка, введите 97531.",
        validationRegex = """\d{5}""".toRegex().pattern,
        validationDescription = Strings.INCORRECT_PASSWORD.localized
    )

    /**
     * The pattern .* accepts any text, including empty text, and the error text is empty, so this
     * field has no real constraint.
     */
    object SberCheckbox : BankImportInput(
        key = "checkbox",
        kind = Kind.CHECKBOX,
        title = "Использовать генерацию авторизационных параметров из JS скрипта",
        description = "",
        validationRegex = """.*""".toRegex().pattern,
        validationDescription = ""
    )

    /**
     * The key is startDate rather than the object name, and every bank list ends with this input.
     */
    object Date : BankImportInput(
        key = "startDate",
        kind = Kind.DATE,
        title = "С какой даты загружать операции",
        description = "",
        validationRegex = """\d{2}.\d{2}.\d{4}""".toRegex().pattern,
        validationDescription = Strings.INCORRECT_DATE.localized
    )

    companion object {
        // MARK: - Inputs by bank

        private val sberInputs: List<BankImportInput> = listOf(SberLogin, SberPin, SberCheckbox, Date)
        // The Tinkoff, VTB and Raiffeisen lists share one Password object and one Date object;
        // only their login entry differs.
        private val tinkoffInputs: List<BankImportInput> = listOf(TinkoffLogin, Password, Date)
        private val vtbInputs: List<BankImportInput> = listOf(VtbLogin, Password, Date)

        // Web imports inputs.
        private val webImportInputs = listOf(Date)

        // This list has the same contents as webImportInputs but is a separate list.
        private val alfaInputs = listOf(Date)
        private val raiffeisenInputs: List<BankImportInput> = listOf(RaiffeisenLogin, Password, Date)

        // The when is an expression with no else branch, so it must cover every BankID, and any
        // new BankID entry needs a name here.
        fun bankName(bankID: BankID): String {
            return when (bankID) {
                BankID.SBERBANK -> "Сбербанк"
                BankID.TINKOFF -> "Тинькофф Банк"
                BankID.VTB -> "ВТБ"
                BankID.ALFABANK -> "Альфа-банк"
                BankID.SBERBANK_WEB -> "Сбербанк веб"
                BankID.VTB_WEB -> "ВТБ веб"
                BankID.GAZPROM -> "Газпромбанк"
                BankID.RAIFFEISEN -> "Райффайзен банк веб"
                BankID.RAIFFEISEN_REST -> "Райффайзен банк"
            }
        }

        // Builds a new map on every call; the four web-style IDs all point to the same
        // webImportInputs list, while ALFABANK gets alfaInputs.
        fun banksInputs(): Map<BankID, List<BankImportInput>> {
            return mapOf(
                BankID.SBERBANK to sberInputs,
                BankID.TINKOFF to tinkoffInputs,
                BankID.VTB to vtbInputs,

                BankID.ALFABANK to alfaInputs,
                BankID.RAIFFEISEN_REST to raiffeisenInputs,
                BankID.SBERBANK_WEB to webImportInputs,
                BankID.VTB_WEB to webImportInputs,
                BankID.GAZPROM to webImportInputs,
                BankID.RAIFFEISEN to webImportInputs,
            )
        }

        // Each call rebuilds the map through banksInputs, and an ID missing from it yields an
        // empty list instead of null.
        fun bankInputs(bankID: BankID): List<BankImportInput> {
            return banksInputs()[bankID] ?: emptyList()
        }
    }
}
