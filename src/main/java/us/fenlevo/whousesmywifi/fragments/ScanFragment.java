/*
 * onCreate builds the adapter and, when Wi-Fi is on, runs DevicesScanner.scan on a new thread. The
 * result is posted back to the main looper and handed to the adapter, which onCreateView attaches
 * to the RecyclerView. With Wi-Fi off, or after a failed scan, the list stays empty.
 */
package us.fenlevo.whousesmywifi.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.util.ArrayList;

import us.fenlevo.whousesmywifi.R;
import us.fenlevo.whousesmywifi.adapters.DevicesRecyclerViewAdapter;
import us.fenlevo.whousesmywifi.helpers.ConnectivityHelper;
import us.fenlevo.whousesmywifi.helpers.DevicesScanner;
import us.fenlevo.whousesmywifi.models.Device;

/**
 * The device list: scans the Wi-Fi network once and shows what it found.
 */
public class ScanFragment extends Fragment
{
    /**
     * MainActivity implements this; the adapter is given it and row clicks reach the activity
     * through it.
     */
    public interface ScanEventesListner
    {
        void onItemClicked(Device device);
    }

    private DevicesRecyclerViewAdapter mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No list yet: the adapter shows nothing, not even the header, until the scan ends.
        mAdapter = new DevicesRecyclerViewAdapter(null, 0, (ScanEventesListner) getActivity());
        if (ConnectivityHelper.isWifiEnabled(getActivity()))
            startScan();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView v = (RecyclerView) inflater.inflate(R.layout.fragment_scan, container, false);
        v.setAdapter(mAdapter);
        return v;
    }

    private void startScan()
    {
        // Built before the thread starts, so the network snapshot it takes comes from this moment.
        final DevicesScanner scanner = new DevicesScanner(getActivity());
        final Handler uiHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<Device> devices;
                try {
                    devices = scanner.scan();
                } catch (IOException | InterruptedException e) {
                    // An interrupted or failed scan ends without a message, and the adapter keeps
                    // its empty state.
                    return;
                }
                // The adapter may only be changed on the main thread, hence the post.
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.setDevices(devices);
                        // The total is the list size, so it includes this device, which
                        // DevicesScanner always adds first, and the router row when there is one.
                        mAdapter.setTotalDevices(devices.size());
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }
}
