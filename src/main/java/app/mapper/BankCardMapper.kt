package app.mapper

import app.model.BankCard
import app.model.BankProductStateConverter
import com.lanbevan.database.entity.BankCardEntity

object BankCardMapper {

    /**
     * Arguments are positional, so their order must match the BankCard constructor; the state goes
     * through BankProductStateConverter.
     */
    fun toModel(entity: BankCardEntity): BankCard {
        with(entity) {
            return BankCard(
                id,
                cardNumber,
                createdAt,
                expirationMonth,
                expirationYear,
                isDeleted,
                cvc,
                cardDebitLimit,
                cardCreditLimit,
                BankProductStateConverter.toBankProductState(entity.state),
            )
        }
    }

    /**
     * A null entity gives null instead of throwing.
     */
    fun toModelOrNull(entity: BankCardEntity?): BankCard? = entity?.let(::toModel)
}
