/*
 * Declares the account storage contract. It covers lookups by name and by bank card, listing that
 * can include hidden and deleted rows, linking accounts to bank cards, and the create, update,
 * delete and createOrUpdate operations restated for AccountEntity. DefaultImpls fills in false for
 * list flags that a caller leaves out. The Companion singleton holds no state.
 */
package com.lanbevan.database.dao;

import com.lanbevan.database.IdentifiedDAO;
import com.lanbevan.database.entity.AccountEntity;
import model.DaoEntity;

import java.util.Collection;
import java.util.List;

public interface AccountDAO extends IdentifiedDAO<AccountEntity> {
  public static final String C_SMS_WAS_CONFIGURED_IN_ONBOARDING = "sms_in_onboarding";

  public static final String C_IS_SMS_PROMPT_SHOWN = "is_sms_prompt_shown";

  public static final AccountDAO.Companion Companion = AccountDAO.Companion.instance;

  float lastOrder();

  List<AccountEntity> list(String bankCardNumber, boolean withHidden, boolean includeDeleted);

  /** list with its defaults (see DefaultImpls.list$default): no hidden, no deleted accounts. */
  default List<AccountEntity> list(String profileId) {
    return list(profileId, false, false);
  }

  AccountEntity findByName(String name);

  /**
   * listByBankCard takes only the card number, while the three-argument list below also takes the
   * hidden and deleted flags.
   */
  List<AccountEntity> listByBankCard(String bankCardNumber);

  List<AccountEntity> listByBankIdWithHidden(String bankId, String bankCardNumber);

  /**
   * assignBankCard and unassignBankCard take the account id and the bank card id as plain strings,
   * not entities.
   */
  void assignBankCard(String accountId, String bankCardId);

  void unassignBankCard(String accountId, String bankCardId);

  @Override
  void create(AccountEntity daoEntity);

  @Override
  AccountEntity update(AccountEntity daoEntity);

  @Override
  void delete(AccountEntity daoEntity);

  @Override
  void createOrUpdate(AccountEntity daoEntity, Collection<String> collection);

  /**
   * With a private constructor and one static instance, the Companion field above is the only
   * object of this class, and it has no fields.
   */
  public static final class Companion {
    static final AccountDAO.Companion instance = new AccountDAO.Companion();

    private Companion() {}
  }

  public static final class DefaultImpls {
    /**
     * Fills in omitted arguments from mask bits: bit 2 sets withHidden to false and bit 4 sets
     * includeDeleted to false. bankCardNumber has no bit and is always passed through, so mask 6
     * calls dao.list(bankCardNumber, false, false).
     */
    public static List list$default(
        AccountDAO dao,
        String bankCardNumber,
        boolean withHidden,
        boolean includeDeleted,
        int mask,
        Object handler) {
      // A non-null handler marks a super call, which this path rejects by throwing before the DAO
      // is touched.
      if (handler != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target,"
                + " function: list");
      } else {
        if ((mask & 2) != 0) {
          withHidden = false;
        }

        if ((mask & 4) != 0) {
          includeDeleted = false;
        }

        return dao.list(bankCardNumber, withHidden, includeDeleted);
      }
    }
  }
}
