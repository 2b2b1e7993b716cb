/*
 * Feeds a RecyclerView one header row followed by one row per device. Position 0 uses view type 1
 * and a StateViewHolder that shows mTotalDevices. Every later position uses type 2 and a
 * DevicesViewHolder that shows the device at position minus one. A tap on a device row passes that
 * row's Device to the listener given at construction. The setters only replace fields, so the
 * screen changes only after the adapter's notify methods run.
 */
package us.fenlevo.whousesmywifi.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import us.fenlevo.whousesmywifi.R;
import us.fenlevo.whousesmywifi.fragments.ScanFragment;
import us.fenlevo.whousesmywifi.models.Device;

public class DevicesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private ArrayList<Device> mDevices;
    /**
     * Shown by the header; it is stored apart from the list and need not equal mDevices.size().
     */
    private int mTotalDevices = 0;
    private ScanFragment.ScanEventesListner mListner;

    public DevicesRecyclerViewAdapter(ArrayList<Device> devices, int totalDevices,
                                      ScanFragment.ScanEventesListner listner) {
        this.mDevices = devices;
        this.mTotalDevices = totalDevices;
        this.mListner = listner;
    }

    @Override
    public int getItemCount() {
        // The extra item is the header, and a null list yields no rows at all, header included.
        // With three devices the count is 4: the header at 0 and the devices at 1 to 3.
        return mDevices == null ? 0 : mDevices.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 2)
        {
            DevicesViewHolder viewHolder = (DevicesViewHolder) holder;
            // Shift by one because position 0 is the header, so position 1 reads mDevices.get(0).
            viewHolder.bindData(mDevices.get(position - 1));
        }
        else if (holder.getItemViewType() == 1 )
        {
            StateViewHolder viewHolder = (StateViewHolder) holder;
            viewHolder.bindData();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        View view;
        if (viewType == 2)
        {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.device_item_list, parent, false);
            // Forces each row to the parent's current width, whatever width the layout declares.
            view.getLayoutParams().width = parent.getWidth();
            viewHolder = new DevicesViewHolder(view);
        }
        else
        {
            // Any view type other than 2 gets the header layout.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.scan_state, parent, false);
            view.getLayoutParams().width = parent.getWidth();
            viewHolder = new StateViewHolder(view);
        }

        return viewHolder;
    }

    public void setDevices(ArrayList<Device> devices)
    {
        mDevices = devices;
    }

    /**
     * Declared as an inner, non-static class so bindData can read the adapter's mTotalDevices.
     */
    public class StateViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.connected_devices_count)
        TextView mCount;

        public StateViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData()
        {
            mCount.setText(String.valueOf(mTotalDevices));
        }
    }

    public void setTotalDevices(int totalDevices)
    {
        this.mTotalDevices = totalDevices;
    }

    public class DevicesViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.device_icon)
        ImageView mDeviceIcon;

        @BindView(R.id.device_ip)
        TextView mDeviceIp;

        @BindView(R.id.device_mac)
        TextView mDeviceMac;

        @BindView(R.id.device_description)
        TextView mDeviceDescripton;

        /**
         * The last Device bound to this row, handed to the listener on click; it is null until
         * bindData first runs.
         */
        Device device;

        public DevicesViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(Device device)
        {
            mDeviceIcon.setImageResource(device.mIconTypeResources);
            mDeviceIp.setText(device.mLocalIP);
            mDeviceMac.setText(device.mMacAddress);
            mDeviceDescripton.setText(device.mDescription);
            this.device = device;
        }

        @OnClick (R.id.device_item)
        public void itemClicked(View view)
        {
            mListner.onItemClicked(device);
        }
    }
}
