package com.lanbevan.database.dao;

import com.lanbevan.database.DefaultDAO;
import com.lanbevan.database.entity.ProfilePropertyEntity;
import model.DaoEntity;

import java.util.Collection;
import java.util.List;

/**
 * Properties are read per profile only. listByProfileId is the single query, and everything else
 * is DefaultDAO writes.
 */
public interface ProfilePropertyDAO extends DefaultDAO {
  List<ProfilePropertyEntity> listByProfileId(String profileId);

  @Override
  void create(DaoEntity daoEntity);

  @Override
  void delete(DaoEntity daoEntity);

  @Override
  DaoEntity update(DaoEntity daoEntity);

  @Override
  public void createOrUpdate(DaoEntity daoEntity, Collection collection);
}
