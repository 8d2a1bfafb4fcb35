package fragmentfactory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import org.koin.core.component.KoinComponent
import org.koin.core.scope.Scope

/**
 * [FragmentFactory] that instantiates fragments through the dependency container. The given
 * [Scope] is used when there is one, otherwise the container itself. When neither provides the
 * fragment, the default factory creates it.
 */
internal class KoinFragmentFactory(private val scope: Scope? = null) : FragmentFactory(), KoinComponent {

    /**
     * When a scope is given, the container itself is never consulted, even if the scope yields
     * nothing.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val clazz = Class.forName(className)
        val kClass = clazz.kotlin
        val instance = if (scope != null) scope.getOrNull<Fragment>(kClass) else getKoin().getOrNull<Fragment>(kClass)
        return if (instance != null) {
            instance
        } else {
            // Neither source had the fragment, so the default factory builds it reflectively,
            // which needs a public no-argument constructor.
            super.instantiate(classLoader, className)
        }
    }
}
