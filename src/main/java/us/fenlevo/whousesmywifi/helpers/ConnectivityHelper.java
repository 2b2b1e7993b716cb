/*
 * Asks the application context's WifiManager whether Wi-Fi is switched on; ScanFragment starts a
 * scan only when it is.
 */
package us.fenlevo.whousesmywifi.helpers;

import android.content.Context;
import android.net.wifi.WifiManager;

public class ConnectivityHelper
{
    public static boolean isWifiEnabled(Context context)
    {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        return wifiManager.isWifiEnabled();
    }
}
