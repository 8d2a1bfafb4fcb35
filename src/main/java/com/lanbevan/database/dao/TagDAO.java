package com.lanbevan.database.dao;

import com.lanbevan.database.IdentifiedDAO;
import com.lanbevan.database.entity.TagEntity;
import com.lanbevan.database.entity.TagKind;
import model.DaoEntity;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;

/**
 * Declares tag storage. It counts unlocked tags by kind and runs a generic listBy query with
 * key/value arguments. It looks tags up by name, by ids, by kind, by name part with a limit, or by
 * category, lock and main-tag flags. DefaultImpls fills omitted boolean arguments with false, and
 * the Companion singleton holds no state.
 */
public interface TagDAO extends IdentifiedDAO<TagEntity> {
  public static final String C_IS_LOCKED = "is_locked";

  public static final TagDAO.Companion Companion = TagDAO.Companion.instance;

  int countUnlockedByKind(TagKind kind);

  /**
   * whereArgs is a varargs array of kotlin.Pair, each pairing a String with a value of any type,
   * passed alongside the query string.
   */
  List<TagEntity> listBy(String query, Pair<String, ? extends Object>... whereArgs);

  TagEntity findByName(String name, String query, boolean ignoreTagLock);

  List<TagEntity> listByIds(List<String> ids);

  List<TagEntity> listAllLockedCategories();

  List<TagEntity> listAllTagsExpense();

  List<TagEntity> listAllTagsIncome();

  /**
   * Both name-part searches take limit as a String rather than an int.
   */
  List<TagEntity> listByKindAndNamePart(String namePart, TagKind kind, String limit);

  List<TagEntity> listByNamePart(String namePart, String limit);

  List<TagEntity> listByKindAndIsCategory(
      TagKind kind, boolean isCategory, boolean isLocked, boolean isMainTag);

  List<TagEntity> listAllTags();

  @Override
  void create(TagEntity daoEntity);

  @Override
  void delete(TagEntity daoEntity);

  @Override
  TagEntity update(TagEntity daoEntity);

  @Override
  public void createOrUpdate(TagEntity daoEntity, Collection<String> collection);

  /**
   * A private constructor and one static instance make the Companion field the only object of this
   * stateless class.
   */
  public static final class Companion {
    static final TagDAO.Companion instance = new TagDAO.Companion();

    private Companion() {}
  }

  public static final class DefaultImpls {
    /**
     * Only bit 4 has a default: it sets ignoreTagLock to false. name and query are always passed
     * through, so mask 4 calls dao.findByName(name, query, false).
     */
    public static TagEntity findByName$default(
        TagDAO dao, String name, String query, boolean ignoreTagLock, int mask, Object handler) {
      // A non-null handler marks a super call, which is rejected by throwing.
      if (handler != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target,"
                + " function: findByName");
      } else {
        if ((mask & 4) != 0) {
          ignoreTagLock = false;
        }

        return dao.findByName(name, query, ignoreTagLock);
      }
    }

    /**
     * Bits 2, 4 and 8 set isCategory, isLocked and isMainTag to false, and kind always passes
     * through. For example, mask 12 calls dao.listByKindAndIsCategory(kind, isCategory, false,
     * false).
     */
    public static List listByKindAndIsCategory$default(
        TagDAO dao,
        TagKind kind,
        boolean isCategory,
        boolean isLocked,
        boolean isMainTag,
        int mask,
        Object handler) {
      // Super calls, shown by a non-null handler, are rejected before the query runs.
      if (handler != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target,"
                + " function: listByKindAndIsCategory");
      } else {
        if ((mask & 2) != 0) {
          isCategory = false;
        }

        if ((mask & 4) != 0) {
          isLocked = false;
        }

        if ((mask & 8) != 0) {
          isMainTag = false;
        }

        return dao.listByKindAndIsCategory(kind, isCategory, isLocked, isMainTag);
      }
    }
  }
}
