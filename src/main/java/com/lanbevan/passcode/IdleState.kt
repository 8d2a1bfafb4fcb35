package com.lanbevan.passcode

/**
 * There is one shared instance. The private constructor prevents any other, so an identity check
 * against INSTANCE identifies this state.
 */
object IdleState : PassCodeUtils()
