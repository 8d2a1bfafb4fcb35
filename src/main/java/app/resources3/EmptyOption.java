/*
 * Shared empty case of Maybe; the private constructor leaves INSTANCE as the only instance, and it
 * prints as None.
 */
package app.resources3;

public final class EmptyOption extends Maybe {
    public static final EmptyOption INSTANCE = new EmptyOption();

    private EmptyOption() {
        super();
    }

    @Override
    public String toString() {
        return "None";
    }
}
