/*
 * Shows the current Wi-Fi network's name, IP, DNS servers, gateway, lease time, netmask and BSSID,
 * taken from a new NetworkInfoHelper, along with a banner ad. updateData fills the views only when
 * ConnectivityHelper reports Wi-Fi enabled; otherwise it hides the network name. onCreateView
 * binds the views, calls updateData, then initializes Mobile Ads and loads a banner. The ad view
 * follows pause, resume and view destruction.
 */
package us.fenlevo.whousesmywifi.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.FacebookSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.concurrent.TimeUnit;

import us.fenlevo.whousesmywifi.R;
import us.fenlevo.whousesmywifi.helpers.ConnectivityHelper;
import us.fenlevo.whousesmywifi.helpers.NetworkInfoHelper;

public class NetworkInfoFragment extends Fragment
{
    @BindView(R.id.network_name_big)
    TextView mNetworkName;

    @BindView(R.id.network_ip)
    TextView mNetworkIp;

    @BindView(R.id.network_dns1)
    TextView mNetworkDns1;

    @BindView(R.id.network_dns2)
    TextView mNetworkDns2;

    @BindView(R.id.network_gateway)
    TextView mNetworkGateway;

    @BindView(R.id.network_lease_time)
    TextView mLeaseTime;

    @BindView(R.id.network_net_mask)
    TextView mNetworkMask;

    @BindView(R.id.network_net_bssid)
    TextView mNetworkBssid;

    @BindView(R.id.adPlaceHolder)
    AdView mAdPlaceHolder;

    public void bindData()
    {
        NetworkInfoHelper networkInfoHelper = new NetworkInfoHelper(getActivity());
        // Undoes the GONE that updateData set if Wi-Fi was off on an earlier call.
        mNetworkName.setVisibility(View.VISIBLE);
        mNetworkName.setText(networkInfoHelper.s_SSID);
        mNetworkIp.setText(networkInfoHelper.s_ipAddress);
        mNetworkDns1.setText(networkInfoHelper.s_dns1);
        mNetworkDns2.setText(networkInfoHelper.s_dns2);
        mNetworkGateway.setText(networkInfoHelper.s_gateway);

        long timeToLive = networkInfoHelper.s_leaseDuration;
        // The lease duration is in milliseconds and is shown as days plus leftover hours, with
        // minutes dropped. For 90,000,000 ms, toDays gives 1 and toHours gives 25, so the hours
        // shown are 25 minus 24 = 1.
        String leaseTime = String.format(
                getString(R.string.time),
                TimeUnit.MILLISECONDS.toDays(timeToLive),
                TimeUnit.MILLISECONDS.toHours(timeToLive) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(timeToLive)));

        mLeaseTime.setText(leaseTime);
        mNetworkMask.setText(networkInfoHelper.s_netmask);
        mNetworkBssid.setText(networkInfoHelper.s_BSSID);

        // Loads another banner whenever bindData runs with the ad view bound, in addition to the
        // load in onCreateView.
        if (mAdPlaceHolder != null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdPlaceHolder.loadAd(adRequest);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_info, container, false);
        // The views must be bound before updateData, which writes into them.
        ButterKnife.bind(this, v);
        updateData();
        //ad
        MobileAds.initialize(FacebookSdk.getApplicationContext(), getString(R.string.banner_ad_unit_id));

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdPlaceHolder.loadAd(adRequest);
        return v;
    }

    @Override
    public void onPause() {
        mAdPlaceHolder.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mAdPlaceHolder.resume();
    }

    @Override
    public void onDestroyView() {
        mAdPlaceHolder.destroy();
        super.onDestroyView();
    }

    public void updateData()
    {
        if (ConnectivityHelper.isWifiEnabled(getActivity())) {
            bindData();
        }
        else
        {
            // With Wi-Fi off only the name is hidden; the other views keep whatever text they had.
            mNetworkName.setVisibility(View.GONE);
        }
    }
}
