package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

/**
 * True while the device has a network connection, false while it has none. The state at the time
 * of the first observer comes first; later changes come from the default network's callback. Only
 * a change is posted, so observers see each state once. SpeedMonitor.connected follows it.
 */
class ConnectionLiveData(context: Context) : LiveData<Boolean>() {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            update(true)
        }

        override fun onLost(network: Network) {
            update(false)
        }
    }

    @Volatile
    private var lastState: Boolean? = null

    private fun update(connected: Boolean) {
        SpeedMonitor.connected = connected
        if (lastState != connected) {
            lastState = connected
            postValue(connected)
        }
    }

    override fun onActive() {
        val connected = connectivityManager.activeNetworkInfo?.isConnected == true
        SpeedMonitor.connected = connected
        if (lastState != connected) {
            lastState = connected
            value = connected
        }
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
