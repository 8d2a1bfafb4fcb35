/*
 * Gives each pager position its own page data stream by forwarding the position and this view
 * model's fixed category filter to DonutPageDataInteractor.
 */
package com.lanbevan.statistics.donut

import app.statistics.model.CategoryFilter
import io.reactivex.Observable
import com.lanbevan.core.viewmodel.DisposableViewModel

class DonutPageViewModel(
    private val interactor: DonutPageDataInteractor,
    val type: CategoryFilter
) : DisposableViewModel() {

    fun getPageData(position: Int): Observable<DonutPageData> {
        return interactor.observePage(position, type)
    }
}
