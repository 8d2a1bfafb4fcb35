package com.lanbevan.database.dao;

import com.lanbevan.database.IdentifiedDAO;
import com.lanbevan.database.entity.RemindOperationEntity;
import model.DaoEntity;

import java.util.Collection;
import java.util.List;

/**
 * Declares storage for reminder operations. It lists them all and sets the deleted flag by id,
 * returning the changed entity. Create, update, delete and createOrUpdate are restated for
 * RemindOperationEntity.
 */
public interface RemindOperationDAO extends IdentifiedDAO<RemindOperationEntity> {
  /**
   * These two constants hold the same strings as the like-named constants in OperationDAO and
   * RepeatableOperationDAO.
   */
  public static final String C_IS_NEVER_SEEN = "is_never_seen";

  public static final String C_NEED_AUTO_CAT = "need_auto_cat";

  public static final RemindOperationDAO.Companion Companion = RemindOperationDAO.Companion.instance;

  List<RemindOperationEntity> listAll();

  RemindOperationEntity updateIsDeleted(String id, boolean isDeleted);

  @Override
  void create(RemindOperationEntity daoEntity);

  @Override
  void delete(RemindOperationEntity daoEntity);

  @Override
  RemindOperationEntity update(RemindOperationEntity daoEntity);

  @Override
  public void createOrUpdate(RemindOperationEntity daoEntity, Collection<String> collection);

  /**
   * A private constructor and one static instance make the Companion field the only object of this
   * stateless class.
   */
  public static final class Companion {
    static final RemindOperationDAO.Companion instance = new RemindOperationDAO.Companion();

    private Companion() {}
  }
}
