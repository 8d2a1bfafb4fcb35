/*
 * Streams budgeted tag views for a date interval. Each method queries once on the io scheduler,
 * then re-queries on io whenever the database listener reports a change that passes the filter for
 * operation, tag or budget entities. Rows are mapped through TagBudgetMapper, and results equal to
 * the previous emission are dropped.
 */
package com.lanbevan.domain.actions

import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.TagViewDAO
import com.lanbevan.database.entity.BudgetEntity
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.database.entity.TagEntity
import com.lanbevan.domain.utils.TypeFilter
import com.lanbevan.domain.utils.observeTypes
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import app.mapper.TagBudgetMapper
import app.model.TagCategory
import java.util.Date

class TagViewStreamProvider(
    private val entityMonitor: DatabaseLifecycleListener,
    private val tagViewDAO: TagViewDAO,
    private val mapper: TagBudgetMapper,
) {

    fun observeTagView(
        id: String,
        start: Date,
        end: Date,
    ): Observable<TagCategory> {
        // Operations, tags and budgets all feed the tag view, so a change to any of them triggers
        // a re-read.
        val types = arrayOf(OperationEntity::class.java, TagEntity::class.java, BudgetEntity::class.java)
        return Observable.merge(
            Observable.fromCallable {
                // The !! throws NullPointerException when no tag view matches the id and interval,
                // and the stream ends with that error.
                mapper.toBudgetedTag(tagViewDAO.findByIdAndDateInterval(id, start, end)!!)
            }.subscribeOn(Schedulers.io()),
            entityMonitor.observeTypes()
                .observeOn(Schedulers.io())
                .filter(TypeFilter(types))
                .map {
                    mapper.toBudgetedTag(tagViewDAO.findByIdAndDateInterval(id, start, end)!!)
                }
        ).distinctUntilChanged()
    }

    fun observeTagViewList(
        idList: List<String>,
        start: Date,
        end: Date,
    ): Observable<List<TagCategory>> {
        val types = arrayOf(OperationEntity::class.java, TagEntity::class.java, BudgetEntity::class.java)
        return Observable.merge(
            Observable.fromCallable {
                tagViewDAO.findListByIdAndDateInterval(idList, start, end)
                    .map {
                        mapper.toBudgetedTag(it)
                    }
            }.subscribeOn(Schedulers.io()),
            entityMonitor.observeTypes()
                .observeOn(Schedulers.io())
                .filter(TypeFilter(types))
                .map {
                    tagViewDAO.findListByIdAndDateInterval(idList, start, end)
                        .map {
                            mapper.toBudgetedTag(it)
                        }
                }
        ).distinctUntilChanged()
    }
}
