/*
 * Persists experiment settings in a dedicated preferences store: a three-state defined flag, a
 * remote percent and a specified seed per experiment, plus one global seed key. Per-experiment
 * keys are built by appending the experiment name id to a fixed prefix. Each setter writes its
 * value and then emits true on a shared subject, so observers know to reread. Getters fall back to
 * defaults when nothing is stored.
 */
package com.lanbevan.domain.actions

import com.lanbevan.domain.PreferencesProvider
import com.lanbevan.domain.utils.State3
import com.lanbevan.domain.utils.fromBoolean
import com.lanbevan.domain.utils.fromInt
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
class ExperimentSettings(
    keyValueStorageProvider: PreferencesProvider,
) {
    companion object {
        private const val SEED_KEY_KEY = "seed_key"
    }

    private val storage = keyValueStorageProvider.get("com.lanbevan.coinkeeper3.experiments")

    /**
     * A PublishSubject keeps no history, so subscribers see only the changes made after they
     * subscribe.
     */
    private val changesSubject = PublishSubject.create<Boolean>()

    private fun definedStateKey(nameId: String) = "defined_state_$nameId"

    private fun remotePercentKey(nameId: String) = "remote_percents_$nameId"

    private fun specifiedSeedKey(nameId: String) = "specified_seed_key_$nameId"

    fun getDefinedState(nameId: String): State3 {
        return storage.getInt(definedStateKey(nameId), State3.UNDEFINED.value).fromInt()
    }

    // -2 marks a percent that was never stored
    fun getRemotePercent(nameId: String): Int? {
        val value = storage.getInt(remotePercentKey(nameId), -2)
        return if (value == -2) null else value
    }

    fun getSeedKey(): Int {
        // Returns -1 when no seed key has been stored.
        return storage.getInt(SEED_KEY_KEY, -1)
    }

    fun getSpecifiedSeed(nameId: String): Int {
        return storage.getInt(specifiedSeedKey(nameId), -1)
    }

    fun observeChanges(): Observable<Boolean> {
        return changesSubject
    }

    fun setDefinedFlag(nameId: String, isDefined: Boolean) {
        storage.putInt(definedStateKey(nameId), isDefined.fromBoolean().value)
        changesSubject.onNext(true)
    }

    fun setSeedKey(seedKey: Int) {
        storage.putInt(SEED_KEY_KEY, seedKey)
        changesSubject.onNext(true)
    }

    fun setSpecifiedSeed(nameId: String, seed: Int) {
        storage.putInt(specifiedSeedKey(nameId), seed)
        changesSubject.onNext(true)
    }
}
