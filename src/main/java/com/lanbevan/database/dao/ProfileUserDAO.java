package com.lanbevan.database.dao;

import com.lanbevan.database.entity.ProfileUserEntity;

import com.lanbevan.database.DefaultDAO;
import model.DaoEntity;

import java.util.Collection;

/**
 * Declares storage for ProfileUserEntity rows on DefaultDAO with only create, update, delete and
 * createOrUpdate. Profile-to-user links are also made through ProfileDAO.assignUser.
 */
public interface ProfileUserDAO extends DefaultDAO<ProfileUserEntity> {
  @Override
  void create(ProfileUserEntity daoEntity);

  @Override
  void delete(ProfileUserEntity daoEntity);

  @Override
  ProfileUserEntity update(ProfileUserEntity daoEntity);

  @Override
  public void createOrUpdate(ProfileUserEntity daoEntity, Collection<String> collection);
}
