/*
 * Declares persistence operations for UserEntity: it restates the create, update, delete and
 * createOrUpdate contract of IdentifiedDAO and adds a lookup by email and a list call.
 */
package com.lanbevan.database.dao;

import com.lanbevan.database.IdentifiedDAO;
import com.lanbevan.database.entity.UserEntity;

import java.util.Collection;
import java.util.List;

import model.DaoEntity;

public interface UserDAO extends IdentifiedDAO<UserEntity> {

    @Override
    void create(UserEntity entity);

    @Override
    UserEntity update(UserEntity entity);

    @Override
    void delete(UserEntity entity);

    @Override
    void createOrUpdate(UserEntity entity, Collection<String> other);

    UserEntity findByEmail(String email);

    List<UserEntity> list();

}
