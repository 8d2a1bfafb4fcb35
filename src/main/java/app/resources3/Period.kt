/*
 * Holds a start and end date, and can be built from a pair.
 */
package app.resources3

import java.util.Date

data class Period(val start: Date, val end: Date) {
    constructor(pair: Pair<Date, Date>): this(pair.first, pair.second)
}
