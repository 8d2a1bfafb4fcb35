/*
 * Field-free edit-operation event exposed as INSTANCE, created once in the static block behind a
 * private constructor.
 */
package events;

public final class ScreenOpened extends edit.operation.EditOperationEvent {
    public static final ScreenOpened INSTANCE;
    
    private ScreenOpened() {
        super();
    }
    
    static {
        ScreenOpened instance = new ScreenOpened();
        INSTANCE = instance;
    }
}
