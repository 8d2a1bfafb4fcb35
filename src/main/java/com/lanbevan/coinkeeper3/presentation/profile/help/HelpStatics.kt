/*
 * Closed set of events that HelpViewModel.handleEvent dispatches on.
 */
package com.lanbevan.coinkeeper3.presentation.profile.help

sealed class HelpStatics
