/*
 * Declares analytics storage. findByName and findByParams return lists, so several rows may match
 * one name or one operation-type-appData triple; findListToLog narrows by appData and a
 * cacheTimeDiff given as a long.
 */
package com.lanbevan.database.dao;

import com.lanbevan.database.IdentifiedDAO;
import com.lanbevan.database.entity.AnalyticsEntity;
import model.DaoEntity;

import java.util.Collection;
import java.util.List;

public interface AnalyticsDAO extends IdentifiedDAO<AnalyticsEntity> {
  List<AnalyticsEntity> findByName(String name);

  List<AnalyticsEntity> findListToLog(String appData, long cacheTimeDiff);

  List<AnalyticsEntity> findByParams(String operationId, String type, String appData);

  @Override
  void create(AnalyticsEntity daoEntity);

  @Override
  void delete(AnalyticsEntity daoEntity);

  @Override
  AnalyticsEntity update(AnalyticsEntity daoEntity);

  @Override
  public void createOrUpdate(AnalyticsEntity daoEntity, Collection<String> collection);
}
