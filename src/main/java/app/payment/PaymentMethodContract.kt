package app.payment

import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.utils.StringResource
import com.lanbevan.grpc.QuasaviaToken
import app.model.TariffInfo
import quasavia.ThreeDSChallenge

/**
 * Implemented by PaymentMethodRoute; RouteModule binds it.
 */
interface PaymentMethodContract {
    fun show3DS(require3DS: ThreeDSChallenge)

    fun showThrowableError(throwable: Throwable)

    fun dismissFragment(tag: String)

    fun openScreen(tag: String)

    fun showSmsBilling(
        tariffInfo: TariffInfo,
        tariffScreenShownCachedEvent: List<Pair<Param, String>>,
        title: StringResource,
        subtitle: StringResource,
    )

    fun showErrorMessage(messageResId: Int)

    fun closeDialog()

    fun openTermsPage()

    fun showInvalidEmail()

    fun confirmCardPayment(token: QuasaviaToken, doOnPositive: () -> Unit)

    fun showTariffScreen(tariffInfo: TariffInfo, tariffScreenShownCachedEvent: List<Pair<Param, String>>)

    fun showRegisterDialog(onEnterCode: (String?) -> Unit)

    fun showSuccess(tariffInfo: TariffInfo)
}
