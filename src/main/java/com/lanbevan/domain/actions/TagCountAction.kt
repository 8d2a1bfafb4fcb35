/*
 * Publishes the number of expense or income category tags as a stream. It emits one count when
 * subscribed, then recounts on the io scheduler each time the entity monitor reports a TagEntity
 * change, and repeated counts are suppressed.
 */
package com.lanbevan.domain.actions

import io.reactivex.Observable
import com.lanbevan.database.EntityMonitor
import com.lanbevan.database.dao.TagDAO
import com.lanbevan.database.entity.TagEntity
import com.lanbevan.database.entity.TagKind
import com.lanbevan.domain.utils.TypeFilter
import model.DaoEntity
import com.lanbevan.domain.utils.observeTypes
import io.reactivex.schedulers.Schedulers
class TagCountAction(
    private val entityMonitor: EntityMonitor,
    private val tagDao: TagDAO
) {

    fun observeCategoryCount(isExpense:Boolean): Observable<Int> {
        return Observable.merge(
            Observable.fromCallable { tagDao.listByKindAndIsCategory(if (isExpense) TagKind.EXPENSE else TagKind.INCOME, true, false, false).size }
                .subscribeOn(Schedulers.io()),
            entityMonitor.observeTypes()
                .observeOn(Schedulers.io())
                .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(TagEntity::class.java)))
                .map { tagDao.listByKindAndIsCategory(if (isExpense) TagKind.EXPENSE else TagKind.INCOME, true, false, false).size }
        ).distinctUntilChanged()
    }

}
