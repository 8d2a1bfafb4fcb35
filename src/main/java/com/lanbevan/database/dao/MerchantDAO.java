package com.lanbevan.database.dao;

import com.lanbevan.database.IdentifiedDAO;
import com.lanbevan.database.entity.MerchantEntity;
import model.DaoEntity;

import java.util.Collection;

/**
 * Declares merchant storage. findByName returns one MerchantEntity, and create, update, delete and
 * createOrUpdate are restated for this entity type.
 */
public interface MerchantDAO extends IdentifiedDAO<MerchantEntity> {
  MerchantEntity findByName(String name);

  @Override
  void create(MerchantEntity daoEntity);

  @Override
  void delete(MerchantEntity daoEntity);

  @Override
  MerchantEntity update(MerchantEntity daoEntity);

  @Override
  public void createOrUpdate(MerchantEntity daoEntity, Collection<String> collection);
}
