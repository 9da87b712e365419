/*
 * Answers whether the device has a connected active network and whether that network counts as
 * fast. Both checks read the active NetworkInfo from ConnectivityManager. The fast check also
 * classifies by type: Wi-Fi is always fast, mobile depends on the cellular subtype, and any other
 * type is not.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager

object NetworkStatus {

    private fun activeNetworkInfo2(context: Context): NetworkInfo? {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo
    }

    fun isOnline(context: Context): Boolean {
        val activeNetworkInfo = activeNetworkInfo2(context)
        return activeNetworkInfo != null && activeNetworkInfo!!.isConnected
    }

    fun isOnlineFast(context: Context): Boolean {
        val activeNetworkInfo = activeNetworkInfo2(context)
        // For example, a connected mobile network on LTE returns true, while one on EDGE returns
        // false because that subtype is not in the list.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected && isFastConnection(activeNetworkInfo.type, activeNetworkInfo.subtype)
    }

    private fun isFastConnection(networkType: Int, networkSubtype: Int): Boolean {
        if (networkType == ConnectivityManager.TYPE_WIFI) {
            return true
        }

        if (networkType == ConnectivityManager.TYPE_MOBILE) {
            return isFastCellularSubtype(networkSubtype)
        }

        // Types other than Wi-Fi and mobile, such as Ethernet, are treated as not fast.
        return false
    }

    fun isFastCellularSubtype(networkSubtype: Int): Boolean {
        when (networkSubtype) {
            TelephonyManager.NETWORK_TYPE_UMTS,
            TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_EVDO_B,
            TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_LTE ->
                return true
            else ->
                return false
        }
    }
}
