/*
 * Wraps a mutable list of card templates in a data class.
 */
package com.lanbevan.iconselector

import com.lanbevan.domain.model.CardTemplate

data class TemplatesContainer(
    var templates: List<CardTemplate>
)
