package com.lanbevan.database.dao;

import com.lanbevan.database.IdentifiedDAO;
import com.lanbevan.database.entity.ProfileEntity;
import com.lanbevan.database.entity.ProfileRole;
import model.DaoEntity;

import java.util.Collection;
import java.util.List;

/**
 * getRole reads the ProfileRole of one user in one profile, and assignUser writes it. listByUserId
 * gives every profile tied to a user.
 */
public interface ProfileDAO extends IdentifiedDAO {
  ProfileRole getRole(String profileId, String userId);

  List<ProfileEntity> listByUserId(String userId);

  void assignUser(String profileId, String userId, ProfileRole role);

  @Override
  void create(DaoEntity daoEntity);

  @Override
  void delete(DaoEntity daoEntity);

  @Override
  DaoEntity update(DaoEntity daoEntity);

  @Override
  public void createOrUpdate(DaoEntity daoEntity, Collection collection);
}
