/*
 * Action that carries an account, its available colors and card template suggestions, plus two
 * flags: bank import preference and license permission.
 */
package com.lanbevan.coinkeeper3.presentation.account.controller

import app.model.Account
import com.lanbevan.domain.model.CardTemplate

internal data class InitialDataAction(val account: Account, val colors: List<String>, val suggestions: List<CardTemplate>,
                                      val isBankImportPreferred: Boolean, val isImportAllowedByLicense: Boolean): AccountAction()
