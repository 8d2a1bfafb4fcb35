/*
 * Contract for a snippet screen controller: UI state, bank import dialogs, account alerts, pitch
 * sources and subscription state flow out as RxJava Observables. A caller subscribes to these
 * streams, sends updates back in through dispatch, and queries by id whether a given snippet is
 * enabled.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.controller;

import com.lanbevan.coinkeeper3.presentation.snippets.SnippetUpdate;
import com.lanbevan.domain.analytics.PitchFromScreen;

import io.reactivex.Observable;
import onboarding.SubscriptionState;
import snippets.SnippetsAccountUiModel;
import snippets.SnippetsBankImportUiModel;
import snippets.SnippetsUiModel;

public interface SnippetController {
    Observable<SnippetsUiModel> getState();
    Observable<SnippetsBankImportUiModel> observeDialogs();
    Observable<SnippetsAccountUiModel> observeAlerts();
    Observable<PitchFromScreen> observePitch();
    Observable<SubscriptionState> getSubscriptionState();

    boolean isEnabled(String snippetId);

    void dispatch(SnippetUpdate update);
}
