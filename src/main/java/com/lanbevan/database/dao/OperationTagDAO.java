package com.lanbevan.database.dao;

import com.lanbevan.database.DefaultDAO;
import com.lanbevan.database.entity.OperationTagEntity;
import model.DaoEntity;

import java.util.Collection;
import java.util.List;

/**
 * Declares storage for OperationTagEntity links on DefaultDAO. It counts links for an operation,
 * lists them by tag id, by operation id or by tag-name part within an account, and restates
 * create, update, delete and createOrUpdate.
 */
public interface OperationTagDAO extends DefaultDAO<OperationTagEntity> {
  int countByOperationId(String operationId);

  List<OperationTagEntity> listByTagId(String tagId);

  List<OperationTagEntity> listByOperationId(String operationId);

  List<OperationTagEntity> listByTagNamePart(String accountId, String tagName);

  @Override
  void create(OperationTagEntity daoEntity);

  @Override
  void delete(OperationTagEntity daoEntity);

  @Override
  OperationTagEntity update(OperationTagEntity daoEntity);

  @Override
  public void createOrUpdate(OperationTagEntity daoEntity, Collection<String> collection);
}
