package com.lanbevan.coinkeeper3.presentation.account.controller

import com.lanbevan.domain.model.CardTemplate
import java.math.BigDecimal

internal data class NameChanged(val name: String) : AccountAction()

internal data class TemplateSelected(val template: CardTemplate) : AccountAction()

internal data class BalanceUpdated(val template: CardTemplate) : AccountAction()

internal data class ColorChanged(val color: String) : AccountAction()

internal data class ProfileCurrencyLoaded(val currency: String) : AccountAction()

internal data class SaveFailed(val error: String) : AccountAction()

internal data class OnboardingBalanceConfirmed(val balance: BigDecimal) : AccountAction()
