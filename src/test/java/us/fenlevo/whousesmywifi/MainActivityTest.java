/*
 * Checks the start sequence and the two menu screens, and supplies helpers that DeviceListTest
 * reuses. start sets up a connected network through Robolectric's WifiManager shadow and then
 * creates MainActivity. idleFor advances the paused main looper so that posted and delayed work
 * runs, and click and text act on views. Each test calls start itself, so the network is in place
 * before any screen reads it.
 */
package us.fenlevo.whousesmywifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import us.fenlevo.whousesmywifi.fragments.AdLoadingFragment;
import us.fenlevo.whousesmywifi.fragments.ScanFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /** 127.0.0.host as DhcpInfo stores it. */
    static int loopback(int host)
    {
        // DhcpInfo keeps the first octet in the lowest byte. Since << binds tighter than |,
        // loopback(5) is 0x0500007F, which is shown as 127.0.0.5.
        return 127 | host << 24;
    }

    /** Puts the phone on 127.0.0.5 of a network whose router is 127.0.0.1, then starts the app. */
    static MainActivity start(boolean wifiEnabled)
    {
        WifiManager wifiManager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // ConnectivityHelper reads this state, so false keeps ScanFragment from scanning.
        wifiManager.setWifiEnabled(wifiEnabled);
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        // Quoted the way getSSID returns a named network, so that NetworkInfoHelper's quote
        // removal is exercised.
        shadowOf(wifiInfo).setSSID("\"HomeNet\"");
        // This is the same MAC as the router row in DeviceListTest's ARP file.
        shadowOf(wifiInfo).setBSSID("d0:37:45:aa:bb:01");
        shadowOf(wifiInfo).setMacAddress("60:8b:0e:00:00:05");
        shadowOf(wifiManager).setConnectionInfo(wifiInfo);
        DhcpInfo dhcpInfo = new DhcpInfo();
        dhcpInfo.ipAddress = loopback(5);
        dhcpInfo.gateway = loopback(1);
        dhcpInfo.dns1 = loopback(53);
        dhcpInfo.dns2 = loopback(54);
        // Shown as 255.255.255.0.
        dhcpInfo.netmask = 0x00ffffff;
        // 90000 s is 25 hours, which the network screen shows as 1 days 1 hours.
        dhcpInfo.leaseDuration = 90000;
        shadowOf(wifiManager).setDhcpInfo(dhcpInfo);
        return Robolectric.setupActivity(MainActivity.class);
    }

    static void idleFor(long milliseconds)
    {
        // Moves the looper's clock forward and runs everything due by then; idleFor(0) runs only
        // what is already due, such as a committed fragment transaction.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
    }

    /** Clicks, then lets ButterKnife's debouncing listener take clicks again. */
    static void click(View view)
    {
        view.performClick();
        idleFor(0);
    }

    static String text(MainActivity activity, int id)
    {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsAdLoadingThenDeviceList()
    {
        MainActivity activity = start(true);
        // The loading screen is in place right after start, and the list replaces it only once
        // AD_LOADING_MS has passed.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof AdLoadingFragment);
        idleFor(1000);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ScanFragment);
        assertTrue(activity.findViewById(R.id.devices_list).isShown());
    }

    @Test
    public void networkMenuShowsEveryDetailOfTheConnectedNetwork()
    {
        MainActivity activity = start(true);
        // Goes through onOptionsItemSelected; idleFor(0) lets the fragment transaction run before
        // the views are looked up.
        shadowOf(activity).clickMenuItem(R.id.action_network_info);
        idleFor(0);
        assertEquals("HomeNet", text(activity, R.id.network_name_big));
        assertEquals("127.0.0.5", text(activity, R.id.network_ip));
        assertEquals("127.0.0.53", text(activity, R.id.network_dns1));
        assertEquals("127.0.0.54", text(activity, R.id.network_dns2));
        assertEquals("127.0.0.1", text(activity, R.id.network_gateway));
        assertEquals("1 days 1 hours", text(activity, R.id.network_lease_time));
        assertEquals("255.255.255.0", text(activity, R.id.network_net_mask));
        assertEquals("d0:37:45:aa:bb:01", text(activity, R.id.network_net_bssid));
    }

    @Test
    public void networkNameIsHiddenWithWifiOff()
    {
        MainActivity activity = start(false);
        shadowOf(activity).clickMenuItem(R.id.action_network_info);
        idleFor(0);
        assertEquals(View.GONE, activity.findViewById(R.id.network_name_big).getVisibility());
    }

    @Test
    public void aboutMenuShowsCopyrightAndMailsTheContactAddress()
    {
        MainActivity activity = start(true);
        shadowOf(activity).clickMenuItem(R.id.action_about);
        idleFor(0);
        assertEquals(activity.getString(R.string.copyright), text(activity, R.id.copyright));
        click(activity.findViewById(R.id.email));
        // getNextStartedActivity returns the Intent that emailUs passed to startActivity.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("mailto:" + activity.getString(R.string.contact_email), intent.getDataString());
    }
}
