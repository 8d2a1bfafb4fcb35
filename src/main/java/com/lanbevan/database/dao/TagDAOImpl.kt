/*
 * Maps tag rows to TagEntity and back and runs the tag queries, most of them as WHERE fragments
 * handed to listBy. listBy passes the fragment and its named pairs through toRawArguments, runs
 * the select inside current, sorts by name and turns each row into an entity through rowParser.
 * The listAllTags, listAllTagsExpense and listAllTagsIncome helpers are fixed presets of
 * listByKindAndIsCategory. findByName uses findBy and countUnlockedByKind builds its own
 * statement. Hidden, deleted and locked flags are stored per row, and each query chooses which of
 * them to filter.
 */
package com.lanbevan.database.dao

import com.lanbevan.database.IdentifiedDAOImpl
import com.lanbevan.database.SqlDatabaseAccess
import com.lanbevan.database.countRows
import com.lanbevan.database.entity.TagEntity
import com.lanbevan.database.entity.TagKind
import com.lanbevan.database.mapRows

/**
 * Lets this file write Columns.C_NAME for the companion's constants, the same form the other DAOs
 * use.
 */
private typealias Columns = TagDAOImpl.Companion

class TagDAOImpl(database: SqlDatabaseAccess) :
    IdentifiedDAOImpl<TagEntity>(database),
    TagDAO {

    override val columns = arrayOf(
        "id",
        Columns.C_NAME,
        Columns.C_KIND,
        Columns.C_IS_CATEGORY,
        Columns.C_PROFILE_ID,
        Columns.C_ICON,
        Columns.C_IS_HIDDEN,
        Columns.C_IS_DELETED,
        Columns.C_CREATED_AT,
        Columns.C_IS_LOCKED
    )

    /**
     * Matches an exact name within one profile and one category flag, skipping deleted tags but
     * not hidden ones.
     */
    override fun findByName(
        profileId: String,
        name: String,
        isCategory: Boolean
    ) = findBy(
            "${Columns.C_NAME} = {${Columns.C_NAME}} " +
            "AND ${Columns.C_PROFILE_ID} = {${Columns.C_PROFILE_ID}} " +
            "AND ${Columns.C_IS_DELETED} = 0 " +
            "AND ${Columns.C_IS_CATEGORY} = {${Columns.C_IS_CATEGORY}}",
        Columns.C_PROFILE_ID to profileId,
        Columns.C_NAME to name,
        Columns.C_IS_CATEGORY to isCategory
    )

    override fun listByIds(ids: List<String>): List<TagEntity> {
        // quotes inside an id are doubled so it stays a single SQL literal
        val params = ids.joinToString(separator = "', '", prefix = "('", postfix = "')") { it.replace("'", "''") }
        return listBy("id IN $params")
    }

    override fun listByKindAndIsCategory(
        kind: TagKind,
        isCategory: Boolean,
        withHidden: Boolean,
        withDeleted: Boolean
    ): List<TagEntity> {
        // Kind is compared by its stored value. The hidden and deleted filters are added only when
        // the caller opts out of them, so withHidden = true and withDeleted = false gives "kind =
        // {kind} AND is_category = {is_category} AND is_deleted = 0".
        var sqlWhere = "${Columns.C_KIND} = {${Columns.C_KIND}} " +
                "AND ${Columns.C_IS_CATEGORY} = {${Columns.C_IS_CATEGORY}}"
        if (!withHidden) sqlWhere += " AND ${Columns.C_IS_HIDDEN} = 0"
        if (!withDeleted) sqlWhere += " AND ${Columns.C_IS_DELETED} = 0"

        return listBy(
            sqlWhere,
            Columns.C_KIND to kind.value,
            Columns.C_IS_CATEGORY to isCategory
        )
    }

    /**
     * A null kind is stored as null, and the boolean flags go in as they are.
     */
    override fun rowMapper(entity: TagEntity) = mapOf(
        "id"                  to entity.id,
        Columns.C_NAME        to entity.name,
        Columns.C_KIND        to entity.kind?.value,
        Columns.C_IS_CATEGORY to entity.isCategory,
        Columns.C_PROFILE_ID  to entity.profileId,
        Columns.C_ICON        to entity.icon,
        Columns.C_IS_HIDDEN   to entity.isHidden,
        Columns.C_IS_DELETED  to entity.isDeleted,
        Columns.C_CREATED_AT  to entity.createdAt,
        Columns.C_IS_LOCKED   to entity.isLocked
    )

    /**
     * Absent flags read as false and a missing icon stays null. Kind stays null when toInt gives
     * null. A null created_at throws through !!, and a null name or profile id becomes the text
     * "null".
     */
    override fun rowParser(columns: Map<String, Any?>) = TagEntity(
        id = columns["id"].toString(),
        name = columns[Columns.C_NAME].toString(),
        kind = columns[Columns.C_KIND].toInt()?.let { TagKind.fromValue(it) },
        isCategory = columns[Columns.C_IS_CATEGORY].toBoolean() ?: false,
        profileId = columns[Columns.C_PROFILE_ID].toString(),
        icon = columns[Columns.C_ICON]?.toString(),
        isHidden = columns[Columns.C_IS_HIDDEN].toBoolean() ?: false,
        isDeleted = columns[Columns.C_IS_DELETED].toBoolean() ?: false,
        createdAt = columns[Columns.C_CREATED_AT].toTimestamp()!!,
        isLocked = columns[Columns.C_IS_LOCKED].toBoolean() ?: false
    )
    /**
     * Counts tags of one kind across every profile and category flag, leaving out locked, deleted
     * and hidden rows. The count() result is passed to countRows.
     */
    override fun countUnlockedByKind(kind: TagKind) = current {
        val (sql, args) = ("SELECT count() FROM $table " +
                "WHERE ${Columns.C_KIND} = {${Columns.C_KIND}} " +
                "AND ${Columns.C_IS_LOCKED} = 0 " +
                "AND ${Columns.C_IS_DELETED} = 0 " +
                "AND ${Columns.C_IS_HIDDEN} = 0").toRawArguments(
            Columns.C_KIND to kind.value
        )

        val raws = query(sql, args)

        raws.countRows()
    }

    /**
     * Covers every kind and profile and does not filter out deleted or hidden rows.
     */
    override fun listAllLockedCategories(): List<TagEntity> = listBy(
        "${Columns.C_IS_CATEGORY} = 1 AND ${Columns.C_IS_LOCKED} = 1"
    )

    /**
     * Returns universal tags that are not categories, excluding hidden and deleted ones.
     */
    override fun listAllTags() = listByKindAndIsCategory(
        TagKind.UNIVERSAL, false, false, false
    )

    /**
     * Passes isCategory = true, so this lists expense categories, excluding hidden and deleted
     * ones.
     */
    override fun listAllTagsExpense() = listByKindAndIsCategory(
        TagKind.EXPENSE, true, false, false
    )

    /**
     * Same as the expense preset, but for INCOME.
     */
    override fun listAllTagsIncome() = listByKindAndIsCategory(
        TagKind.INCOME, true, false, false
    )

    /**
     * Every query here built from a WHERE fragment goes through this override, so those lists come
     * back ordered by name. The fragment is placed after WHERE unchanged, so each of its
     * placeholders needs a matching pair in args.
     */
    override fun listBy(
        where: String,
        vararg args: Pair<String, Any?>
    ) = current {
        val (sql, sqlArgs) = where.toRawArguments(*args)
        val raws = query("SELECT $colNames FROM $table WHERE $sql ORDER BY ${Columns.C_NAME}", sqlArgs)

        raws.mapRows(::rowParser)
    }

    /**
     * The trailing % makes this a prefix match: namePart "fo" becomes "fo%" and matches "food". A
     * % or _ inside namePart also acts as a LIKE wildcard. Deleted and hidden tags are not
     * filtered.
     */
    override fun listByKindAndNamePart(
        profileId: String,
        kind: TagKind,
        namePart: String
    ) = listBy(
            "${Columns.C_KIND} = {${Columns.C_KIND}} " +
            "AND ${Columns.C_PROFILE_ID} = {${Columns.C_PROFILE_ID}} " +
            "AND ${Columns.C_NAME} LIKE {${Columns.C_NAME}}",
        Columns.C_PROFILE_ID to profileId,
        Columns.C_KIND to kind.value,
        Columns.C_NAME to "$namePart%"
    )

    /**
     * Uses the same prefix match as above, across all kinds in the profile.
     */
    override fun listByNamePart(
        profileId: String,
        namePart: String
    ) = listBy(
            "${Columns.C_PROFILE_ID} = {${Columns.C_PROFILE_ID}} " +
            "AND ${Columns.C_NAME} LIKE {${Columns.C_NAME}}",
        Columns.C_PROFILE_ID to profileId,
        Columns.C_NAME to "$namePart%"
    )

    /**
     * These strings serve both as SQL column names and as row-map keys, so they must match the tag
     * table's columns.
     */
    companion object {
        const val C_NAME        = "name"
        const val C_KIND        = "kind"
        const val C_IS_CATEGORY = "is_category"
        const val C_PROFILE_ID  = "profile_id"
        const val C_ICON        = "icon"
        const val C_IS_HIDDEN   = "is_hidden"
        const val C_IS_DELETED  = "is_deleted"
        const val C_CREATED_AT  = "created_at"
        const val C_IS_LOCKED   = "is_locked"
    }
}
