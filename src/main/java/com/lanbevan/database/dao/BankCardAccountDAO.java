package com.lanbevan.database.dao;

import com.lanbevan.database.entity.BankCardAccountEntity;
import com.lanbevan.database.CreateOrUpdateDao;
import model.DaoEntity;

import java.util.Collection;
import java.util.List;

/**
 * Rows of BankCardAccountEntity. The only read is listAll, with no filter and no lookup by id.
 */
public interface BankCardAccountDAO extends CreateOrUpdateDao {
  void create(DaoEntity daoEntity);

  List<BankCardAccountEntity> listAll();

  void delete(DaoEntity daoEntity);

  DaoEntity update(DaoEntity daoEntity);

  @Override
  public void createOrUpdate(DaoEntity daoEntity, Collection collection);
}
