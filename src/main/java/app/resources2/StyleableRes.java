package app.resources2;

/**
 * The app's R.styleable under the name this package's code uses: the same names and ids.
 */
public final class StyleableRes extends com.lanbevan.coinkeeper3.R.styleable {
}
