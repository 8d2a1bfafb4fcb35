/*
 * Builds an AccountController from an account id, predefined account params and an extra argument
 * string.
 */
package com.lanbevan.coinkeeper3.presentation.account.controller;

import app.model.PredefinedAccountParams;

public interface ControllerFactory {

    AccountController create(String accountId, PredefinedAccountParams predefinedAccountParams, String argument);
}
