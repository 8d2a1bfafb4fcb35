/*
 * Declares an empty sealed base class; every subclass must share its module.
 */
package com.lanbevan.coinkeeper3.presentation.account

sealed class AccountScreenBase
