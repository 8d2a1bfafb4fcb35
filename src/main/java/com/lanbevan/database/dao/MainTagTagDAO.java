package com.lanbevan.database.dao;

import com.lanbevan.database.DefaultDAO;
import com.lanbevan.database.entity.MainTagTagEntity;
import model.DaoEntity;

import java.util.Collection;
import java.util.List;

/**
 * Declares storage for MainTagTagEntity rows on DefaultDAO. list is filtered by a main tag id, and
 * create, update, delete and createOrUpdate are restated for this entity.
 */
public interface MainTagTagDAO extends DefaultDAO<MainTagTagEntity> {
  List<MainTagTagEntity> list(String mainTagId);

  @Override
  void create(MainTagTagEntity daoEntity);

  @Override
  void delete(MainTagTagEntity daoEntity);

  @Override
  MainTagTagEntity update(MainTagTagEntity daoEntity);

  @Override
  public void createOrUpdate(MainTagTagEntity daoEntity, Collection<String> collection);
}
