package com.lanbevan.coinkeeper3.presentation.card_actions

import app.model.CommonCard
import com.lanbevan.coinkeeper3.presentation.card_actions.NewActivityCardActions.CONNECT_IMPORT
import com.lanbevan.coinkeeper3.presentation.card_actions.NewActivityCardActions.HISTORY
import com.lanbevan.coinkeeper3.presentation.card_actions.NewActivityCardActions.HISTORY_MARKED
import com.lanbevan.coinkeeper3.presentation.card_actions.NewActivityCardActions.REFRESH
import com.lanbevan.coinkeeper3.presentation.card_actions.NewActivityCardActions.REFRESH_IN_PROGRESS
import org.junit.Assert.assertEquals
import org.junit.Test

class NewActivityCardActionsTest {

    private val common = CommonCard()

    @Test
    fun refreshFollowsImportAndProgress() {
        assertEquals(CONNECT_IMPORT, NewActivityCardActions.refreshAction(common, setOf("a"), false))
        assertEquals(REFRESH_IN_PROGRESS, NewActivityCardActions.refreshAction(common, setOf("a"), true))
        assertEquals(REFRESH, NewActivityCardActions.refreshAction(common, emptySet(), true))
        assertEquals(REFRESH, NewActivityCardActions.refreshAction(null, setOf("a"), true))
    }

    @Test
    fun progressIsResolvedAgainForTheCommonCard() {
        assertEquals(REFRESH, NewActivityCardActions.resolveInProgressAction(REFRESH_IN_PROGRESS, common, emptySet()))
        assertEquals(REFRESH_IN_PROGRESS, NewActivityCardActions.resolveInProgressAction(REFRESH, common, setOf("x")))
        assertEquals(HISTORY_MARKED, NewActivityCardActions.withHistoryMarked(HISTORY, true))
        assertEquals(HISTORY, NewActivityCardActions.withHistoryMarked(HISTORY_MARKED, false))
    }
}
