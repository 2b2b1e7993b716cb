/*
 * Every screen lives in the one fragment container and every change goes through showFragment. The
 * loading screen and the list replace each other without a back-stack entry, so Back from the list
 * leaves the app. The menu screens and a device's detail are pushed on the back stack, so Back
 * returns to the list. The activity must implement ScanEventesListner, because ScanFragment casts
 * its activity to it; row clicks arrive through it, and the detail screen's how-to-block request
 * arrives through Response.
 */
package us.fenlevo.whousesmywifi;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;

import com.facebook.FacebookSdk;

import us.fenlevo.whousesmywifi.fragments.AboutFragment;
import us.fenlevo.whousesmywifi.fragments.AdLoadingFragment;
import us.fenlevo.whousesmywifi.fragments.DeviceInfoFragment;
import us.fenlevo.whousesmywifi.fragments.NetworkInfoFragment;
import us.fenlevo.whousesmywifi.fragments.ScanFragment;
import us.fenlevo.whousesmywifi.interfaces.Response;
import us.fenlevo.whousesmywifi.models.Device;

/**
 * The start: shows AdLoadingFragment for a moment, then the device list; the options menu opens
 * the network info and about screens.
 */
public class MainActivity extends FragmentActivity implements ScanFragment.ScanEventesListner, Response
{
    private static final long AD_LOADING_MS = 1000;

    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.activity_main);
        // After a restart the restored screen stays, unless it is still the loading one.
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (shown == null)
            showFragment(new AdLoadingFragment(), false);
        // The old instance's onDestroy removed its pending swap, so a restored loading screen has
        // to schedule the swap again.
        if (shown == null || shown instanceof AdLoadingFragment) {
            // This Handler was created with the activity on the main thread, so the swap runs on
            // the UI thread AD_LOADING_MS, or 1000 ms, later.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showFragment(new ScanFragment(), false);
                }
            }, AD_LOADING_MS);
        }
    }

    @Override
    protected void onDestroy() {
        // Dropping the pending swap keeps it from committing a transaction on a destroyed
        // activity; null matches every callback and message.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Replaces whatever fills fragment_container. With addToBackStack set, Back pops this
     * replacement and brings back the previous screen.
     */
    private void showFragment(Fragment fragment, boolean addToBackStack)
    {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment);
        if (addToBackStack)
            transaction.addToBackStack(null);
        // The delayed switch to the list may come after the state was saved.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_network_info:
                showFragment(new NetworkInfoFragment(), true);
                return true;
            case R.id.action_about:
                showFragment(new AboutFragment(), true);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClicked(Device device) {
        // The detail screen reads its Device back under the key device_detail; being Parcelable,
        // the Device can be kept in the fragment's arguments.
        Bundle arguments = new Bundle();
        arguments.putParcelable("device_detail", device);
        DeviceInfoFragment fragment = new DeviceInfoFragment();
        fragment.setArguments(arguments);
        showFragment(fragment, true);
    }

    @Override
    public void launchHowTo(Device device) {
        // The OK button has no listener, so a tap only closes the dialog; the device's MAC is the
        // format argument of the message string.
        new AlertDialog.Builder(this)
                .setTitle(R.string.how_to_block_title)
                .setMessage(getString(R.string.how_to_block_message, device.mMacAddress))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
