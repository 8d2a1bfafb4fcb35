/*
 * Passes each emitted DebugInfoUiModel to the activity's render, which writes it into the views.
 */
package com.lanbevan.core.debug

import io.reactivex.functions.Consumer

class DebugInfoStateConsumer(private val activity: DebugInfoActivity): Consumer<DebugInfoUiModel> {
    override fun accept(model: DebugInfoUiModel) {
        activity.render(model)
    }
}
