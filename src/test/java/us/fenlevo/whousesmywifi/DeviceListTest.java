/*
 * Runs a whole scan against a written ARP file and shadowed Wi-Fi, then checks the list rows, the
 * detail screen, its copy and share buttons, and the Parcelable round trip. Setup writes the file,
 * points DevicesScanner at it, starts the app, lets the loading screen pass, and then waits for
 * the background scan to post its list. All probes go to loopback addresses.
 */
package us.fenlevo.whousesmywifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static us.fenlevo.whousesmywifi.MainActivityTest.click;
import static us.fenlevo.whousesmywifi.MainActivityTest.idleFor;
import static us.fenlevo.whousesmywifi.MainActivityTest.text;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import us.fenlevo.whousesmywifi.fragments.DeviceInfoFragment;
import us.fenlevo.whousesmywifi.helpers.DevicesScanner;
import us.fenlevo.whousesmywifi.models.Device;

@RunWith(RobolectricTestRunner.class)
public class DeviceListTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MainActivity mActivity;
    private RecyclerView mList;

    @Before
    public void scan() throws Exception
    {
        File arp = folder.newFile("arp");
        Files.write(arp.toPath(), (
                "IP address       HW type     Flags       HW address            Mask     Device\n"
                + "127.0.0.1        0x1         0x2         d0:37:45:aa:bb:01     *        wlan0\n"
                + "127.0.0.7        0x1         0x2         b8:27:eb:12:34:56     *        wlan0\n"
                + "127.0.0.9        0x1         0x2         12:34:56:78:9a:bc     *        wlan0\n"
                + "127.0.0.11       0x1         0x0         00:00:00:00:00:00     *        wlan0\n").getBytes());
        // The path is static and only read when the scan ends; it is set before the app starts.
        DevicesScanner.sArpTablePath = arp.getPath();
        mActivity = MainActivityTest.start(true);
        // Runs the delayed swap from AdLoadingFragment to the list, which comes AD_LOADING_MS
        // later.
        idleFor(1000);
        mList = mActivity.findViewById(R.id.devices_list);
        // The scan runs on a real thread: the sleep gives it time, and idleFor runs the result it
        // posted. The loop stops once the adapter has items, or after 200 rounds of about 50 ms
        // each.
        for (int i = 0; i < 200 && mList.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            idleFor(50);
        }
        // Lets the RecyclerView lay out rows for the new items.
        idleFor(50);
    }

    private View row(int position)
    {
        // findViewHolderForAdapterPosition gives null for a row that has not been laid out, so the
        // list scrolls there and idles first.
        mList.scrollToPosition(position);
        idleFor(50);
        return mList.findViewHolderForAdapterPosition(position).itemView;
    }

    private String rowText(int position, int id)
    {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private Device openDetail(int position)
    {
        // The click reaches MainActivity.onItemClicked, and click() idles so that the detail
        // transaction is committed before it is read.
        click(row(position));
        DeviceInfoFragment detail = (DeviceInfoFragment) mActivity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        return detail.getArguments().getParcelable("device_detail");
    }

    @Test
    public void listsThisDeviceAndEachCompleteArpEntryWithItsVendor()
    {
        // The header counts this device, the router and two others; the incomplete entry is left out.
        assertEquals(5, mList.getAdapter().getItemCount());
        // Position 0 is the header and the devices start at 1, hence i + 1 below.
        assertEquals("4", ((TextView) row(0).findViewById(R.id.connected_devices_count)).getText().toString());
        int[] icons = {R.drawable.ic_this_device, R.drawable.ic_router, R.drawable.ic_device, R.drawable.ic_device};
        // The order follows readArpTable: this device first, then the ARP rows in file order.
        // Ordinary devices show their vendor, or Unknown vendor when their OUI is not in the
        // table.
        String[][] rows = {
                {"127.0.0.5", "60:8b:0e:00:00:05", "This device"},
                {"127.0.0.1", "d0:37:45:aa:bb:01", "Router"},
                {"127.0.0.7", "b8:27:eb:12:34:56", "Raspberry Pi Foundation"},
                {"127.0.0.9", "12:34:56:78:9a:bc", "Unknown vendor"}};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i][0], rowText(i + 1, R.id.device_ip));
            assertEquals(rows[i][1], rowText(i + 1, R.id.device_mac));
            assertEquals(rows[i][2], rowText(i + 1, R.id.device_description));
            ImageView icon = row(i + 1).findViewById(R.id.device_icon);
            // getCreatedFromResId names the drawable resource that the icon was loaded from.
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void clickOnRowOpensThatDeviceAndHowToBlockNamesItsMac()
    {
        // Position 3 is 127.0.0.7. Its dialog comes from MainActivity.launchHowTo, whose message
        // carries the MAC.
        Device device = openDetail(3);
        assertEquals("127.0.0.7", device.mLocalIP);
        assertEquals("127.0.0.7", text(mActivity, R.id.device_ip_address));
        assertEquals("b8:27:eb:12:34:56", text(mActivity, R.id.device_mac_address));
        assertEquals("Raspberry Pi Foundation", text(mActivity, R.id.device_vendor));
        click(mActivity.findViewById(R.id.how_to_block));
        String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(message, message.contains("b8:27:eb:12:34:56"));
    }

    @Test
    public void howToBlockIsHiddenForTheRouter()
    {
        // Position 2 is the router, which was built with needBlock false.
        openDetail(2);
        assertEquals(View.INVISIBLE, mActivity.findViewById(R.id.how_to_block).getVisibility());
    }

    @Test
    public void copyButtonsPutTheirTextOnTheClipboardAndShareStartsAChooser()
    {
        openDetail(4);
        ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        String all = mActivity.getString(R.string.copy_all_message, "127.0.0.9", "12:34:56:78:9a:bc", "Unknown vendor");
        int[] buttons = {R.id.copy_ip_address, R.id.copy_mac_address, R.id.copy_vendor, R.id.copy_all};
        String[] copied = {"127.0.0.9", "12:34:56:78:9a:bc", "Unknown vendor", all};
        for (int i = 0; i < buttons.length; i++) {
            // Clearing the toasts means each check sees only the toast from this click.
            ShadowToast.reset();
            click(mActivity.findViewById(buttons[i]));
            assertEquals(copied[i], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals(mActivity.getString(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast());
        }
        click(mActivity.findViewById(R.id.share_button));
        Intent chooser = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send Intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(mActivity.getString(R.string.share_message, "127.0.0.9", "12:34:56:78:9a:bc", "Unknown vendor"),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void deviceSurvivesAParcelRoundTrip()
    {
        Device device = new Device(R.drawable.ic_device, "127.0.0.7", "b8:27:eb:12:34:56", "Pi", "Raspberry", true);
        Parcel parcel = Parcel.obtain();
        device.writeToParcel(parcel, 0);
        // Rewinds to the start; otherwise reading would begin where writing stopped.
        parcel.setDataPosition(0);
        Device copy = Device.CREATOR.createFromParcel(parcel);
        assertEquals(device.mIconTypeResources, copy.mIconTypeResources);
        assertEquals(device.mLocalIP, copy.mLocalIP);
        assertEquals(device.mMacAddress, copy.mMacAddress);
        assertEquals(device.mDescription, copy.mDescription);
        assertEquals(device.mVendor, copy.mVendor);
        assertEquals(device.needBlock, copy.needBlock);
    }
}
