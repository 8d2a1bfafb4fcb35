package com.lanbevan.database.dao;

import com.lanbevan.database.entity.BankCardAccountEntity;
import com.lanbevan.database.CreateOrUpdateDao;
import model.DaoEntity;

import java.util.Collection;
import java.util.List;

/**
 * Declares storage for BankCardAccountEntity links on top of CreateOrUpdateDao. It offers create,
 * update, delete, createOrUpdate with a string collection, and listAll with no filter.
 */
public interface BankCardAccountDAO extends CreateOrUpdateDao<BankCardAccountEntity> {
  void create(BankCardAccountEntity daoEntity);

  List<BankCardAccountEntity> listAll();

  void delete(BankCardAccountEntity daoEntity);

  BankCardAccountEntity update(BankCardAccountEntity daoEntity);

  @Override
  public void createOrUpdate(BankCardAccountEntity daoEntity, Collection<String> collection);
}
