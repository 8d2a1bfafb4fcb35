/*
 * Connects the tag-editing screen of an operation to the shared edit flow. The read methods fetch
 * the flow from OperationEditor, follow its state stream and derive tag options, selected ids and
 * a not-licensed flag. The write methods either toggle a tag in that flow or create, delete and
 * rename tags through TagAction.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.tags.interactor

import com.lanbevan.domain.actions.TagAction
import com.lanbevan.domain.actions.TagListAction
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.operation.EditOperationData
import com.lanbevan.domain.operation.EditOperationFlow
import com.lanbevan.domain.operation.OperationEditor
import com.lanbevan.domain.operation.ToggleCategory
import com.lanbevan.domain.utils.fromAction
import io.reactivex.Completable
import io.reactivex.Observable
import app.model.Category
import app.model.Tag
import app.resources3.Maybe
import app.resources3.Options.fromNullable

class EditOperationTagsInteractor(
    private val getTagsAction: TagListAction,
    private val editOperationFlowStore: OperationEditor,
    private val commonTagAction: TagAction,
    private val licenseManager: LicenseManager
) {

    fun observeTagsAndCategory(): Observable<Pair<List<Tag>, Maybe<Category>>> {
        // The flow is fetched once and turned into an Observable, and switchMap follows its state.
        // Because distinctUntilChanged compares the wrapped category, tag options are requested
        // again only when the category changes, with null passed when the operation has none.
        return editOperationFlowStore.getFlow().toObservable()
            .switchMap(EditOperationFlow::state)
            .map { fromNullable<Category>(it.category) }
            .distinctUntilChanged()
            .flatMap { category ->
                getTagsAction.getTagOptions(category.getOrNull())
                    .map { tags -> (tags to category) }
            }
    }

    fun observeTagNames(): Observable<List<String>> {
        // Emits the ids of the selected tags, skipping any state whose id list equals the previous
        // one.
        return editOperationFlowStore.getFlow().toObservable()
            .switchMap(EditOperationFlow::state)
            .map(EditOperationData::selectedTagsIds)
            .distinctUntilChanged()
    }

    /**
     * Emits true while the license is not active, and repeated equal values are dropped.
     */
    fun observeNotLicensed(): Observable<Boolean> = licenseManager.isActive
            .map(Boolean::not)
            .distinctUntilChanged()

    /**
     * A tag with the given name is created first, and only then is the created tag toggled on the
     * current operation.
     */
    fun switchTagByName(name: String): Completable = commonTagAction.create(name)
            .flatMapCompletable { tag -> switchTag(tag) }

    fun switchTag(tag: Tag): Completable {
        return editOperationFlowStore.getFlow()
            .flatMapCompletable { editOperationFlow ->
                Completable.fromAction {
                    // The dispatch runs only once the returned Completable is subscribed and the
                    // flow has been obtained.
                    editOperationFlow.dispatch(ToggleCategory(tag))
                }
            }
    }

    fun deleteTag(tag: Tag): Completable {
        // The delete goes through TagAction by id, wrapped by fromAction into a Completable for
        // the caller.
        return fromAction {
            commonTagAction.delete(tag.id)
        }
    }

    fun editTagName(tagId: String, newName: String): Completable {
        return fromAction {
            commonTagAction.rename(tagId, newName)
        }
    }
}
