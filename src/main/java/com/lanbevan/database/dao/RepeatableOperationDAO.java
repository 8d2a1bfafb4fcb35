package com.lanbevan.database.dao;

import com.lanbevan.database.IdentifiedDAO;
import com.lanbevan.database.entity.RepeatableOperationEntity;
import model.DaoEntity;

import java.util.Collection;
import java.util.List;

/**
 * Declares storage for repeatable operations. It lists them all, sets the deleted flag by id and
 * returns the entity, and restates create, update, delete and createOrUpdate for
 * RepeatableOperationEntity.
 */
public interface RepeatableOperationDAO extends IdentifiedDAO<RepeatableOperationEntity> {
  /**
   * These constants hold the same strings as the matching constants in OperationDAO and
   * RemindOperationDAO.
   */
  public static final String C_IS_NEVER_SEEN = "is_never_seen";

  public static final String C_NEED_AUTO_CAT = "need_auto_cat";

  public static final RepeatableOperationDAO.Companion Companion =
      RepeatableOperationDAO.Companion.instance;

  List<RepeatableOperationEntity> listAll();

  RepeatableOperationEntity updateIsDeleted(String id, boolean isDeleted);

  @Override
  void create(RepeatableOperationEntity daoEntity);

  @Override
  void delete(RepeatableOperationEntity daoEntity);

  @Override
  RepeatableOperationEntity update(RepeatableOperationEntity daoEntity);

  @Override
  public void createOrUpdate(RepeatableOperationEntity daoEntity, Collection<String> collection);

  /**
   * A private constructor and a single static instance leave the Companion field as the only
   * object of this stateless class.
   */
  public static final class Companion {
    static final RepeatableOperationDAO.Companion instance = new RepeatableOperationDAO.Companion();

    private Companion() {}
  }
}
