package com.lanbevan.database.dao;

import com.lanbevan.database.IdentifiedDAO;
import com.lanbevan.database.entity.BankEntity;
import model.DaoEntity;

import java.util.Collection;
import java.util.List;

/**
 * Declares bank storage. findByName and findBySmsNumber each return one BankEntity. The interface
 * offers both list and listAll, and create, update, delete and createOrUpdate are restated for
 * BankEntity.
 */
public interface BankDAO extends IdentifiedDAO<BankEntity> {
  BankEntity findByName(String name);

  BankEntity findBySmsNumber(String number);

  List<BankEntity> list();

  List<BankEntity> listAll();

  @Override
  void create(BankEntity daoEntity);

  @Override
  void delete(BankEntity daoEntity);

  @Override
  BankEntity update(BankEntity daoEntity);

  @Override
  public void createOrUpdate(BankEntity daoEntity, Collection<String> collection);
}
