package discountnavigation

import com.lanbevan.domain.analytics.Param
import app.model.TariffInfo

/**
 * Implemented by SuggestDiscountLauncher; RouteModule binds it.
 */
interface SuggestDiscountNavigation {
    fun showSuggestDiscount(
        tariffInfo: TariffInfo,
        tariffScreenShownCachedEvent: List<Pair<Param, String>>
    )
}
