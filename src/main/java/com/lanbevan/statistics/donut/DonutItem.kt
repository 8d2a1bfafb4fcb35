/*
 * Sealed base type for donut items, declared here with an empty body.
 */
package com.lanbevan.statistics.donut

sealed class DonutItem {

}
