/*
 * Turns a DatabaseLifecycleListener into an Observable of entity-type collections. Each
 * subscription makes its own TableRegistry, hands it to onUpgrade, and emits every registerTables
 * call. On dispose, that same registry is passed to onCreate.
 */
package com.lanbevan.domain.utils

import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.TableRegistry
import model.DaoEntity
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

fun DatabaseLifecycleListener.observeTypes(): Observable<Collection<Class<out DaoEntity>>> =
  Observable.create { subscribeListener(this, it) }

private fun subscribeListener(
  typesStream: DatabaseLifecycleListener,
  it: ObservableEmitter<Collection<Class<out DaoEntity>>>
) {
  val listener = object : TableRegistry {
    override fun registerTables(types: Collection<Class<out DaoEntity>>) {
      // Calls that arrive after disposal are dropped.
      if (!it.isDisposed) {
        it.onNext(types)
      }
    }
  }

  typesStream.onUpgrade(listener)
  it.setCancellable { unsubscribeListener(typesStream, listener) }
}

private fun unsubscribeListener(typesStream: DatabaseLifecycleListener, listener: TableRegistry) {
  typesStream.onCreate(listener)
}
