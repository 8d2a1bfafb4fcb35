package com.lanbevan.database.dao;

import com.lanbevan.database.IdentifiedDAO;
import com.lanbevan.database.entity.SmsBindingEntity;
import model.DaoEntity;

import java.util.Collection;
import java.util.List;

/**
 * Declares SMS binding storage. It lists every binding or only those for one account id, and
 * restates create, update, delete and createOrUpdate for SmsBindingEntity.
 */
public interface SmsBindingDAO extends IdentifiedDAO<SmsBindingEntity> {
  List<SmsBindingEntity> listAll();

  List<SmsBindingEntity> listByAccountId(String accountId);

  @Override
  void create(SmsBindingEntity daoEntity);

  @Override
  void delete(SmsBindingEntity daoEntity);

  @Override
  SmsBindingEntity update(SmsBindingEntity daoEntity);

  @Override
  public void createOrUpdate(SmsBindingEntity daoEntity, Collection<String> collection);
}
