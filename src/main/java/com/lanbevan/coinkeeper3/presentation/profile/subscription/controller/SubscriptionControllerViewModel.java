/*
 * View-model contract for the subscription controller. It reuses the parent package's types:
 * SubscriptionAction values enter through dispatch, and ProfileSubscriptionUiModel states are
 * observed through getState.
 */
package com.lanbevan.coinkeeper3.presentation.profile.subscription.controller;

import io.reactivex.Observable;
import com.lanbevan.coinkeeper3.presentation.profile.subscription.ProfileSubscriptionUiModel;
import com.lanbevan.coinkeeper3.presentation.profile.subscription.SubscriptionAction;

public interface SubscriptionControllerViewModel {

    Observable<ProfileSubscriptionUiModel> getState();

    void dispatch(SubscriptionAction event);
}
