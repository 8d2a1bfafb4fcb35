package com.lanbevan.database.dao;

import com.lanbevan.database.IdentifiedDAO;
import com.lanbevan.database.entity.SmsBindingEntity;
import model.DaoEntity;

import java.util.Collection;
import java.util.List;

/**
 * SMS bindings are read all at once or per account. There is no lookup by any other field.
 */
public interface SmsBindingDAO extends IdentifiedDAO {
  List<SmsBindingEntity> listAll();

  List<SmsBindingEntity> listByAccountId(String accountId);

  @Override
  void create(DaoEntity daoEntity);

  @Override
  void delete(DaoEntity daoEntity);

  @Override
  DaoEntity update(DaoEntity daoEntity);

  @Override
  public void createOrUpdate(DaoEntity daoEntity, Collection collection);
}
