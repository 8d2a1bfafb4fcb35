/*
 * Stores the screen type in an argument bundle as a Serializable, the counterpart of
 * TypeArgGetter.
 */
package com.lanbevan.coinkeeper3.presentation.category.list

import android.os.Bundle
import com.lanbevan.domain.model.CategoriesScreenType

internal object TypeArgSetter : (Bundle, String, CategoriesScreenType) -> Unit {
    override fun invoke(bundle: Bundle, argName: String, value: CategoriesScreenType) {
        bundle.putSerializable(argName, value)
    }
}
