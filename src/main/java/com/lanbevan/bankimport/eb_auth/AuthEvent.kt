/*
 * Base type of the events the bank authorization view model handles.
 */
package com.lanbevan.bankimport.eb_auth

abstract class AuthEvent
