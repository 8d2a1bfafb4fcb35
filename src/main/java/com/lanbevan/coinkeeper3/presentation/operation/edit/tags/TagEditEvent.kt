package com.lanbevan.coinkeeper3.presentation.operation.edit.tags

/**
 * Base of the tag-editor events.
 */
abstract class TagEditEvent {

}
