package guard;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Turns a feature off once it has thrown: callers check isDisabled before they run, and report what they catch. */
public final class ExceptionGuard {
    private static final Set<Object> disabled = Collections.synchronizedSet(new HashSet<>());

    private ExceptionGuard() {}

    public static boolean isDisabled(Object feature) {
        return disabled.contains(feature);
    }

    public static void handleException(Throwable e, Object feature) {
        disabled.add(feature);
    }
}
