package app.resources3;

/**
 * The app's R.style under the name this package's code uses: the same names and ids.
 */
public final class AppStyles extends com.lanbevan.coinkeeper3.R.style {
}
