package com.lanbevan.database.dao;

import com.lanbevan.database.DefaultDAO;
import com.lanbevan.database.entity.MainTagOrderEntity;
import model.DaoEntity;

import java.util.Collection;
import java.util.List;

/**
 * Declares storage for MainTagOrderEntity rows on DefaultDAO. It lists every row without a filter
 * and restates create, update, delete and createOrUpdate for this entity.
 */
public interface MainTagOrderDAO extends DefaultDAO<MainTagOrderEntity> {
  List<MainTagOrderEntity> list();

  @Override
  void create(MainTagOrderEntity daoEntity);

  @Override
  void delete(MainTagOrderEntity daoEntity);

  @Override
  MainTagOrderEntity update(MainTagOrderEntity daoEntity);

  @Override
  public void createOrUpdate(MainTagOrderEntity daoEntity, Collection<String> collection);
}
