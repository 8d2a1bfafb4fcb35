/*
 * Holds the main screen promo banner state and reacts to banner UI events. When created, and again
 * after each close, it takes one promo-with-banner value from the use case on the io scheduler.
 * That value fills id, link, presenter, optional bitmap and HTML and resets promoBannerShown, or
 * clears only the id for an empty promo. Events from the delegate mark the promo, send tracking
 * events or open the link. PromoBannerLoading is the one event that sets promoBannerShown, and all
 * subscriptions are held in the base class's compositeDisposable.
 */
package com.lanbevan.coinkeeper3.presentation.main.promoBanner

import android.graphics.Bitmap
import com.lanbevan.coinkeeper3.presentation.main.router.MainRouter
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.usecase.PromoBannerUseCase
import com.lanbevan.domain.usecase.PromoPlace
import com.lanbevan.domain.utils.PreferencesStore
import io.reactivex.rxkotlin.addTo
import app.resources3.Some

class PromoBannerViewModel (
    private val schedulers: SchedulerProvider,
    private val promoBannerUseCase: PromoBannerUseCase,
    private val router: MainRouter,
    private val platformInfo: PreferencesStore
) : StatefulViewModel<PromoBannerUiModel, PromoBannerUiStateBase>(schedulers) {

    init {
        // Loading starts at construction, so the first state observer receives the banner without
        // asking for it.
        loadPromoBanner()
    }

    private fun trackBannerShown(link: String) {
        promoBannerUseCase.trackEvent(
            EventName.BANNER_PROMO_SHOWN,
            Value.MAIN_SCREEN,
            link
        )
    }

    private fun loadPromoBanner() {
        // firstOrError takes one value; a stream that completes before emitting ends in an error
        // handled by UpdateErrorLogger.
        promoBannerUseCase
            .observePromoWithBanner(PromoPlace.MAIN_SCREEN)
            .firstOrError()
            .subscribeOn(schedulers.io())
            .applySingleSchedulers()
            .subscribe(
                { (promo, bannerOptional) ->
                    if (promo.isEmpty()) {
                        updateState {
                            // Only the id is cleared and the other fields keep their old values;
                            // the delegate hides the banner whenever the id is empty.
                            it.copy(promoBannerId = "")
                        }
                    } else {
                        updateState {
                            it.copy(
                                promoBannerId = promo.id,
                                promoBannerLink = promo.link,
                                promoPresenter = promo.presenter,
                                promoBanner = (bannerOptional as? Some<Bitmap>)?.value,
                                promoBannerHtmlLink = promo.bannerBackgroundHtml,
                                promoBannerShown = false)
                        }

                    }
                }, UpdateErrorLogger)
            .addTo(compositeDisposable)
    }

    override fun handleEvent(event: PromoBannerUiStateBase) {
        // Close: marks this promo shown for the main screen, tracks the close with the current
        // link, then reloads so the next promo replaces it.
        if (event == PromoBannerEmpty.INSTANCE) {
            val currentState = this.currentState!!
            promoBannerUseCase.markPromoShown(PromoPlace.MAIN_SCREEN, currentState.promoBannerId)
            promoBannerUseCase.trackEvent(
                EventName.BANNER_PROMO_CLOSE_BTN,
                Value.MAIN_SCREEN,
                currentState.promoBannerLink
            )
            loadPromoBanner()
        } else if (event == PromoBannerShown.INSTANCE) {
            val currentState = this.currentState!!
            val link = currentState.promoBannerLink
            promoBannerUseCase.trackEvent(
                EventName.BANNER_PROMO_OPEN_BTN,
                Value.MAIN_SCREEN,
                link
            )
            // Opens the promo link with the presenter stored in the state.
            router.openUrl(link, currentState.promoPresenter)
        } else if (event == PromoBannerLoading.INSTANCE) {
            updateState {
                val id = it.promoBannerId
                // promoIdCache holds the last id tracked as shown, so going from A to A sends no
                // tracking event while going from A to B sends one.
                if (it.promoIdCache != id) {
                    trackBannerShown(it.promoBannerLink)
                }
                promoBannerUseCase.markPromoDismissed(PromoPlace.MAIN_SCREEN, id)
                it.copy(
                    promoIdCache = id,
                    promoBannerShown = true
                )
            }
        } else if (event == PromoBannerDismissed.INSTANCE) {
            // Reads the current state once and tracks the banner as shown again only when a banner
            // is present and the repeat setting is enabled.
            state()
                .firstOrError()
                .filter {
                    it.promoBannerId.isNotEmpty() && platformInfo.isRepeatEnabled
                }
                .subscribe( { currentState ->
                    trackBannerShown(currentState.promoBannerLink)
                }, StateErrorLogger)
                .addTo(compositeDisposable)
        }
    }

    /**
     * Starts from an empty model until the first load writes a promo.
     */
    override fun createInitialState() = PromoBannerUiModel()

}
