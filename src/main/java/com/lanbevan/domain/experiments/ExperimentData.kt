/*
 * Describes an experiment either locally, through an opposite experiment, a percent or a shared
 * seed range, or remotely, through a default percent that remote settings can replace.
 */
package com.lanbevan.domain.experiments

sealed class ExperimentData {
    abstract val nameId: String
    abstract val startVersion: Int

    data class Local(
        override val nameId: String,
        override val startVersion: Int = 0,
        val oppositeTo: Experiment? = null,
        val auditoryPercent: Int? = null,
        val sharedRange: IntRange? = null
    ) : ExperimentData()

    data class Remote(
        override val nameId: String,
        override val startVersion: Int,
        val auditoryPercentDefault: Int
    ) : ExperimentData()
}
