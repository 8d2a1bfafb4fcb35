/*
 * Contract for reading a Locale, emitting Locale values through an RxJava Observable, and
 * resetting.
 */
package app.resources3;

import java.util.Locale;
import io.reactivex.Observable;

public interface LocaleManager {
    public Locale getLocale();

    public Observable<Locale> localeFlow();

    public void reset();

    public boolean isSystemDefault();
}
