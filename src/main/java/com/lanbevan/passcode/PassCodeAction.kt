/*
 * Declares an empty sealed base type for pass-code actions.
 */
package com.lanbevan.passcode

sealed class PassCodeAction
