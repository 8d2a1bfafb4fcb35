package com.lanbevan.coinkeeper3.presentation.operation.edit.tags.interactor

import com.lanbevan.domain.actions.TagAction
import com.lanbevan.domain.actions.TagListAction
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.operation.EditOperationData
import com.lanbevan.domain.operation.EditOperationFlow
import com.lanbevan.domain.operation.OperationEditor
import com.lanbevan.domain.operation.SwitchTag
import com.lanbevan.domain.utils.fromAction2
import io.reactivex.Completable
import io.reactivex.Observable
import app.model.Category
import app.model.Tag
import option.Option
import option.fromNullable

class EditOperationTagsInteractor(
    private val getTagsAction: TagListAction,
    private val editOperationFlowStore: OperationEditor,
    private val commonTagAction: TagAction,
    private val licenseManager: LicenseManager
) {

    fun observeTagsAndCategory(): Observable<Pair<List<Tag>, Option<Category>>> {
        // Tag options reload only when the category changes; an absent category is queried as
        // null. switchMap follows only the latest flow's events.
        return editOperationFlowStore.getFirstFlow()
            .switchMap(EditOperationFlow::getFlowEvents)
            .map { fromNullable(it.getCategory()) }
            .distinctUntilChanged()
            .flatMap { category ->
                getTagsAction.getTagOptions(category.orNull)
                    .map { tags -> (tags to category) }
            }
    }

    fun observeTagNames(): Observable<List<String>> {
        // Emits only when the list of selected tag ids differs from the previous one.
        return editOperationFlowStore.getFirstFlow()
            .switchMap(EditOperationFlow::getFlowEvents)
            .map(EditOperationData::getSelectedTagsIds)
            .distinctUntilChanged()
    }

    /**
     * True while the licence is inactive; repeated values are dropped.
     */
    fun observeNotLicensed(): Observable<Boolean> = licenseManager.observeIsActive()
            .map(Boolean::not)
            .distinctUntilChanged()

    /**
     * Toggles the newly created tag on the operation; if creation fails, nothing is switched.
     */
    fun switchTagByName(name: String): Completable = commonTagAction.createTag(name)
            .flatMapCompletable { tag -> switchTag(tag) }

    fun switchTag(tag: Tag): Completable {
        return editOperationFlowStore.getFirstFlow()
            .flatMapCompletable { editOperationFlow ->
                Completable.fromAction {
                    // The event is sent only when the returned Completable is subscribed, not when
                    // switchTag is called.
                    editOperationFlow.sendEvent(SwitchTag(tag))
                }
            }
    }

    fun deleteTag(tag: Tag): Completable {
        return fromAction2 {
            commonTagAction.deleteTag(tag.id)
        }
    }

    fun editTagName(tagId: String, newName: String): Completable {
        return fromAction2 {
            commonTagAction.renameTag(tagId, newName)
        }
    }
}
