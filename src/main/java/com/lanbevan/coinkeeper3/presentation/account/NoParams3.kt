/*
 * Supplies an empty parameter array, freshly allocated on each call.
 */
package com.lanbevan.coinkeeper3.presentation.account

object NoParams3 : Function0<Array<Any>> {
  override operator fun invoke(): Array<Any>{
    return arrayOf()
  }
}
