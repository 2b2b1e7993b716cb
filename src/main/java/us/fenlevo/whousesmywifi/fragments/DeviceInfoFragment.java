/*
 * Shows one Device's IP, MAC and vendor, read from the fragment arguments under "device_detail",
 * along with a banner ad. Buttons copy one field or all three to the clipboard, share them through
 * a send chooser, or ask the host activity to open the how-to screen for this device. The ad view
 * follows the fragment's pause, resume and view-destroy callbacks. Every handler reads mDevice, so
 * onCreateView must set it before any tap.
 */
package us.fenlevo.whousesmywifi.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.FacebookSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import us.fenlevo.whousesmywifi.R;
import us.fenlevo.whousesmywifi.interfaces.Response;
import us.fenlevo.whousesmywifi.models.Device;

public class DeviceInfoFragment extends Fragment
{
    @BindView(R.id.device_ip_address)
    TextView mDeviceIp;

    @BindView(R.id.device_mac_address)
    TextView mDeviceMac;

    @BindView(R.id.device_vendor)
    TextView mDeviceVendor;

    @BindView(R.id.adPlaceHolder)
    AdView mAdPlaceHolder;

    @BindView(R.id.how_to_block)
    Button mHowToBlock;

    /**
     * Set in onCreateView; bindData leaves the views unfilled when it is null.
     */
    private Device mDevice;

    private void bindData(){
        if (mDevice != null) {
            mDeviceIp.setText(mDevice.mLocalIP);
            mDeviceMac.setText(mDevice.mMacAddress);
            mDeviceVendor.setText(mDevice.mVendor);
            // INVISIBLE hides the button but keeps its space in the layout, unlike GONE.
            if(mDevice.needBlock == false)
                mHowToBlock.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.copy_all)
    public void copyAll()
    {
        ClipboardManager clipboard = (ClipboardManager) getActivity()
                .getSystemService(getActivity().CLIPBOARD_SERVICE);

        ClipData clip;
        // The message resource is filled with IP, MAC and vendor, in that order.
        String copyMessage = String.format(getString(R.string.copy_all_message),
                mDevice.mLocalIP,
                mDevice.mMacAddress,
                mDevice.mVendor
                );

        // The label only describes the clip; the text that gets pasted is copyMessage.
        clip = ClipData.newPlainText("Device Info", copyMessage);
        clipboard.setPrimaryClip(clip);

        display_toast();
    }

    @OnClick(R.id.copy_ip_address)
    public void copyIPAddress()
    {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("IP Address", mDevice.mLocalIP);
        clipboard.setPrimaryClip(clip);

        display_toast();
    }

    @OnClick(R.id.copy_mac_address)
    public void copyMacAddress()
    {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("MAC Address", mDevice.mMacAddress);
        clipboard.setPrimaryClip(clip);

        display_toast();
    }

    @OnClick(R.id.copy_vendor)
    public void copyVendor()
    {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Vendor", mDevice.mVendor);
        clipboard.setPrimaryClip(clip);

        display_toast();
    }

    public void display_toast()
    {
        Toast.makeText(getActivity(), R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_device_detail, container, false);
        ButterKnife.bind(this, v);
        // getArguments() must be non-null and hold a Parcelable Device under "device_detail". The
        // views are bound first because bindData writes into them.
        mDevice = getArguments().getParcelable("device_detail");
        bindData();
        //ad
        MobileAds.initialize(FacebookSdk.getApplicationContext(), getString(R.string.banner_ad_unit_id));

        // This request follows Mobile Ads initialization, which uses the Facebook SDK's
        // application context and the banner unit id resource.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdPlaceHolder.loadAd(adRequest);
        return v;
    }

    @Override
    public void onPause() {
        // The ad pauses before the fragment pauses and resumes after it resumes, mirroring the
        // lifecycle order.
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
        // The AdView is destroyed along with the view, so the ad stops its work once the layout is
        // gone.
        mAdPlaceHolder.destroy();
        super.onDestroyView();
    }
    /**
     * The host activity must implement Response, or this cast throws ClassCastException.
     */
    @OnClick(R.id.how_to_block)
    public void onHowToClick()
    {
        ((Response)getActivity()).launchHowTo(mDevice);
    }

    @OnClick(R.id.share_button)
    public void share() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // Sends plain text built from the share message resource with IP, MAC and vendor;
        // createChooser makes the user pick the target app each time.
        sendIntent.putExtra(Intent.EXTRA_TEXT, String.format(getString(R.string.share_message),
                mDevice.mLocalIP,
                mDevice.mMacAddress,
               mDevice.mVendor));
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.send_to)));
    }
}
