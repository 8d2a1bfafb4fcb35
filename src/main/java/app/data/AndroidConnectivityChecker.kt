/*
 * Reports the transports of the device's active network through the PermissionState interface.
 * Capabilities are read afresh from ConnectivityManager on every call, and both checks answer
 * false when no network is active.
 */
package app.data

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.lanbevan.domain.utils.PermissionState

/**
 * obtain current connection status as [PermissionState]
 */
class AndroidConnectivityChecker(private val context: Context) : PermissionState {

    /**
     * Recomputed on each access, so answers follow network changes; null when there is no active
     * network or it has no capabilities.
     */
    private val activeNetworkCapabilities: NetworkCapabilities?
        get() {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork ?: return null
            return connectivityManager.getNetworkCapabilities(activeNetwork)
        }

    /**
     * True for cellular, Wi-Fi or Ethernet transport, so a Wi-Fi network gives true here and in
     * isGranted.
     */
    override fun isDenied(): Boolean =
            activeNetworkCapabilities?.run {
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } ?: false


    /**
     * True only for Wi-Fi, so a cellular-only network gives false.
     */
    override fun isGranted(): Boolean = activeNetworkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
}
