/*
 * Declares storage access for AccountEBBankEntity records. It adds a contains check keyed by bank
 * id to the create, update, delete and createOrUpdate operations, which are restated for this
 * entity type.
 */
package com.lanbevan.database.dao;

import com.lanbevan.database.entity.AccountEBBankEntity;

import com.lanbevan.database.IdentifiedDAO;
import model.DaoEntity;

import java.util.Collection;

public interface AccountEBBankDAO extends IdentifiedDAO<AccountEBBankEntity> {
  boolean contains(String bankId);

  @Override
  void create(AccountEBBankEntity daoEntity);

  @Override
  void delete(AccountEBBankEntity daoEntity);

  @Override
  AccountEBBankEntity update(AccountEBBankEntity daoEntity);

  @Override
  public void createOrUpdate(AccountEBBankEntity daoEntity, Collection<String> collection);
}
