/*
 * Declares budget storage on DefaultDAO. findByTagId returns at most one BudgetEntity per tag id,
 * list returns them all, and the usual create, update, delete and createOrUpdate are typed to
 * BudgetEntity. The two string constants are shared through the interface so callers can use them.
 */
package com.lanbevan.database.dao;

import com.lanbevan.database.DefaultDAO;
import com.lanbevan.database.entity.BudgetEntity;
import model.DaoEntity;

import java.util.Collection;
import java.util.List;

public interface BudgetDAO extends DefaultDAO<BudgetEntity> {
  public static final String C_CACHED_COUNT = "cached_count";

  public static final String C_CACHED_SPENT_AMOUNT = "cached_spent_amount";

  public static final BudgetDAO.Companion Companion = BudgetDAO.Companion.instance;

  BudgetEntity findByTagId(String tagId);

  List<BudgetEntity> list();

  @Override
  void create(BudgetEntity daoEntity);

  @Override
  void delete(BudgetEntity daoEntity);

  @Override
  BudgetEntity update(BudgetEntity daoEntity);

  @Override
  public void createOrUpdate(BudgetEntity daoEntity, Collection<String> collection);

  /**
   * A private constructor plus one static instance keeps the Companion field as the only object of
   * this stateless class.
   */
  public static final class Companion {
    static final BudgetDAO.Companion instance = new BudgetDAO.Companion();

    private Companion() {}
  }
}
