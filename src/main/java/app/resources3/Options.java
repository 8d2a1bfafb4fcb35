/*
 * Wraps a possibly null value: null gives the shared EmptyOption, and anything else a new Some.
 */
package app.resources3;

public final class Options {

    public static final <T> Maybe<T> fromNullable(T t) {
        return t == null ? EmptyOption.INSTANCE : new Some<>(t);
    }
}
