/*
 * Names three throttling options, NONE, ONE_PER_DAY and DURING_A_DAY, with no behavior attached
 * here.
 */
package com.lanbevan.domain.analytics;

public enum ThrottlingStrategy {

    NONE,

    ONE_PER_DAY,

    DURING_A_DAY

}
