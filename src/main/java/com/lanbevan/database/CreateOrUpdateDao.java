package com.lanbevan.database;

import java.util.Collection;

import model.DaoEntity;

public interface CreateOrUpdateDao<E extends DaoEntity> {
    /**
     * Создание или обновление записи в БД.
     *
     * @param item добавляемый объект
     */
    void createOrUpdate(E item, Collection<String> presence);
    
    
    final class DaoWriter {
        // Вызов createOrUpdate с подстановкой аргументов по умолчанию
        public static void createOrUpdateDefault(CreateOrUpdateDao $this, DaoEntity item, Collection presence, int $mask, Object $handler) {
            // A non-null $handler always throws. Bit 2 of $mask means presence was omitted, and it
            // is replaced by kotlin.collections.CollectionsKt.emptyList().
            if ($handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createOrUpdate");
            }
            if (($mask & 2) != 0) presence = kotlin.collections.CollectionsKt.emptyList();
            $this.createOrUpdate(item, presence);
        }
    }
}
