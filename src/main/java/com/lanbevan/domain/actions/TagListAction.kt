/*
 * Provides tag lists for pickers and lookups. getTagOptions builds on a live stream of all tags
 * that re-reads the table on io whenever a TagEntity change is reported, and it suppresses
 * identical consecutive lists. With no category the list is sorted by lowercase name. A
 * TagCategory orders it by that category's tag rates, and any other category keeps the DAO order.
 * Every list ends as Tag models that carry only id and name. The remaining public methods are
 * direct synchronous DAO reads.
 */
package com.lanbevan.domain.actions

import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.MainTagTagDAO
import com.lanbevan.database.dao.TagDAO
import com.lanbevan.database.entity.MainTagTagEntity
import com.lanbevan.database.entity.TagEntity
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.utils.TypeFilter
import model.DaoEntity
import com.lanbevan.domain.utils.indexOfOrDefault
import com.lanbevan.domain.utils.observeTypes
import com.lanbevan.domain.utils.toLowerCaseUs
import app.model.Category
import app.model.Tag
import app.model.TagCategory

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.schedulers.Schedulers
class TagListAction(
    private val tagDAO: TagDAO,
    private val mainTagTagDAO: MainTagTagDAO,
    private val entityMonitor: DatabaseLifecycleListener,
    private val localData: LocalData
) {

    private val tagMapper = ObservableTransformer(::mapSingleToTagOptions)

    private fun sortByUsage(category: Category, tags: List<TagEntity>): List<TagEntity> {
        // Links are ordered by ascending rate, so a tag's position in tagIds is its rank.
        val tagIds: List<String> = mainTagTagDAO.list(category.id)
            .sortedWith(MainTagRateComparator())
            .map { it.tagId }
        // Tags without a link get Int.MAX_VALUE and therefore follow all linked tags. Ties are
        // broken by lowercase name. For example, with tagIds [b, a], the tags a, c, b sort as b,
        // a, c.
        return tags.sortedWith { tag1, tag2 ->
            val i: Int =
                tagIds.indexOfOrDefault(tag1.id, Int.MAX_VALUE)
                    .compareTo(tagIds.indexOfOrDefault(tag2.id, Int.MAX_VALUE))
            if (i == 0) {
                tag1.name.toLowerCaseUs()
                    .compareTo(tag2.name.toLowerCaseUs())
            } else {
                i
            }
        }
    }

    private fun listAllTagsAsync(): Observable<List<TagEntity>> {
        // One initial read is merged with a fresh read after each reported TagEntity change.
        // distinctUntilChanged compares whole lists by equality.
        return Observable.merge(
            Observable.fromCallable { tagDAO.listAllTags() }
                .subscribeOn(Schedulers.io()),
            entityMonitor.observeTypes()
                .observeOn(Schedulers.io())
                .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(TagEntity::class.java)))
                .map { tagDAO.listAllTags() },
        ).distinctUntilChanged()
    }

    private fun List<TagEntity>.toTagOptions() =
        map {
            Tag(id = it.id, name = it.name)
        }

    fun getTagOptions(category: Category?): Observable<List<Tag>> {
        return category
            ?.let { getTagsForCategory(category).compose(tagMapper) }
            ?: listAllTagsAsync()
                .map(::sortByName)
                .compose(tagMapper)
    }

    private fun sortByName(tags: List<TagEntity>) =
        tags.sortedWith { tag1, tag2 ->
            compareValues(
                tag1.name.toLowerCaseUs(),
                tag2.name.toLowerCaseUs()
            )
        }

    /**
     * Each emitted list triggers a synchronous fromCallable. For a TagCategory, that callable
     * queries mainTagTagDAO on the upstream io thread.
     */
    private fun getTagsForCategory(category: Category): Observable<List<TagEntity>> =
        listAllTagsAsync()
            .flatMap { buildCategoryTags(category, it) }

    private fun buildCategoryTags(
        category: Category,
        tags: List<TagEntity>
    ) = Observable.fromCallable {
        (category as? TagCategory)?.let { sortByUsage(it, tags) } ?: tags
    }

    private fun mapSingleToTagOptions(
        single: Observable<List<TagEntity>>
    ) = single.map { it.toTagOptions() }

    fun listExpenseTags() = tagDAO.listAllTagsExpense()

    fun listIncomeTags() = tagDAO.listAllTagsIncome()

    fun listTagsByIds(tagIds: List<String>): List<TagEntity> = tagDAO.listByIds(tagIds)

    /**
     * The search is scoped to localData.realProfileId.
     */
    fun listTagsByName(name: String): List<TagEntity> = tagDAO.listByNamePart(localData.realProfileId, name)

    class MainTagRateComparator : Comparator<MainTagTagEntity> {
        override fun compare(
            o1: MainTagTagEntity,
            o2: MainTagTagEntity,
        ): Int {
            // Ascending by rate. sortByUsage relies on this order to rank tags.
            return compareValues(o1.rate, o2.rate)
        }
    }
}
