package com.lanbevan.domain.actions

import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.MainTagTagDAO
import com.lanbevan.database.dao.TagDAO
import com.lanbevan.database.entity.MainTagTagEntity
import com.lanbevan.database.entity.TagEntity
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.utils.TypeFilter
import com.lanbevan.domain.utils.indexOfOrDefault
import com.lanbevan.domain.utils.observeTypes
import com.lanbevan.domain.utils.toLowerCaseUs
import app.model.Category
import app.model.Tag
import app.model.TagCategory

class TagListAction(
    private val tagDAO: TagDAO,
    private val mainTagTagDAO: MainTagTagDAO,
    private val entityMonitor: DatabaseLifecycleListener,
    private val localData: LocalData
) {

    private val tagMapper = be.t_2(::mapSingleToTagOptions)

    /**
     * Orders tags by their position in this category's MainTag list, sorted by ascending rate.
     * Tags missing from that list rank as Int.MAX_VALUE and sort last. Ties, including all missing
     * tags, fall back to lower-case name order. Example: list [b, a] with tags a, b, c gives b, a,
     * c.
     */
    private fun sortByUsage(category: Category, tags: List<TagEntity>): List<TagEntity> {
        val tagIds: List<String> = mainTagTagDAO.list(category.id)
            .sortedWith(MainTagRateComparator())
            .map { it.tagId }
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

    private fun listAllTagsAsync(): be.p_2<List<TagEntity>> {
        return be.p_2.z0(
            be.p_2.r0 { tagDAO.listAllTags() }
                .g1(oe.a_2.c()),
            entityMonitor.observeTypes()
                .F0(oe.a_2.c())
                .b0(TypeFilter(*arrayOf(TagEntity::class.java)))
                .y0 { tagDAO.listAllTags() },
        ).J()
    }

    private fun List<TagEntity>.toTagOptions() =
        map {
            Tag(id = it.id, name = it.name)
        }

    /**
     * A null category returns all tags sorted by name. A TagCategory orders them by usage. Any
     * other Category keeps the DAO order.
     */
    fun getTagOptions(category: Category?): be.p_2<List<Tag>> {
        return category
            ?.let { getTagsForCategory(category).v(tagMapper) }
            ?: listAllTagsAsync()
                .y0(::sortByName)
                .v(tagMapper)
    }

    private fun sortByName(tags: List<TagEntity>) =
        tags.sortedWith { tag1, tag2 ->
            compareValues(
                tag1.name.toLowerCaseUs(),
                tag2.name.toLowerCaseUs()
            )
        }

    private fun getTagsForCategory(category: Category): be.p_2<List<TagEntity>> =
        listAllTagsAsync()
            .e0 { buildCategoryTags(category, it) }

    private fun buildCategoryTags(
        category: Category,
        tags: List<TagEntity>
    ) = be.p_2.r0 {
        (category as? TagCategory)?.let { sortByUsage(it, tags) } ?: tags
    }

    private fun mapSingleToTagOptions(
        single: be.p_2<List<TagEntity>>
    ) = single.y0 { it.toTagOptions() }

    fun listExpenseTags() = tagDAO.listAllTagsExpense()

    fun listIncomeTags() = tagDAO.listAllTagsIncome()

    fun listTagsByIds(tagIds: List<String>): List<TagEntity> = tagDAO.listByIds(tagIds)

    /**
     * Scoped to localData.realProfileId, while the other tag queries here take no profile.
     */
    fun listTagsByName(name: String): List<TagEntity> = tagDAO.listByNamePart(localData.realProfileId, name)

    /**
     * Lower rates sort first. sortedWith is stable, so equal rates keep the DAO order.
     */
    class MainTagRateComparator : Comparator<MainTagTagEntity> {
        override fun compare(
            o1: MainTagTagEntity,
            o2: MainTagTagEntity,
        ): Int {
            return compareValues(o1.rate, o2.rate)
        }
    }
}
