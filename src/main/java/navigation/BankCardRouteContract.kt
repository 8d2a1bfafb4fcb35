package navigation

import app.model.TariffInfo
import com.lanbevan.domain.analytics.Param

/**
 * Implemented by BankCardNavigator; RouteModule binds it.
 */
interface BankCardRouteContract {
    fun openBankCard(tariffInfo: TariffInfo, tariffScreenShownCachedEvent: List<Pair<Param, String>>)
}
