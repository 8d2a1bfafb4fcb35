package definition

/**
 * As a data class, equality compares both module and factory.
 */
data class KoinDefinition<R>(
    val module: ah.a_2,
    val factory: org.koin.core.instance.c<R>
)
