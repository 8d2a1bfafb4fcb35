package com.lanbevan.database.dao;

import com.lanbevan.database.IdentifiedDAO;
import com.lanbevan.database.entity.AnalyticsEntity;
import model.DaoEntity;

import java.util.Collection;
import java.util.List;

/**
 * findByName returns a list here, not a single entity as in other DAOs, so one name may match
 * several rows.
 */
public interface AnalyticsDAO extends IdentifiedDAO {
  List<AnalyticsEntity> findByName(String name);

  List<AnalyticsEntity> findListToLog(String appData, long cacheTimeDiff);

  List<AnalyticsEntity> findByParams(String operationId, String type, String appData);

  @Override
  void create(DaoEntity daoEntity);

  @Override
  void delete(DaoEntity daoEntity);

  @Override
  DaoEntity update(DaoEntity daoEntity);

  @Override
  public void createOrUpdate(DaoEntity daoEntity, Collection collection);
}
