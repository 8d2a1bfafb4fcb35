/*
 * Converts the bank API's account and card records into the app's Account model. Each record keeps
 * its id as a string, its name, balance and currency. The account number is the only sync id, and
 * the list is empty when the number is null.
 */
package app.bank.connect

import com.lanbevan.bankimport.raiffeisen.model.response.Account as AccountDto
import com.lanbevan.bankimport.raiffeisen.model.response.Card
import com.lanbevan.bankimport.model.Account

/**
 * savings is true only when the DTO type is exactly "SAVING".
 */
fun AccountDto.toSavingAccount(): Account {
    return Account(
        id = id.toString(),
        type = "checking",
        savings = type == "SAVING",
        title = name,
        balance = balance,
        instrument = currency,
        syncIds = listOfNotNull(number),
    )
}

/**
 * Cards become "ccard" accounts, and savings is not passed, so it takes whatever default Account
 * declares.
 */
fun Card.toAccount(): Account {
    return Account(
        id = id.toString(),
        type = "ccard",
        title = name,
        balance = balance,
        instrument = currency,
        syncIds = listOfNotNull(number),
    )
}
