package com.lanbevan.database.dao;

import com.lanbevan.database.IdentifiedDAO;
import com.lanbevan.database.entity.ProfileEntity;
import com.lanbevan.database.entity.ProfileRole;
import model.DaoEntity;

import java.util.Collection;
import java.util.List;

/**
 * Declares profile storage. It looks up the ProfileRole a user holds in a profile, lists the
 * profiles tied to a user id, and links a user to a profile with a role. Create, update, delete
 * and createOrUpdate are restated for ProfileEntity.
 */
public interface ProfileDAO extends IdentifiedDAO<ProfileEntity> {
  ProfileRole getRole(String profileId, String userId);

  List<ProfileEntity> listByUserId(String userId);

  void assignUser(String profileId, String userId, ProfileRole role);

  @Override
  void create(ProfileEntity daoEntity);

  @Override
  void delete(ProfileEntity daoEntity);

  @Override
  ProfileEntity update(ProfileEntity daoEntity);

  @Override
  public void createOrUpdate(ProfileEntity daoEntity, Collection<String> collection);
}
