package app.bank.connect

import dto.AccountDto
import dto.AccountSummaryDto
import com.lanbevan.bankimport.model.Account

/**
 * Second argument is true only when the DTO type is exactly "SAVING".
 */
fun AccountDto.toSavingAccount(): Account {
    return Account(
        id.toString(),
        type == "SAVING",
        name,
        balance,
    )
}

fun AccountSummaryDto.toAccount(): Account {
    return Account(
        id.toString(),
        name,
        balance,
    )
}
