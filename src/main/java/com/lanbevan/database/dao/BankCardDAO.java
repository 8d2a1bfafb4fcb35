package com.lanbevan.database.dao;

import com.lanbevan.database.IdentifiedDAO;
import com.lanbevan.database.entity.BankCardEntity;
import model.DaoEntity;

import java.util.Collection;
import java.util.List;

/**
 * Declares bank card storage. findByNumber returns a single BankCardEntity for a card number and
 * listAll returns them all. Create, update, delete and createOrUpdate are restated for this entity
 * type.
 */
public interface BankCardDAO extends IdentifiedDAO<BankCardEntity> {
  BankCardEntity findByNumber(String number);

  List<BankCardEntity> listAll();

  @Override
  void create(BankCardEntity daoEntity);

  @Override
  BankCardEntity update(BankCardEntity daoEntity);

  @Override
  void delete(BankCardEntity daoEntity);

  @Override
  public void createOrUpdate(BankCardEntity daoEntity, Collection<String> collection);
}
