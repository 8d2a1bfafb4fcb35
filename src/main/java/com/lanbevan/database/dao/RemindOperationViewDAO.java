package com.lanbevan.database.dao;

import com.lanbevan.database.entity.OperationViewEntity;
import com.lanbevan.database.CreateOrUpdateDao;
import model.DaoEntity;

import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Declares read queries for reminder operation views. They return the shared OperationViewEntity
 * type used by OperationViewDAO and RepeatOperationViewDAO. The queries check for an id, list
 * unspecified rows in a date range, list rows due for notification today, filter by settings, and
 * report whether any are unconfirmed.
 */
public interface RemindOperationViewDAO extends CreateOrUpdateDao<OperationViewEntity> {
  boolean hasOperationById(String remindOperationId);

  List<OperationViewEntity> listAllUnspecified(Date from, Date to);

  List<OperationViewEntity> listOperationsToBeNotifiedToday();

  /**
   * Takes the same parameters as OperationViewDAO.listBySettings except justPlanned, with
   * includeDeleted, includeConfirmed and sign passed as ints.
   */
  List<OperationViewEntity> listBySettings(
      Date from,
      Date to,
      String accountId,
      List<String> tagIds,
      List<String> taglessKindIds,
      List<String> extraKindIds,
      int includeDeleted,
      int includeConfirmed,
      int sign);

  /**
   * Returns a boolean, while the same-named method in RepeatOperationViewDAO returns a list.
   */
  boolean hasAnyNotConfirmedOperations();

  void create(OperationViewEntity daoEntity);

  void delete(OperationViewEntity daoEntity);

  OperationViewEntity update(OperationViewEntity daoEntity);

  @Override
  public void createOrUpdate(OperationViewEntity daoEntity, Collection<String> collection);
}
