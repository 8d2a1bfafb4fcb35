/*
 * Renders the subscription and payment-method part of a settings screen from a stream of
 * ProfileSubscriptionUiModel values, and turns taps into actions sent to a view model. The view
 * model comes from Koin on first use. After construction, a main-thread post registers a lifecycle
 * observer that subscribes to the view model's state and adds the subscription to the observer's
 * disposables. Each emitted model goes through updateSubscriptionViews, which sets the text,
 * colours and visibility of the views and rebinds click listeners so they capture the latest
 * model's ids. For non-common licenses, resolveLicenseLabel builds the license text by choosing
 * format arguments from the active flag, license type and unlimited flag.
 */
package com.lanbevan.coinkeeper3.presentation.profile.subscription

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import app.databinding.SettingsFragmentBinding
import app.resources2.ColorRes
import app.resources2.DrawableResources
import com.lanbevan.coinkeeper3.presentation.common.PaymentTypeUI
import com.lanbevan.coinkeeper3.presentation.profile.subscription.controller.SubscriptionControllerViewModel
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.recycler.common.ActivityResources
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.domain.model.LicenseType
import io.reactivex.rxkotlin.addTo
import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.getKoin

class ProfileSubscriptionUiDelegate(
    activity: BaseActivity,
    private val binding: SettingsFragmentBinding,
) : ActivityResources(activity) {

    // Resolved lazily from the DI container, with the activity as parameter
    private val viewModel: SubscriptionControllerViewModel by lazy {
        // The spread of this empty array adds nothing, so the parameter list ends up holding only
        // the activity.
        val params: () -> Array<Any> = { emptyArray() }
        InjectorHolder.injector.application.getKoin()
            .get(SubscriptionControllerViewModel::class, null) { parametersOf(activity, *params()) }
    }

    /**
     * A one-character string built from a code point; it is appended to the title for common
     * licenses.
     */
    private val boltSymbol = String(Character.toChars(0x26A1))

    /**
     * The init block only posts, so the lazy view model is not looked up while this object is
     * being constructed.
     */
    init {
        // Observes the state for the activity's lifetime, registered from the main thread
        Handler(Looper.getMainLooper()).post {
            activity.lifecycle.addObserver(RxLifecycleObserver { disposables ->
                viewModel.state.subscribe { updateSubscriptionViews(it) }.addTo(disposables)
            })
        }
    }

    /**
     * Visibility is assigned on both branches for most views, so a model that hides something
     * undoes what an earlier emission showed.
     */
    private fun updateSubscriptionViews(model: ProfileSubscriptionUiModel) {
        val context = activity

        binding.subscriptionTitleView.run {
            val text = resources.getText(model.title)
            setText(
                when (model.isCommonLicense) {
                    // With title text T, a common license shows T, a space and then the symbol;
                    // any other license shows T unchanged.
                    true -> "$text $boltSymbol"
                    else -> text
                }
            )
        }

        binding.subscriptionTextView.run {
            // A common license shows the raw name resource; every other license passes through
            // resolveLicenseLabel to fill in type and expiration.
            val text = when (model.isCommonLicense) {
                true -> resources.getText(model.name)
                else -> resolveLicenseLabel(model)
            }
            setText(text)

            setTextColor(
                when (model.isRedName) {
                    true -> getColor(ColorRes.lipstick)
                    else -> getColor(ColorRes.text_color_primary)
                }
            )
        }

        binding.extendView.run {
            setText(resources.getText(model.extendText))
            visibility = when (model.isExtendVisible) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            // The platinum styling applies the gray selector background, a light blue-gray tint
            // and black text on top of the extend button.
            if (model.isPlatinumExtendVisible) {
                background = getDrawable(DrawableResources.selector_gray_button)
                backgroundTintList = context.getColorStateList(ColorRes.light_blue_gray_button)
                setTextColor(Color.BLACK)
            }

            setOnDebouncedClickListener {
                viewModel.dispatch(Extend)
            }
        }

        // This layout follows isPlatinumExtendVisible, while extendView above follows
        // isExtendVisible.
        binding.extendSubscriptionLayout.run {
            visibility = when (model.isPlatinumExtendVisible) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }

        binding.extendSubscriptionButton.run {
            setOnDebouncedClickListener {
                viewModel.dispatch(ExtendSubscription)
            }
        }

        binding.cancelAutoRenewal.run {
            // The button appears only when the model carries a subscription id, and the dispatched
            // action carries that same id.
            if (model.subscriptionId != null) {
                visibility = View.VISIBLE
                setOnDebouncedClickListener {
                    viewModel.dispatch(CancelAutoRenewal(model.subscriptionId))
                }
            } else {
                visibility = View.GONE
            }
        }

        // The remove listener is bound only when the token has an id and a payment type is
        // present; the action's subscriptionId may still be null.
        model.token?.tokenId?.let { tokenId ->
            model.paymentType?.let { paymentType ->
                binding.remove.setOnDebouncedClickListener {
                    viewModel.dispatch(
                        RemovePaymentType(
                            tokenId,
                            paymentType,
                            model.subscriptionId
                        )
                    )
                }
            }
        }

        // The payment section appears for any payment type other than null or NONE.
        if (!listOf(null, PaymentTypeUI.NONE)
                .contains(model.paymentType)
        ) {
            // The list check does not smart-cast, so the cast is needed; null has already been
            // excluded by the condition above.
            val paymentType = model.paymentType as PaymentTypeUI

            with(binding) {
                paymentMethodContainer.visibility = View.VISIBLE
                remove.visibility = View.VISIBLE
                paymentMethodMessage.visibility = View.VISIBLE
                paymentMethodMessage.text =
                    paymentType.getTitle(root.context, model.token?.lastFour)
                // The icon goes on the start side; zero for the other three sides means no
                // drawable there.
                paymentMethodMessage.setCompoundDrawablesWithIntrinsicBounds(
                    paymentType.iconId,
                    0,
                    0,
                    0
                )
            }
        } else {
            binding.paymentMethodContainer.visibility = View.GONE
        }
    }

    /**
     * This binds the extend action before any state arrives; updateSubscriptionViews binds the
     * same action again on each emission.
     */
    override fun initViews() {
        binding.extendView.setOnDebouncedClickListener {
            viewModel.dispatch(Extend)
        }
    }

    /**
     * An inactive license formats name with the expiration date. An active one branches on type
     * and isUnlimited, and any type outside the four listed throws. For example, an active PLUS
     * that is not unlimited calls getString(name, typeName, expirationDate).
     */
    private fun resolveLicenseLabel(model: ProfileSubscriptionUiModel): String {
        val expirationDate = model.expirationDate

        val name = model.name

        return when (model.isActive) {
            true -> {
                val type = model.type
                val isUnlimited = model.isUnlimited
                when (model.type) {
                    LicenseType.PREMIUM -> {
                        when (isUnlimited) {
                            // PREMIUM formats with type.name, while the other three types use
                            // typeName.
                            true -> getStringWithType(name, type.name)
                            else -> getStringWithExpiration(name, expirationDate)
                        }
                    }
                    LicenseType.PLUS -> {
                        when (isUnlimited) {
                            true -> getStringWithType(name, type.typeName)
                            else -> getStringWithTypeAndExpiration(name, type.typeName, expirationDate)
                        }
                    }
                    LicenseType.PLATINUM -> {
                        when (isUnlimited) {
                            true -> getStringWithType(name, type.typeName)
                            else -> getStringWithTypeAndExpiration(name, type.typeName, expirationDate)
                        }
                    }
                    LicenseType.PLATINUM_NEXT -> {
                        when (isUnlimited) {
                            true -> getStringWithType(name, type.typeName)
                            else -> getStringWithTypeAndExpiration(name, type.typeName, expirationDate)
                        }
                    }
                    else -> throw IllegalArgumentException("ResolveName")
                }
            }
            else -> getStringWithExpiration(name, expirationDate)
        }
    }

    /**
     * These helpers pass format arguments to getString in the order the string resource's
     * placeholders expect.
     */
    private fun getStringWithType(res: Int, type: String): String {
        return activity.getString(res, type)
    }

    private fun getStringWithExpiration(res: Int, expirationDate: String): String {
        return activity.getString(res, expirationDate)
    }

    /**
     * The type comes first and the expiration date second, matching the two-placeholder resources
     * used for PLUS and the platinum types.
     */
    private fun getStringWithTypeAndExpiration(
        res: Int,
        type: String,
        expirationDate: String,
    ): String {
        return activity.getString(res, type, expirationDate)
    }

}
