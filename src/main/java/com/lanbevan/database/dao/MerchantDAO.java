package com.lanbevan.database.dao;

import com.lanbevan.database.IdentifiedDAO;
import com.lanbevan.database.entity.MerchantEntity;
import model.DaoEntity;

import java.util.Collection;

/**
 * Merchants are looked up by name only, which returns one entity. All other access goes through
 * IdentifiedDAO.
 */
public interface MerchantDAO extends IdentifiedDAO {
  MerchantEntity findByName(String name);

  @Override
  void create(DaoEntity daoEntity);

  @Override
  void delete(DaoEntity daoEntity);

  @Override
  DaoEntity update(DaoEntity daoEntity);

  @Override
  public void createOrUpdate(DaoEntity daoEntity, Collection collection);
}
