package com.lanbevan.database;

import com.lanbevan.database.entity.IdentifiedEntity;

import java.util.Collection;

import model.DaoEntity;

/**
 * DAO для сущностей с идентификатором
 */
public interface IdentifiedDAO<E extends IdentifiedEntity> extends DefaultDAO<E> {
    /**
     * Создание записи в БД.
     *
     * @param item добавляемый объект
     */
    @Override
    void create(E item);
    
    /**
     * Создание или обновление записи в БД.
     *
     * @param item добавляемый объект
     */
    @Override
    void createOrUpdate(E item, Collection<String> presence);
    
    /**
     * @return запись, соответствующую переданному {@code id}
     */
    E findById(String id);
    
    /** Обновление записи объектом {@code item} */
    @Override
    E update(E item);
    
    /**
     * Удаляет из БД запись, соответствующую переданному объекту.
     */
    @Override
    void delete(E item);
}
