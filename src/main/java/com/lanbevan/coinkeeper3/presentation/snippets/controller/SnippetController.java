package com.lanbevan.coinkeeper3.presentation.snippets.controller;

import com.lanbevan.coinkeeper3.presentation.snippets.SnippetUpdate;
import com.lanbevan.domain.analytics.PitchFromScreen;

import be.p_2;
import snippets.AccountsUiModel;
import snippets.BankImportUiModel;
import snippets.SnippetNavigation;
import snippets.SnippetsUiModel;

/**
 * Exposes several streams plus a single entry point for updates.
 */
public interface SnippetController {
    p_2<SnippetsUiModel> getState();
    p_2<SnippetNavigation> observeNavigation();
    p_2<BankImportUiModel> observeDialogs();
    p_2<AccountsUiModel> observeAlerts();
    p_2<PitchFromScreen> observePitch();

    /**
     * Answers per snippet id; callers query each snippet separately.
     */
    boolean isEnabled(String snippetId);

    /**
     * All updates enter through this one method.
     */
    void dispatch(SnippetUpdate update);
}
