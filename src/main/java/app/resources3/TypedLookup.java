/*
 * Contract fetching a value by string key, typed by the requested class, and turning objects into
 * such keys.
 */
package app.resources3;

public interface TypedLookup {

    public <T> T get(String str, Class<T> cls);

    public String toKey(Object obj);
}
