/*
 * Decides whether each experiment is on for this user and publishes the list of enabled
 * experiments to analytics. A cached answer in forcedValues comes first. Then a Remote
 * experiment's remote percent of 101 forces it on and -1 forces it off. Then the user's first app
 * version must reach startVersion. Finally, a stored per-experiment seed is compared with a
 * percent, or the shared seed with a range. Seeds and defined flags persist through
 * ExperimentSettings. observeRemoteChanges creates the shared seed and rebuilds the analytics
 * list, debounced, whenever settings change.
 */
package com.lanbevan.domain.experiments

import com.lanbevan.domain.LocalData
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.ExperimentSettings
import com.lanbevan.domain.analytics.AnalyticsProperties
import com.lanbevan.domain.experiments.ExperimentData.Local
import com.lanbevan.domain.experiments.ExperimentData.Remote
import com.lanbevan.domain.utils.logError
import com.lanbevan.domain.utils.logErrorThrowInDebug
import com.google.common.annotations.VisibleForTesting
import app.resources3.Log2
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class Experiments constructor(
    private val random: ExperimentRandom,
    private val analyticsPropertiesUpdater: AnalyticsProperties,
    private val action: ExperimentSettings,
    private val localData: LocalData,
    private val schedulers: SchedulerProvider
) {

    /**
     * Force values - store force values on first call isExperimentEnabled
     */
    private val forcedValues = ConcurrentHashMap<String, String>()

    /**
     * -1 marks a missing stored seed, so a seed is generated only once and every sharedRange check
     * compares the same value.
     */
    private fun ensureSharedSeed() {
        if (action.getSeedKey() != -1) return
        random.nextInt(100).let { seed ->
            Log2.debug("[Experiments] Shared seed generated: $seed")
            action.setSeedKey(seed)
        }
    }

    /**
     * Double-checked creation: the unlocked read skips locking once a seed exists, and the re-read
     * under the lock stops two threads from storing different seeds. For example, both threads
     * read -1, the first stores 42, and the second re-reads 42 and keeps it.
     */
    private fun getOrCreateSeed(nameId: String): Int {
        var result = action.getSpecifiedSeed(nameId)
        if (result == -1) {
            synchronized(this) {
                result = action.getSpecifiedSeed(nameId)
                if (result == -1) {
                    result = random.nextInt(100)
                    Log2.debug("[Experiments] Specified seed generated: $result, for: $nameId")
                    action.setSpecifiedSeed(nameId, result)
                }
            }
        }
        return result
    }

    /**
     * Checks the experiment against its opposite experiment, its percent or its shared seed range
     */
    private fun checkEnabled(
        experiment: ExperimentData,
        orCreate: (String) -> Int,
        seedKey: Int
    ): Boolean {
        return when (experiment) {
            is Local -> {
                // An opposite link decides alone: the result is the negation of the opposite's
                // check. It is followed only when the opposite has no opposite itself or is
                // Remote, so the recursion stays one level deep. Otherwise the error goes to
                // logErrorThrowInDebug, and if that returns, the percent or range below decides.
                experiment.oppositeTo?.let { opposite ->
                    val data = opposite.data
                    if (data is Local && data.oppositeTo == null || data is Remote) {
                        return !checkEnabled(data, orCreate, seedKey)
                    } else logErrorThrowInDebug(IllegalStateException("Cyclic experiment check"))
                }
                // Percent beats range, and with neither set the experiment is off. For example,
                // auditoryPercent 30 enables seed 29 but not seed 30.
                experiment.auditoryPercent?.let { percent ->
                    orCreate(experiment.nameId) < percent
                } ?: experiment.sharedRange?.let { range ->
                    seedKey in range
                } ?: false
            }
            is Remote -> {
                // A defined state takes precedence over any percent. Only when definedValue()
                // gives null do the remote or default percents decide.
                val definedFlag = action.getDefinedState(experiment.nameId).definedValue()
                if (definedFlag != null) {
                    Log2.debug("[Experiments] check enabled remote: ${experiment.nameId}, defined state: $definedFlag")
                    definedFlag
                } else {
                    val percents = action.getRemotePercent(experiment.nameId)
                        ?: experiment.auditoryPercentDefault
                    Log2.debug(
                        "[Experiments] check enabled remote: ${experiment.nameId}, " +
                                "percents: $percents"
                    )
                    // Force values 101 and -1 were already handled in isEnabledInternal. Any other
                    // value outside 0..100 is reported and treated as off.
                    when (percents) {
                        in 0..100 -> orCreate(experiment.nameId) < percents
                        else -> {
                            logErrorThrowInDebug(IllegalStateException("Unhandled percents: $percents, for: ${experiment.nameId}"))
                            false
                        }
                    }
                }
            }
        }
    }


    private fun isForceDisabled(experimentData: ExperimentData): Boolean {
        return hasRemotePercent(experimentData, -1)
    }

    private fun hasRemotePercent(experimentData: ExperimentData, percent: Int): Boolean {
        if (experimentData !is Remote) return false
        val remotePercent = action.getRemotePercent(experimentData.nameId)
        return remotePercent != null && remotePercent == percent
    }

    private fun isForceEnabled(experimentData: ExperimentData): Boolean {
        return hasRemotePercent(experimentData, 101)
    }

    /**
     * Order matters: remote force values beat the start-version gate, which beats the seed check.
     * Force values only ever match Remote experiments.
     */
    private fun isEnabledInternal(experimentData: ExperimentData): Boolean = when {
        isForceEnabled(experimentData) -> {
            Log2.debug("[Experiments] remote force enabled: ${experimentData.nameId}")
            true
        }
        isForceDisabled(experimentData) -> {
            Log2.debug("[Experiments] remote force disabled: ${experimentData.nameId}")
            false
        }
        // For example, a userFirstAppVersion of 40 with startVersion 45 gives false.
        localData.userFirstAppVersion.value < experimentData.startVersion -> {
            Log2.debug("[Experiments] start version isn't suitable: ${experimentData.nameId}, (${experimentData.startVersion} / ${localData.userFirstAppVersion.value})")
            false
        }
        else -> checkEnabled(experimentData, ::getOrCreateSeed, action.getSeedKey())
    }

    @VisibleForTesting
    fun isEnabled(experimentData: ExperimentData, setForced: Boolean): Boolean {
        // The first lookup avoids the lock once an answer is cached. The repeat under the lock
        // stops two threads from computing and caching different answers.
        getOverride(experimentData)?.let { return it.toBoolean() }

        synchronized(this) {
            getOverride(experimentData)?.let { return it.toBoolean() }

            val isEnabled = isEnabledInternal(experimentData)

            // With setForced, the answer is pinned for the life of this instance and saved through
            // setDefinedFlag, so later remote percent changes no longer alter it here.
            if (setForced) {
                forcedValues[experimentData.nameId] = isEnabled.toString()
                action.setDefinedFlag(experimentData.nameId, isEnabled)
            }

            return isEnabled
        }
    }

    fun isExperimentEnabled(
        experiment: Experiment,
        setForced: Boolean = true
    ): Boolean = isEnabled(experiment.data, setForced)

    private fun getOverride(experimentData: ExperimentData): String? {
        return forcedValues[experimentData.nameId]
    }

    fun observeRemoteChanges() {
        // Must run before any sharedRange check is meaningful, since until then getSeedKey()
        // returns -1.
        ensureSharedSeed()

        // startWith(true) triggers an initial update. Bursts of changes within two seconds
        // collapse into one update on the ui scheduler. An error is logged and ends the
        // subscription.
        action
            .observeChanges()
            .startWith(true)
            .debounce(2, TimeUnit.SECONDS, schedulers.ui())
            .subscribe({ updateParams() }, { logError(it) })
    }

    /**
     * Uses setForced = false so the refresh pins nothing new, though answers already cached are
     * still reported. For example, enabled A and B give "[A],[B]" after the trailing comma is
     * dropped, and none enabled gives an empty string.
     */
    private fun updateParams() {
        val enabledExperiments = analyticsPropertiesUpdater.enabledExperiments

        Experiment.values().toList()
            .filter { isExperimentEnabled(it, setForced = false) }
            .map { it.data.nameId }
            .fold("") { acc, id -> "$acc[$id]," }
            .let {
                if (it.isNotEmpty()) it.dropLast(1)
                else it
            }
            .also { Log2.debug("[Experiments] update params: $it") }
            .let { enabledExperiments.saveValue(it) }
    }

    companion object
}
