package com.lanbevan.statistics.donut

/**
 * The donut's tooltip was closed.
 */
object NoData : DonutItem()
