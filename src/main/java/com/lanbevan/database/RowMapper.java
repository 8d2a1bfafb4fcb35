package com.lanbevan.database;

/**
 * Картограф, преобразующий строку из базы данных в объект.
 */
public interface RowMapper<T> {
    /**
     * Each call maps one row, passed as an Object array, to one object.
     */
    T mapRow(Object[] $context);
}
