/*
 * Lets any entity with a string id act as a DaoEntity whose key map comes from that id, so
 * implementers supply only getId and inherit getKeys.
 */
package com.lanbevan.database.entity;

import java.util.Map;

import kotlin.collections.k0_2;

import kotlinrt.PairFactory;

import persistence.DaoEntity;

public interface IdentifiedEntity extends DaoEntity {

    String getId();

    @Override
    default Map<String, String> getKeys() {
        return Defaults.getKeys(this);
    }

    final class Defaults {
        public static Map<String, String> getKeys(IdentifiedEntity entity) {
            return k0_2.e(PairFactory.of("id", entity.getId()));
        }
    }
}
