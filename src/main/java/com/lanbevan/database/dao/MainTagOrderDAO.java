package com.lanbevan.database.dao;

import com.lanbevan.database.DefaultDAO;
import com.lanbevan.database.entity.MainTagOrderEntity;
import model.DaoEntity;

import java.util.Collection;
import java.util.List;

/**
 * The only read is list() with no filter. Writes go through the DefaultDAO methods re-declared
 * below.
 */
public interface MainTagOrderDAO extends DefaultDAO {
  List<MainTagOrderEntity> list();

  @Override
  void create(DaoEntity daoEntity);

  @Override
  void delete(DaoEntity daoEntity);

  @Override
  DaoEntity update(DaoEntity daoEntity);

  @Override
  public void createOrUpdate(DaoEntity daoEntity, Collection collection);
}
