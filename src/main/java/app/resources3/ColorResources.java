package app.resources3;

/**
 * The app's R.color under the name this package's code uses: the same names and ids.
 */
public final class ColorResources extends com.lanbevan.coinkeeper3.R.color {
}
