/*
 * Passes each state from the view model's stream to the delegate's renderState; a null value
 * throws at !!.
 */
package com.lanbevan.coinkeeper3.presentation.main.promoBanner

import io.reactivex.functions.Consumer

class PromoBannerStateConsumer (private  val delegate: PromoBannerDelegate) : Consumer<PromoBannerUiModel> {

    override fun accept(o: PromoBannerUiModel?) {
        delegate.renderState(o!!)
    }
}
