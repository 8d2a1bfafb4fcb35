package app.res;

/**
 * The app's R.style under the name this package's code uses: the same names and ids.
 */
public final class ThemeResources extends com.lanbevan.coinkeeper3.R.style {
}
