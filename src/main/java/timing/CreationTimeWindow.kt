package timing

import java.util.concurrent.TimeUnit

/**
 * How far apart, in milliseconds, the creation dates of two operations with the same amount from
 * different sources may lie for OperationMapper to pair them as one purchase (an SMS and the bank
 * import of the same payment).
 */
fun creationTimeWindow(): Long = TimeUnit.MINUTES.toMillis(10)
