package com.lanbevan.domain.utils

import model.DaoEntity
import io.reactivex.functions.Predicate
import java.util.Collections

class TypeFilter<T : Any>(private val types: Array<Class<out DaoEntity>>) : Predicate<T> {
  /**
   * An element that is not a collection fails the cast with ClassCastException.
   */
  override fun test(t: T): Boolean = matches(t as Collection<Class<out DaoEntity>>)

  // An empty filter matches everything, otherwise at least one of the given types must be present
  fun matches(types: Collection<Class<out DaoEntity>>) = this.types.isEmpty() || !Collections.disjoint(this.types.toList(), types)
}
