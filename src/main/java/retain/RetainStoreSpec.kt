/*
 * Pairs a store with the factory that may create its object.
 */
package retain

class RetainStoreSpec(val store: RetainObjectStore, val factory: () -> RetainedObject?)
