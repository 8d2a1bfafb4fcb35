/*
 * Lets the holder cancel, or request a count given as long.
 */
package reactive;

public interface Subscription {
  void cancel();

  void request(long count);
}
