/*
 * Declares AccountBase, a sealed type with no members of its own.
 */
package com.lanbevan.coinkeeper3.presentation.account.controller

sealed class AccountBase
