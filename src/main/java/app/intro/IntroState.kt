package app.intro

import com.lanbevan.core.main.mainrecyclerview.PagerHelper
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Where the main screen's feed is scrolled to: the screen state (top, middle, bottom) and the state
 * of the card shortcuts. The statistics cards follow it; it starts in the middle with no shortcut.
 */
class IntroState {

    private val screenState = BehaviorSubject.createDefault(PagerHelper.ScreenState.MIDDLE)
    private val shortcutState = BehaviorSubject.createDefault(PagerHelper.CardShortcutState.NONE)

    fun current(): PagerHelper.ScreenState = screenState.value!!

    fun observeScrollState(): Observable<PagerHelper.ScreenState> = screenState

    fun observeShortcutState(): Observable<PagerHelper.CardShortcutState> = shortcutState
}
