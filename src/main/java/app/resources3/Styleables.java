package app.resources3;

/**
 * The app's R.styleable under the name this package's code uses: the same names and ids.
 */
public final class Styleables extends com.lanbevan.coinkeeper3.R.styleable {
}
