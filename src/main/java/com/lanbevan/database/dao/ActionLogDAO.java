/*
 * Declares action-log storage on top of CreateOrUpdateDao. It creates, updates and deletes single
 * entries, lists every entry and counts them, and createOrUpdate takes a string collection
 * alongside the entity.
 */
package com.lanbevan.database.dao;

import com.lanbevan.database.entity.ActionLogEntity;
import com.lanbevan.database.CreateOrUpdateDao;
import model.DaoEntity;

import java.util.Collection;
import java.util.List;

public interface ActionLogDAO extends CreateOrUpdateDao<ActionLogEntity> {
  void create(ActionLogEntity daoEntity);

  List<ActionLogEntity> list();

  int count();

  void delete(ActionLogEntity daoEntity);

  ActionLogEntity update(ActionLogEntity daoEntity);

  @Override
  public void createOrUpdate(ActionLogEntity daoEntity, Collection<String> collection);
}
