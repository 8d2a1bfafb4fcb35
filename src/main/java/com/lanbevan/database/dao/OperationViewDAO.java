/*
 * Declares read-side queries over OperationViewEntity on CreateOrUpdateDao. Queries cover one id
 * or schedule, date ranges that can be narrowed by account, main tag, planned flag, search text,
 * tag lists or a combined settings filter, batched reads bounded by a count, and never-seen
 * checks. DefaultImpls widens an omitted date bound to the full Date range.
 */
package com.lanbevan.database.dao;

import com.lanbevan.database.entity.OperationViewEntity;
import com.lanbevan.database.CreateOrUpdateDao;
import model.DaoEntity;

import java.util.Collection;
import java.util.Date;
import java.util.List;

public interface OperationViewDAO extends CreateOrUpdateDao<OperationViewEntity> {
  OperationViewEntity findById(String operationId);

  /**
   * findByScheduleId returns a list, so one schedule id may match several views.
   */
  List<OperationViewEntity> findByScheduleId(String operationId);

  List<OperationViewEntity> listInDates(Date from, Date to, boolean isPlanned);

  List<OperationViewEntity> listInDatesByAccount(Date from, Date to, String accountId);

  List<OperationViewEntity> listUnspecified(Date from, Date to, String accountId);

  List<OperationViewEntity> listAllUnspecified(Date from, Date to);

  List<OperationViewEntity> listAllSpecified(Date from, Date to);

  /**
   * Both batched queries take a count as the batch size. listSpecifiedBatched also resumes after
   * lastBudgetOperationId within the timeStarted to timeEnded window.
   */
  List<OperationViewEntity> listAllSpecifiedBatched(Date from, Date to, int count);

  List<OperationViewEntity> listAllSpecifiedByMainTag(String mainTagId, Date from, Date to);

  List<OperationViewEntity> listAllSpecifiedWithoutScheduleId(Date from, Date to);

  List<OperationViewEntity> listSpecifiedBatched(
      String lastBudgetOperationId, Date timeStarted, Date timeEnded, int count);

  /**
   * Unlike the account variant below, this search takes taglessKindIds but no accountId. Both
   * bound results by maxRecordCount.
   */
  List<OperationViewEntity> listBySearchingValue(
      Date from,
      Date to,
      String query,
      List<String> tagIds,
      List<String> taglessKindIds,
      int maxRecordCount);

  List<OperationViewEntity> listBySearchingValueAndAccount(
      Date from,
      Date to,
      String query,
      String accountId,
      List<String> tagIds,
      int maxRecordCount);

  /**
   * includeDeleted, includeConfirmed and sign are plain ints, not booleans or Sign, while
   * justPlanned is a boolean. The remind and repeat view DAOs declare the same method without
   * justPlanned.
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
      int sign,
      boolean justPlanned);

  boolean hasAnyNeverSeenOperations(String accountId);

  boolean hasAnyUnspecifiedNeverSeenOperations(String accountId);

  void create(OperationViewEntity daoEntity);

  void delete(OperationViewEntity daoEntity);

  OperationViewEntity update(OperationViewEntity daoEntity);

  @Override
  public void createOrUpdate(OperationViewEntity daoEntity, Collection<String> collection);

  public static final class DefaultImpls {
    /**
     * Bit 1 replaces from with new Date(0L), the epoch, and bit 2 replaces to with a Date at
     * Long.MAX_VALUE milliseconds. So mask 3 lists unspecified views over the widest range a Date
     * can express.
     */
    public static List listAllUnspecified$default(
        OperationViewDAO dao, Date from, Date to, int mask, Object handler) {
      // A non-null handler means a super call, which is rejected before the DAO is called.
      if (handler != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target,"
                + " function: listAllUnspecified");
      } else {
        if ((mask & 1) != 0) {
          from = new Date(0L);
        }

        if ((mask & 2) != 0) {
          to = new Date(9223372036854775807L);
        }

        return dao.listAllUnspecified(from, to);
      }
    }
  }
}
