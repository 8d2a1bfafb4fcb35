/*
 * Tracks Koin scope qualifiers and live scopes by id, starting with a root scope that is built and
 * registered when the manager is constructed. loadModules adds each module's declared scope
 * qualifiers to the key set. deleteScope asks the Koin instance registry to drop the scope's
 * instances, then removes the scope from the id map. The file-level suppressions and opt-in allow
 * Scope to be constructed directly through internal Koin API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.registry

import org.koin.core.Koin
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier._q
import org.koin.core.module.Module
import org.koin.mp.KoinPlatformTools
import org.koin.core.scope.Scope

class ScopeManager(private val _koin: Koin) {
    private val scopeKeys = HashSet<Qualifier>()
    private val scopesById: MutableMap<String, Scope> = KoinPlatformTools.safeHashMap()
    private val rootScope: Scope

    init {
        // The root scope is created and registered together with the manager.
        this.rootScope = Scope(rootQualifier, "_root_", true, this._koin)
        this.scopeKeys.add(this.rootScope.scopeQualifier)
        this.scopesById[this.rootScope.id] = this.rootScope
    }

    fun deleteScope(scope: Scope) {
        this._koin.instanceRegistry.dropScopeInstances(scope)
        this.scopesById.remove(scope.id)
    }

    fun loadModules(modules: Set<Module>) {
        for (module in modules) {
            this.registerModule(module)
        }
    }

    fun getRootScope(): Scope {
        return this.rootScope
    }

    private fun registerModule(module: Module) {
        // Because scopeKeys is a HashSet, a qualifier declared by several modules, or loaded
        // twice, is kept only once.
        this.scopeKeys.addAll(module.scopes)
    }

    companion object {
        val rootQualifier: Qualifier = _q("_root_")
    }
}
