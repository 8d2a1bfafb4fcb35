package annotations

/**
 * Local-only data: on a class, its changes are not written to the action log; on a field, the
 * field is left out of the logged JSON.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FIELD)
annotation class SyncIgnore
