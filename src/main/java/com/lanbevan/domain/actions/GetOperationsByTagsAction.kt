/*
 * Builds, for a date window and category type, a live list of operations grouped by their tag
 * names. getOperationsByTags packs its arguments into a RequestArgs key and hands it to
 * sharedRequest. The sharedRequest load lambda queries the operation view DAO, maps each row
 * through OperationMapper and groups the results. The query runs once up front on the io scheduler
 * and again after each change notification for OperationEntity or TagEntity, with equal
 * consecutive results dropped.
 */
package com.lanbevan.domain.actions

import model.DaoEntity
import io.reactivex.Observable
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.OperationViewDAO
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.database.entity.TagEntity
import com.lanbevan.domain.mapper.OperationMapper
import com.lanbevan.domain.model.CategoryType
import com.lanbevan.domain.utils.TypeFilter
import com.lanbevan.domain.utils.observeTypes
import com.lanbevan.domain.utils.shared_request.SharedObservableRequest
import app.model.TagGroupedOperations
import io.reactivex.schedulers.Schedulers
import java.util.Date

class GetOperationsByTagsAction(
    private val entityMonitor: DatabaseLifecycleListener,
    private val operationViewDAO: OperationViewDAO,
    private val operationMapper: OperationMapper
) {

    fun getOperationsByTags(
        leftEdgeDate: Date,
        rightEdgeDate: Date,
        type: CategoryType
    ): Observable<List<TagGroupedOperations>> {
        // RequestArgs is a data class, so two calls with equal dates and an equal type produce
        // equal keys for sharedRequest.
        return sharedRequest.observe(RequestArgs(leftEdgeDate, rightEdgeDate, type))
    }

    /* PRIVATE SECTION */
    private data class RequestArgs(
        val leftEdgeDate: Date,
        val rightEdgeDate: Date,
        val type: CategoryType
    )

    private val sharedRequest =
        SharedObservableRequest<RequestArgs, List<TagGroupedOperations>>(load = { requestArgs ->
            Observable.merge(
                Observable.fromCallable {
                    // Only the type's isExpense flag reaches the query, so CategoryType values
                    // with the same flag fetch the same rows. Each row is mapped with the whole
                    // fetched list as operationListForPairing, so the mapper only sees operations
                    // from the same window and flag.
                    operationViewDAO.listInDates(
                        requestArgs.leftEdgeDate,
                        requestArgs.rightEdgeDate,
                        requestArgs.type.isExpense
                    )
                        .let { list ->
                            list.map { op ->
                                operationMapper.map(
                                    operationViewEntity = op,
                                    operationListForPairing = list
                                )
                            }
                        }
                        .groupBy { operation ->
                            operation.tagNames
                        }.map { (tag, operations) ->
                            TagGroupedOperations(tag, operations)
                        }
                }.subscribeOn(Schedulers.io()),
                entityMonitor.observeTypes().observeOn(Schedulers.io())
                    .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(OperationEntity::class.java, TagEntity::class.java)))
                    .map {
                        // groupBy keeps keys in first-seen order and rows in fetched order:
                        // operations A(x), B(y), C(x) give groups x=[A, C] then y=[B]. This reload
                        // body repeats the initial query exactly, so both emissions can be
                        // compared by distinctUntilChanged.
                        operationViewDAO.listInDates(
                            requestArgs.leftEdgeDate,
                            requestArgs.rightEdgeDate,
                            requestArgs.type.isExpense
                        )
                            .let { list ->
                                list.map { op ->
                                    operationMapper.map(
                                        operationViewEntity = op,
                                        operationListForPairing = list
                                    )
                                }
                            }
                            .groupBy { operation ->
                                operation.tagNames
                            }.map { (tag, operations) ->
                                TagGroupedOperations(tag, operations)
                            }
                    }
            ).distinctUntilChanged()
        })
    /* PRIVATE SECTION */
}
