package com.lanbevan.database.dao;

import com.lanbevan.database.IdentifiedDAO;
import com.lanbevan.database.entity.UserEntity;

import java.util.Collection;
import java.util.List;

import persistence.DaoEntity;

/**
 * UserDAO adds lookup by email and a listing of all user entities to the identified DAO operations
 * it redeclares.
 */
public interface UserDAO extends IdentifiedDAO {

    @Override
    void create(DaoEntity entity);

    @Override
    DaoEntity update(DaoEntity entity);

    @Override
    void delete(DaoEntity entity);

    @Override
    void createOrUpdate(DaoEntity entity, Collection other);

    UserEntity findByEmail(String email);

    List<UserEntity> list();

}
