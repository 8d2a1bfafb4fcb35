/*
 * Base type for the events the account-selection view model dispatches on.
 */
package com.lanbevan.accounts

abstract class AccountEvent
