package com.lanbevan.core.mvi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class MviViewModelTest {
    private class CounterViewModel : MviViewModel<Int, String>(0) {
        fun add() = updateState { this + 1 }

        fun tell(message: String) = postEffect(message)
    }

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun effectPostedBeforeTheScreenCollectsIsDeliveredOnceItDoes() = runTest(UnconfinedTestDispatcher()) {
        val viewModel = CounterViewModel()
        viewModel.add()
        viewModel.tell("saved")

        val effect = async { viewModel.effects.first() }
        assertEquals("saved", effect.await())
        assertEquals(1, viewModel.state.value)
    }
}
