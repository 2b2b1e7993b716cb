/*
 * DevicesScanner builds one of these per scanner and uses its IP address, MAC address and gateway.
 * Every address field is dotted text made by Formatter, so the gateway match in readArpTable is a
 * plain string comparison.
 */
package us.fenlevo.whousesmywifi.helpers;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

import java.util.concurrent.TimeUnit;

/**
 * Snapshot of the connected Wi-Fi network, read from WifiManager when constructed.
 */
public class NetworkInfoHelper
{
    public String s_SSID;
    public String s_BSSID;
    public String s_macAddress;
    public String s_ipAddress;
    public String s_dns1;
    public String s_dns2;
    public String s_gateway;
    public String s_netmask;
    /** In milliseconds; DhcpInfo gives seconds. */
    public long s_leaseDuration;

    public NetworkInfoHelper(Context context)
    {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();

        // getSSID returns a named network in double quotes, which are removed here: "HomeNet"
        // becomes HomeNet.
        s_SSID = wifiInfo.getSSID().replace("\"", "");
        s_BSSID = wifiInfo.getBSSID();
        s_macAddress = wifiInfo.getMacAddress();
        s_ipAddress = Formatter.formatIpAddress(dhcpInfo.ipAddress);
        s_dns1 = Formatter.formatIpAddress(dhcpInfo.dns1);
        s_dns2 = Formatter.formatIpAddress(dhcpInfo.dns2);
        s_gateway = Formatter.formatIpAddress(dhcpInfo.gateway);
        s_netmask = Formatter.formatIpAddress(dhcpInfo.netmask);
        // For example, 90000 s becomes 90,000,000 ms, which is 25 hours.
        s_leaseDuration = TimeUnit.SECONDS.toMillis(dhcpInfo.leaseDuration);
    }
}
