package app.restarter

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import androidx.savedstate.a_2

class Restarter private constructor(
    private val owner: SearchSettings
) {
    private var attached: Boolean = false
    val savedStateController: a_2 = a_2()

    fun performAttach() {
        val lifecycle = owner.lifecycle
        // Attaching is only allowed while the owner lifecycle still reports INITIALIZED; any later
        // state throws.
        if (lifecycle.b() != Lifecycle.State.INITIALIZED) {
            throw IllegalStateException("Restarter must be created only during owner's " +
                    "initialization stage")
        }
        lifecycle.a(Recreator(owner))
        savedStateController.e(lifecycle)
        attached = true
    }

    fun performRestore(savedState: Bundle?) {
        // Restoring attaches first if needed, so a first restore also has to happen during the
        // INITIALIZED stage.
        if (!attached) {
            performAttach()
        }
        val lifecycle = owner.lifecycle
        // Restore is rejected once the owner has reached STARTED or later.
        if (lifecycle.b().isAtLeast(Lifecycle.State.STARTED)) {
            throw IllegalStateException("performRestore cannot be called when owner is ${lifecycle
                .b()}")
        }
        savedStateController.f(savedState)
    }

    fun performSave(outBundle: Bundle) {
        savedStateController.g(outBundle)
    }

    companion object {
        @JvmStatic
        fun create(owner: SearchSettings): Restarter {
            return Restarter(owner)
        }
    }
}
