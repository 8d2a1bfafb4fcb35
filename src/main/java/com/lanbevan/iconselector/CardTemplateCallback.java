/*
 * Single-method interface, so a lambda can receive the chosen CardTemplate.
 */
package com.lanbevan.iconselector;

import com.lanbevan.domain.model.CardTemplate;

public interface CardTemplateCallback {
    void onTemplateSelected(CardTemplate template);
}
