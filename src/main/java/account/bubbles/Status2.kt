/*
 * A closed set of three singleton states, so a `when` over Status2 can be exhaustive without an
 * else branch.
 */
package account.bubbles

sealed class Status2 {
    object Loading: Status2()
    object Idle: Status2()
    object Failed: Status2()
}
