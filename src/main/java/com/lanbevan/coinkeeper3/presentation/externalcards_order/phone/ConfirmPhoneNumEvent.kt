/*
 * Root of the sealed event type that ConfirmPhoneNumViewModel.handleEvent switches over.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.phone

sealed class ConfirmPhoneNumEvent
