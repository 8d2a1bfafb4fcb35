/*
 * Reads the screen type stored as a Serializable in an argument bundle.
 */
package com.lanbevan.coinkeeper3.presentation.category.list

import android.os.Bundle
import com.lanbevan.domain.model.CategoriesScreenType

internal object TypeArgGetter : (Bundle, String) -> CategoriesScreenType {
    /**
     * A missing key gives null, which the non-null cast rejects with an exception.
     */
    override fun invoke(bundle: Bundle, argName: String) =
        bundle.getSerializable(argName) as CategoriesScreenType
}
