/*
 * Returns a new, empty array each time as extra parameters.
 */
package com.lanbevan.coinkeeper3.presentation.account

object NoParams5 : Function0<Array<Any>> {
  override operator fun invoke(): Array<Any>{
    return arrayOf()
  }
}
