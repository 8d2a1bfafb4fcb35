package com.lanbevan.database.dao;

import com.lanbevan.database.DefaultDAO;
import com.lanbevan.database.entity.ProfilePropertyEntity;
import model.DaoEntity;

import java.util.Collection;
import java.util.List;

/**
 * Declares storage for ProfilePropertyEntity rows on DefaultDAO. listByProfileId returns every
 * property row for one profile, and create, update, delete and createOrUpdate are restated for
 * this entity.
 */
public interface ProfilePropertyDAO extends DefaultDAO<ProfilePropertyEntity> {
  List<ProfilePropertyEntity> listByProfileId(String profileId);

  @Override
  void create(ProfilePropertyEntity daoEntity);

  @Override
  void delete(ProfilePropertyEntity daoEntity);

  @Override
  ProfilePropertyEntity update(ProfilePropertyEntity daoEntity);

  @Override
  public void createOrUpdate(ProfilePropertyEntity daoEntity, Collection<String> collection);
}
