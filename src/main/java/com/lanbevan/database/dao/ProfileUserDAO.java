package com.lanbevan.database.dao;

import com.lanbevan.database.DefaultDAO;
import model.DaoEntity;

import java.util.Collection;

/**
 * No query of its own: only the DefaultDAO write methods are re-declared.
 */
public interface ProfileUserDAO extends DefaultDAO {
  @Override
  void create(DaoEntity daoEntity);

  @Override
  void delete(DaoEntity daoEntity);

  @Override
  DaoEntity update(DaoEntity daoEntity);

  @Override
  public void createOrUpdate(DaoEntity daoEntity, Collection collection);
}
