/*
 * Carries the fields extracted from one bank SMS plus the target account's currency.
 */
package app.sms

import com.lanbevan.domain.model.Sign
import java.math.BigDecimal
import java.util.Date

data class ParsedSms(
    val date: Date,
    val amount: BigDecimal,
    val currency: String,
    val sign: Sign,
    val merchant: String,
    val accountCurrency: String
)
