package com.lanbevan.database.dao;

import com.lanbevan.database.IdentifiedDAO;
import com.lanbevan.database.entity.BankEntity;
import model.DaoEntity;

import java.util.Collection;
import java.util.List;

/**
 * findByName and findBySmsNumber each return a single BankEntity. list and listAll both take no
 * arguments.
 */
public interface BankDAO extends IdentifiedDAO {
  BankEntity findByName(String name);

  BankEntity findBySmsNumber(String number);

  List<BankEntity> list();

  List<BankEntity> listAll();

  @Override
  void create(DaoEntity daoEntity);

  @Override
  void delete(DaoEntity daoEntity);

  @Override
  DaoEntity update(DaoEntity daoEntity);

  @Override
  public void createOrUpdate(DaoEntity daoEntity, Collection collection);
}
