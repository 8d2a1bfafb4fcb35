/*
 * Builds the tag list for an operation by combining four streams: tags with the target category,
 * the selected tag ids, a debounced search filter and a licence flag. Each emission of any of them
 * rebuilds the list state. handleEvent turns user events into state changes for the dialogs, into
 * interactor calls on the io scheduler, or into the premium pitch when tag creation is locked.
 * cachedTags keeps a sorted snapshot of the selection between emissions, and filterSubject serves
 * both as the filter source and as the default name for new tags.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.tags.controller

import app.resources2.StringIds
import app.resources3.Log2
import app.resources3.Maybe
import io.reactivex.Observable
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.CreateTagClicked
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.CreateTagEvent
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.BackClicked
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.HideKeyboard
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.DeleteTagEvent
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.DeleteTagRequestEvent
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.NewTagClicked
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.EditOperationTagsUiModel
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.EditOperationTagsUiModel.CreationDialog
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.EditOperationTagsUiModel.DeleteDialog
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.EditOperationTagsUiModel.EditDialog
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.PremiumPitchOpener
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.SearchTextEvent
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.SelectCategoryEvent
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.SwitchTagEvent
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.TagEditDone
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.TagEditEvent
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.TagItem
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.interactor.EditOperationTagsInteractor
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.utils.TextUtils
import com.lanbevan.domain.utils.subscribeLogErrorThrowInDebug
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.rxkotlin.addTo
import app.model.Category
import app.model.Tag
import java.util.concurrent.TimeUnit

class EditOperationTagsViewModelImpl(
    private val interactor: EditOperationTagsInteractor,
    private val router: PremiumPitchOpener,
    private val schedulers: SchedulerProvider
) :
    StatefulViewModel<EditOperationTagsUiModel, TagEditEvent>(schedulers) {
    /**
     * Starts with an empty string so the filter stream has a first value to debounce. This also
     * means value is never null when CreateTagClicked reads it.
     */
    private val filterSubject = BehaviorSubject.createDefault("")
    /**
     * Selected tags sorted case-insensitively by name; null until the first update, and rebuilt
     * only when the category name changes.
     */
    private var cachedTags: List<Tag>? = null
    /**
     * Category name from the previous update; a change, including to or from null, rebuilds the
     * snapshot and requests a clean refill.
     */
    private var lastCategoryName: String? = null

    private fun updateTagsState(
        pair: kotlin.Pair<List<Tag>, Maybe<Category>>,
        selectedIdsPossibleWithDeleted: List<String>,
        filterText: String,
        isCreateTagLocked: Boolean
    ) {
        val (list, maybeCategory) = pair
        val category = maybeCategory.getOrNull()
        val categoryName = category?.name
        // On the first emission with no category, null equals null, so this is false; the snapshot
        // is still built because cachedTags is null.
        val targetCategoryChanged = (lastCategoryName != categoryName)
        lastCategoryName = categoryName
        // The sorted selection stays fixed until the target category changes
        if (cachedTags == null || targetCategoryChanged) {
            // Keeps only ids that exist in the current list, so a selected id with no matching tag
            // contributes nothing.
            cachedTags = list.filter { selectedIdsPossibleWithDeleted.contains(it.id) }
                .sortedBy { TextUtils.toLowerCaseUs(it.name) }
        }
        var cached: List<Tag>? = cachedTags!!
        // Drops snapshot tags that are no longer in the latest list, such as a tag deleted after
        // the snapshot was taken.
        cached = cached!!.filter { ct -> list.any { ct.id == it.id } }
        // The set union puts snapshot tags first in their sorted order, then appends the list's
        // tags that are not equal to one already present.
        val allTags = cached.toSet() + list
        // Matching ignores case, and selection comes from the current ids rather than the
        // snapshot. For example, with filter "fo", a tag named "Food" is shown.
        val tagsToShow = allTags.toList().filter { filterText.isEmpty() || it.name.contains(filterText, true) }
            .map { TagItem(it, selectedIdsPossibleWithDeleted.contains(it.id)) }
        // Offer tag creation unless a tag with exactly the filter text already exists
        val tags =
            if (filterText.isEmpty() || tagsToShow.none { it.tag.name.equals(filterText, true) }) tagsToShow + createNewTagItem(
                filterText
            ) else tagsToShow
        // The count includes the creation item: three tags plus the creation item gives 4, so two
        // lines are used.
        val maxLines = if (tags.size > 3) 2 else 1
        // The long-tap context menu is offered only while tag creation is unlocked.
        updateState { prevState -> prevState.copy(tags = tags, needCleanRefill = targetCategoryChanged, maxTagLines = maxLines, isCreateTagLocked = isCreateTagLocked,  allowContextMenuOnLongTap = !isCreateTagLocked) }
    }

    /**
     * A pseudo-item whose id and name are both CREATE_TAG_ID, carrying the filter text as the
     * suggested name for the new tag.
     */
    private fun createNewTagItem(predefinedName: String): TagItem {
        return TagItem(
            tag = Tag(id = CREATE_TAG_ID, name = CREATE_TAG_ID),
            isSelected = false,
            isCreation = true,
            predefinedCreationName = predefinedName
        )
    }

    init {
        val tagsObservable = interactor.observeTagsAndCategory()
            .applyObservableSchedulers()
        val tagNamesObservable = interactor.observeTagNames().applyObservableSchedulers()
        val createTagsLockedObs = interactor.observeNotLicensed().applyObservableSchedulers()
        // Waits 200 ms after the last keystroke before filtering, then hops to viewModelScheduler
        // so that updateTagsState runs on the view model's scheduler.
        val filterObservable = filterSubject.debounce(200, TimeUnit.MILLISECONDS, schedulers.computation())
            .observeOn(viewModelScheduler)
        // Nothing is emitted until each of the four sources has emitted once; after that, every
        // change from any source triggers a full rebuild.
        Observable.combineLatest<kotlin.Pair<List<Tag>, Maybe<Category>>, List<String>, String, Boolean, Unit>(
            tagsObservable,
            tagNamesObservable,
            filterObservable,
            createTagsLockedObs,
            { tagsAndCategory, selectedIds, filterText, isCreateTagLocked ->
                updateTagsState(tagsAndCategory, selectedIds, filterText, isCreateTagLocked)
            })
            .subscribe({
            }, {
                // The error is rethrown when this flag is set, and otherwise logged.
                if (AppState.instance.isFirstFlag()) throw it
                Log2.error(it)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Returns a new list in which only the tag with the given id carries the new name.
     */
    private fun renameTagInList(tags: List<Tag>, id: String, newName: String): List<Tag> {
        return tags.map { if (it.id == id) it.copy(name = newName) else it }
    }

    override fun handleEvent(event: TagEditEvent) {
        when (event) {
            is SwitchTagEvent -> {
                // Assumes the state already exists; when creation is locked, toggling a tag shows
                // the premium pitch instead.
                if (currentState!!.isCreateTagLocked) {
                    router.openPremiumPitch()
                } else {
                    interactor.switchTag(event.tag)
                        .subscribeOn(schedulers.io())
                        .subscribe({
                        }, {
                            if (AppState.instance.isFirstFlag()) throw it
                            Log2.error(it)
                        }).addTo(compositeDisposable)
                }
            }
            is SelectCategoryEvent -> updateState { it.copy(editDialogToShow = EditDialog(event.tag)) }
            // Closes any open edit dialog.
            NewTagClicked.INSTANCE -> updateState { it.copy(editDialogToShow = null) }
            is TagEditDone -> if (event.originalTag.name != event.editedName) {
                // Renames the snapshot copy too, so it stays equal to the renamed tag in the next
                // list. The tag then keeps its sorted slot and is not added again by the union.
                cachedTags = cachedTags?.let { renameTagInList(it, event.originalTag.id, event.editedName) }
                interactor.editTagName(event.originalTag.id, event.editedName)
                    .subscribeOn(schedulers.io())
                    .subscribeLogErrorThrowInDebug()
            }
            is DeleteTagRequestEvent -> updateState {
                it.copy(
                    deleteDialogToShow = DeleteDialog(
                        StringIds.manualoperation_tags_delete_popup,
                        event.tag
                    )
                )
            }
            // Closes the delete confirmation dialog.
            HideKeyboard.INSTANCE -> updateState { it.copy(deleteDialogToShow = null) }
            is DeleteTagEvent -> interactor.deleteTag(event.tag)
                .subscribeOn(schedulers.io())
                .subscribeLogErrorThrowInDebug()
            is CreateTagClicked -> if (currentState!!.isCreateTagLocked) {
                router.openPremiumPitch()
            } else {
                updateState {
                    // Uses the latest trimmed text, which may be newer than the debounced filter
                    // currently shown.
                    val predefinedName = filterSubject.value!!
                    it.copy(creationDialogToShow = CreationDialog(predefinedTagName = predefinedName))
                }
            }
            is CreateTagEvent -> interactor.switchTagByName(event.name)
                .subscribeOn(schedulers.io())
                .subscribe({
                }, {
                    if (AppState.instance.isFirstFlag()) throw it
                    Log2.error(it)
                }).addTo(compositeDisposable)
            // Closes the creation dialog.
            BackClicked.INSTANCE -> updateState { it.copy(creationDialogToShow = null) }
            is SearchTextEvent -> {
                // Trimming makes "  food " filter the same as "food", and makes the creation
                // dialog suggest the trimmed name.
                filterSubject.onNext(event.text.trim())
            }
        }
    }

    override fun createInitialState(): EditOperationTagsUiModel {
        // Starts from the model's default values until the first combined emission fills in the
        // tags.
        return EditOperationTagsUiModel()
    }

    companion object {
        /**
         * The id is shared by every creation pseudo-item.
         */
        private const val CREATE_TAG_ID = "CrtTag"
    }
}
