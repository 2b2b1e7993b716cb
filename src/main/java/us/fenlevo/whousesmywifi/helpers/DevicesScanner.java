/*
 * scan() has two phases that must stay in this order. A pool of PROBE_THREADS probes the hosts,
 * and only once the pool has ended does readArpTable parse sArpTablePath, since the probing is
 * what fills that table. mNetwork's snapshot supplies the prefix, this device's row and the
 * gateway to match. vendorOf fills mVendors on its first call and reuses it for the scanner's
 * lifetime.
 */
package us.fenlevo.whousesmywifi.helpers;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import us.fenlevo.whousesmywifi.R;
import us.fenlevo.whousesmywifi.models.Device;

/**
 * Finds the devices on the phone's Wi-Fi network: probes every host of its /24 so that the ARP
 * table fills, then lists this device and each complete entry of that table.
 */
public class DevicesScanner
{
    /** Where the ARP table is read; a test may point it at a file of its own. */
    public static String sArpTablePath = "/proc/net/arp";

    /**
     * If each unanswered probe waits its full timeout, 254 hosts on 16 threads take 16 rounds,
     * about 4.8 s, well inside the one-minute wait.
     */
    private static final int PROBE_TIMEOUT_MS = 300;
    private static final int PROBE_THREADS = 16;
    /** ARP flag of a complete entry (ATF_COM). */
    private static final int ARP_COMPLETE = 0x2;

    private final Context mContext;
    private final NetworkInfoHelper mNetwork;
    private HashMap<String, String> mVendors;

    public DevicesScanner(Context context)
    {
        mContext = context.getApplicationContext();
        mNetwork = new NetworkInfoHelper(context);
    }

    /**
     * Blocks until every host has been probed; call it off the UI thread.
     */
    public ArrayList<Device> scan() throws IOException, InterruptedException
    {
        String prefix = mNetwork.s_ipAddress.substring(0, mNetwork.s_ipAddress.lastIndexOf('.') + 1);
        ExecutorService pool = Executors.newFixedThreadPool(PROBE_THREADS);
        for (int host = 1; host < 255; host++) {
            final String address = prefix + host;
            pool.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The reachability result is thrown away; only the ARP entry that the
                        // attempt leaves behind matters.
                        InetAddress.getByName(address).isReachable(PROBE_TIMEOUT_MS);
                    } catch (IOException ignored) {
                        // A host that can't be reached leaves no ARP entry.
                    }
                }
            });
        }
        pool.shutdown();
        // If the minute runs out, the false result is ignored and the table is read as it stands.
        pool.awaitTermination(1, TimeUnit.MINUTES);
        return readArpTable();
    }

    private ArrayList<Device> readArpTable() throws IOException
    {
        ArrayList<Device> devices = new ArrayList<>();
        devices.add(new Device(R.drawable.ic_this_device, mNetwork.s_ipAddress, mNetwork.s_macAddress,
                mContext.getString(R.string.this_device), vendorOf(mNetwork.s_macAddress), false));
        try (BufferedReader reader = new BufferedReader(new FileReader(sArpTablePath))) {
            String line = reader.readLine(); // the header
            while ((line = reader.readLine()) != null) {
                // IP address, HW type, Flags, HW address, Mask, Device
                String[] columns = line.trim().split("\\s+");
                // Flags is hex text. Integer.decode turns 0x2 into 2, so that row is kept, while
                // 0x0 lacks the complete bit and is skipped. Lines with fewer than four columns
                // are skipped too.
                if (columns.length < 4 || (Integer.decode(columns[2]) & ARP_COMPLETE) == 0)
                    continue;
                String ip = columns[0];
                String mac = columns[3];
                String vendor = vendorOf(mac);
                // Only the gateway and this device get needBlock false; every other entry is
                // described by its vendor name.
                if (ip.equals(mNetwork.s_gateway))
                    devices.add(new Device(R.drawable.ic_router, ip, mac, mContext.getString(R.string.router), vendor, false));
                else
                    devices.add(new Device(R.drawable.ic_device, ip, mac, vendor, vendor, true));
            }
        }
        return devices;
    }

    /**
     * The vendor of a MAC address's first three octets, from the OUI table in res/raw/oui.txt.
     */
    private String vendorOf(String mac) throws IOException
    {
        // Each line holds a six-character key, one separator character, and then the vendor name
        // from the eighth character on.
        if (mVendors == null) {
            mVendors = new HashMap<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    mContext.getResources().openRawResource(R.raw.oui)))) {
                String line;
                while ((line = reader.readLine()) != null)
                    mVendors.put(line.substring(0, 6), line.substring(7));
            }
        }
        // b8:27:eb:12:34:56 becomes the key B827EB, so the table's keys must be upper-case hex
        // without colons; Locale.US keeps the upper-casing independent of the device's language.
        String vendor = mVendors.get(mac.replace(":", "").toUpperCase(Locale.US).substring(0, 6));
        return vendor != null ? vendor : mContext.getString(R.string.unknown_vendor);
    }
}
