package com.lanbevan.database.dao;

import com.lanbevan.database.entity.TagKind;
import com.lanbevan.database.entity.TagViewEntity;
import com.lanbevan.database.CreateOrUpdateDao;
import model.DaoEntity;

import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Declares read queries over TagViewEntity on CreateOrUpdateDao. Tag views are found by one id or
 * several ids within a from/to window, by reminder operation id, or by TagKind and date range. Two
 * flags control whether deleted accounts and single tags are ignored.
 */
public interface TagViewDAO extends CreateOrUpdateDao<TagViewEntity> {
  TagViewEntity findByIdAndDateInterval(String tagId, Date from, Date to);

  /**
   * This is the only lookup without a date range, keyed instead by a reminder operation id.
   */
  TagViewEntity findByIdRemindOperation(String remindOperationId);

  List<TagViewEntity> findListByIdAndDateInterval(List<String> tagIds, Date from, Date to);

  List<TagViewEntity> listByKindAndDateInterval(
      TagKind kind, Date from, Date to, boolean ignoreDeletedAccount, boolean ignoreOnlyTag);

  void create(TagViewEntity daoEntity);

  void delete(TagViewEntity daoEntity);

  TagViewEntity update(TagViewEntity daoEntity);

  @Override
  public void createOrUpdate(TagViewEntity daoEntity, Collection<String> collection);
}
