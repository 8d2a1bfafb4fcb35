package com.lanbevan.bankimport.eb_auth

/** The last URL the web view reached, handed in when the screen resumes. */
data class AuthUrlReceived(val url: String) : AuthEvent()
