package com.lanbevan.database.dao;

import com.lanbevan.database.IdentifiedDAO;
import model.DaoEntity;

import java.util.Collection;

/**
 * Re-declares the IdentifiedDAO write methods. contains(bankId) is its only query of its own.
 */
public interface AccountEBBankDAO extends IdentifiedDAO {
  boolean contains(String bankId);

  @Override
  void create(DaoEntity daoEntity);

  @Override
  void delete(DaoEntity daoEntity);

  @Override
  DaoEntity update(DaoEntity daoEntity);

  @Override
  public void createOrUpdate(DaoEntity daoEntity, Collection collection);
}
