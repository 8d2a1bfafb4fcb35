package com.lanbevan.database.dao;

import com.lanbevan.database.DefaultDAO;
import com.lanbevan.database.entity.MainTagTagEntity;
import model.DaoEntity;

import java.util.Collection;
import java.util.List;

/**
 * Rows are read per main tag only. list requires a mainTagId, and there is no unfiltered read.
 */
public interface MainTagTagDAO extends DefaultDAO {
  List<MainTagTagEntity> list(String mainTagId);

  @Override
  void create(DaoEntity daoEntity);

  @Override
  void delete(DaoEntity daoEntity);

  @Override
  DaoEntity update(DaoEntity daoEntity);

  @Override
  public void createOrUpdate(DaoEntity daoEntity, Collection collection);
}
