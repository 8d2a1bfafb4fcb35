/*
 * Declares the sealed type that detach receives and forwards unchanged to the detach listener.
 */
package com.lanbevan.passcode.unlock

internal sealed class DetachReason
