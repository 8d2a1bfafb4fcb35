package category

import android.os.Parcelable
import app.budget.ui.Icon
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * A category as the quick-start wizard shows it: picked in the categories step, then handed (as a
 * parcel) to the budgets step, where expectedAmount fills the budget field.
 */
@Parcelize
data class Category(
    val id: String,
    val name: String,
    val icon: Icon,
    val isSelected: Boolean = false,
    val isLocked: Boolean = false,
    val isHidden: Boolean = false,
    val iconUrl: String? = null,
    val expectedAmount: BigDecimal? = null,
    val currency: String = ""
) : Parcelable {
    val budget: BigDecimal? get() = expectedAmount
}
