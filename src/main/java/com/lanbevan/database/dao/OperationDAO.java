/*
 * Declares operation storage. It lists operations by account, state, date range and external id,
 * finds bank duplicates, gives the oldest dates for income, expenses and accounts, and computes
 * BigDecimal totals and maxima by TagKind. DefaultImpls supplies false for an omitted withLocal.
 * The Companion singleton holds no state.
 */
package com.lanbevan.database.dao;

import com.lanbevan.database.IdentifiedDAO;
import com.lanbevan.database.entity.OperationEntity;
import com.lanbevan.database.entity.Sign;
import com.lanbevan.database.entity.TagKind;
import model.DaoEntity;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public interface OperationDAO extends IdentifiedDAO<OperationEntity> {
  public static final String C_IS_NEVER_SEEN = "is_never_seen";

  public static final String C_IS_PLANNED_NOTIFICATION_SHOWED = "is_planned_notification_showed";

  public static final String C_NEED_AUTO_CAT = "need_auto_cat";

  public static final OperationDAO.Companion Companion = OperationDAO.Companion.instance;

  List<OperationEntity> listByAccount(String accountId);

  List<OperationEntity> listSpecified(String deletedAccountId);

  List<OperationEntity> listUnspecified(String fromAccountId);

  /**
   * Takes seven separate matching values: account id, amount, Sign, transaction date, enrolment
   * date, merchant name and user comment. None of them has a default.
   */
  List<OperationEntity> listBankDuplicates(
      String accountId,
      BigDecimal amount,
      Sign sign,
      Date transactionDate,
      Date enrolmentDate,
      String merchantName,
      String userComment);

  List<OperationEntity> listByDateInterval(Date from, Date to);

  List<OperationEntity> listAllUnspecified(boolean withLocal);

  List<OperationEntity> listAllSpecified();

  List<OperationEntity> listNeedIxleVex();

  List<OperationEntity> listLocal();

  List<OperationEntity> listAll();

  List<OperationEntity> listPlannedOperationsByAccount(String accountId, Date now);

  List<OperationEntity> listPlannedOperationsWithoutNotification();

  /**
   * This is the only oldest* method with a filter, a list of account ids; the four below take no
   * arguments and each returns a single Date.
   */
  Date oldestForAllAccounts(List<String> accountIds);

  Date oldestWithTagIncome();

  Date oldestIncome();

  Date oldestWithTagExpenses();

  Date oldestExpenses();

  /**
   * Both amount queries take a TagKind and a from/to pair and return BigDecimal, so sums and
   * maxima keep exact decimal values instead of float rounding.
   */
  BigDecimal amountByTagKindAndDateInterval(TagKind tagKind, Date from, Date to);

  BigDecimal getMaxAmount(TagKind tagKind, Date from, Date to);

  List<OperationEntity> listWithExternalId();

  List<OperationEntity> listByExternalId(String externalId);

  boolean hasAnyNotDeletedOperation(String externalAccountId);

  /**
   * Keyed by external id rather than entity id, it returns the OperationEntity after the flag
   * change.
   */
  OperationEntity updateIsDeleted(String externalId, boolean isDeleted);

  List<OperationEntity> listByTagAndDateInterval(String topTagId, Date from, Date to);

  @Override
  void create(OperationEntity daoEntity);

  @Override
  void delete(OperationEntity daoEntity);

  @Override
  OperationEntity update(OperationEntity daoEntity);

  @Override
  public void createOrUpdate(OperationEntity daoEntity, Collection<String> collection);

  /**
   * A private constructor and one static instance make the Companion field the only object of this
   * stateless class.
   */
  public static final class Companion {
    static final OperationDAO.Companion instance = new OperationDAO.Companion();

    private Companion() {}
  }

  public static final class DefaultImpls {
    /**
     * Bit 1 of mask marks withLocal as omitted and replaces it with false, so mask 1 calls
     * dao.listAllUnspecified(false) whatever was passed, while mask 0 passes withLocal through
     * unchanged.
     */
    public static List listAllUnspecified$default(
        OperationDAO dao, boolean withLocal, int mask, Object handler) {
      // A non-null handler signals a super call, which is rejected with an exception before any
      // query.
      if (handler != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target,"
                + " function: listAllUnspecified");
      } else {
        if ((mask & 1) != 0) {
          withLocal = false;
        }

        return dao.listAllUnspecified(withLocal);
      }
    }
  }
}
