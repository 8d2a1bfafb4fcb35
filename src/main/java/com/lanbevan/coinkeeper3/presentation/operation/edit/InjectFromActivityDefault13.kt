/*
 * Supplies the default extra injection parameters: a new empty array each call.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit

public object InjectFromActivityDefault13 : () -> Array<Any?> {
  public override fun invoke(): Array<Any?> = emptyArray<Any?>()
}
