/*
 * Pairs a Koin module with an instance factory that produces R.
 */
package definition

data class KoinDefinition<R>(
    val module: org.koin.core.module.Module,
    val factory: org.koin.core.instance.InstanceFactory<R>
)
