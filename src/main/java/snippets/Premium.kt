/*
 * A screen variant whose only data is the ScreenOrderInteractorMode it was built with.
 */
package snippets

import com.lanbevan.coinkeeper3.presentation.snippets.interactor.ScreenOrderInteractorMode

data class Premium(
    val mode: ScreenOrderInteractorMode,
) : SnippetsScreen()
