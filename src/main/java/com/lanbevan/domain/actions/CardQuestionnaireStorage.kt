/*
 * Stores card questionnaire answers for each questionnaire id in one named preferences store.
 * getFields lazily creates and caches one CardQuestionnaireFields per id. Each of its observable
 * string and boolean fields reads and writes under a key prefixed with that id, so several
 * questionnaires share the store. clear wipes every key in the store but keeps the cached field
 * objects.
 */
package com.lanbevan.domain.actions

import com.lanbevan.domain.Preferences
import com.lanbevan.domain.PreferencesProvider
import com.lanbevan.domain.utils.StorageObservableBoolean
import com.lanbevan.domain.utils.StorageObservableString

class CardQuestionnaireStorage(
    keyValueStorageProvider: PreferencesProvider,
) {
    private val storage = keyValueStorageProvider.get("com.lanbevan.coinkeeper3.external.card.questionnaire")

    private val fieldsById = HashMap<String, CardQuestionnaireFields>()

    /**
     * Synchronized so that concurrent callers asking for the same id get one shared instance, not
     * two objects bound to the same keys.
     */
    @Synchronized
    fun getFields(id: String): CardQuestionnaireFields {
        return fieldsById.getOrPut(id) {
            CardQuestionnaireFields(id, storage)
        }
    }

    fun clear() {
        storage.clear()
    }

    class CardQuestionnaireFields(
        private val id: String,
        storage: Preferences,
    ) {
        val webFlowUrl = StorageObservableString(storage, "${id}_webFlowUrl")

        val webFlowSuccessUrl = StorageObservableString(storage, "${id}_webFlowSuccessUrl")

        val confirmedPhoneNumber = StorageObservableString(storage, "${id}_confirmedPhoneNumber")

        val secondName = StorageObservableString(storage, "${id}_secondName")

        val firstName = StorageObservableString(storage, "${id}_firstName")

        val middleName = StorageObservableString(storage, "${id}_middleName")

        val birthday = StorageObservableString(storage, "${id}_birthday")

        /**
         * The key suffix is _p rather than the field name. Changing it would orphan values already
         * stored under the old key.
         */
        val passport = StorageObservableString(storage, "${id}_p")

        val secondDocumentText = StorageObservableString(storage, "${id}_secondDocText")

        val secondDocumentType = StorageObservableString(storage, "${id}_secondDocType")

        val dataProcessingConfirmed = StorageObservableBoolean(storage, "${id}_isDataProcessingConfirmed")

        val successfullyOrdered = StorageObservableBoolean(storage, "${id}_successfullyOrdered")

        val waitingForEmissionResult = StorageObservableBoolean(storage, "${id}_waitingForEmissionResultToShow")
    }
}
