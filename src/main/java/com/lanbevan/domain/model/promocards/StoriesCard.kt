/*
 * A sealed Serializable base, so its subclasses, such as PromoCard and WizardCard, must stay in
 * this package and module.
 */
package com.lanbevan.domain.model.promocards

import java.io.Serializable

sealed class StoriesCard : Serializable
