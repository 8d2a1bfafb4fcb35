/*
 * Holds a SavedStateRegistry tied to a SavedStateRegistryOwner's lifecycle. performAttach binds
 * the registry and registers a Recreator observer, performRestore feeds the saved Bundle in, and
 * performSave writes state out. Attach must happen while the owner is INITIALIZED, and restore
 * before the owner reaches STARTED. The file-level suppression lets the file reference library
 * members not normally visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.restarter

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

class Restarter private constructor(
    private val owner: SavedStateRegistryOwner
) {
    private var attached: Boolean = false
    val savedStateController: SavedStateRegistry = SavedStateRegistry()

    fun performAttach() {
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState != Lifecycle.State.INITIALIZED) {
            throw IllegalStateException("Restarter must be created only during owner's " +
                    "initialization stage")
        }
        lifecycle.addObserver(Recreator(owner))
        savedStateController.performAttach(lifecycle)
        attached = true
    }

    fun performRestore(savedState: Bundle?) {
        // Restore attaches lazily, so if attach was never called, restore must also run while the
        // owner is still INITIALIZED, or performAttach throws.
        if (!attached) {
            performAttach()
        }
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            throw IllegalStateException("performRestore cannot be called when owner is ${lifecycle
                .currentState}")
        }
        savedStateController.performRestore(savedState)
    }

    fun performSave(outBundle: Bundle) {
        savedStateController.performSave(outBundle)
    }

    companion object {
        @JvmStatic
        fun create(owner: SavedStateRegistryOwner): Restarter {
            return Restarter(owner)
        }
    }
}
