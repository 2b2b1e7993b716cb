/*
 * Binds DeviceInfoFragment's three info TextViews, its AdView and its how-to Button by id. It also
 * routes taps on six views to the fragment's how-to, copy and share methods. Each tap goes through
 * a debouncing listener, so a rapid second tap is dropped. A missing view, or one of the wrong
 * type, makes the constructor throw with the quoted description. unbind nulls the five fields,
 * detaches all six listeners, and can succeed only once.
 */
package us.fenlevo.whousesmywifi.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import us.fenlevo.whousesmywifi.R;

public class DeviceInfoFragment_ViewBinding implements Unbinder {
  private DeviceInfoFragment target;

  /**
   * One field per clickable view, kept so unbind can remove each listener.
   */
  private View viewHowToBlock;

  private View viewCopyIpAddress;

  private View viewCopyMacAddress;

  private View viewCopyVendor;

  private View viewCopyAll;

  private View viewShareButton;

  @UiThread
  public DeviceInfoFragment_ViewBinding(final DeviceInfoFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; the per-view fields keep them apart.
    View view;
    target.mDeviceIp = Utils.findRequiredViewAsType(source, R.id.device_ip_address, "field 'mDeviceIp'", TextView.class);
    target.mDeviceMac = Utils.findRequiredViewAsType(source, R.id.device_mac_address, "field 'mDeviceMac'", TextView.class);
    target.mDeviceVendor = Utils.findRequiredViewAsType(source, R.id.device_vendor, "field 'mDeviceVendor'", TextView.class);
    target.mAdPlaceHolder = Utils.findRequiredViewAsType(source, R.id.adPlaceHolder, "field 'mAdPlaceHolder'", AdView.class);
    // The how-to view is looked up once and serves as both the mHowToBlock field and a click
    // source, so its description names both.
    view = Utils.findRequiredView(source, R.id.how_to_block, "field 'mHowToBlock' and method 'onHowToClick'");
    // castView throws if the view with this id is not a Button.
    target.mHowToBlock = Utils.castView(view, R.id.how_to_block, "field 'mHowToBlock'", Button.class);
    viewHowToBlock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHowToClick();
      }
    });
    // Each copy view is bound only as a click target; the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.copy_ip_address, "method 'copyIPAddress'");
    viewCopyIpAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyIPAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_mac_address, "method 'copyMacAddress'");
    viewCopyMacAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyMacAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_vendor, "method 'copyVendor'");
    viewCopyVendor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyVendor();
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_all, "method 'copyAll'");
    viewCopyAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_button, "method 'share'");
    viewShareButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw rather than act on a cleared binding.
    this.target = null;

    target.mDeviceIp = null;
    target.mDeviceMac = null;
    target.mDeviceVendor = null;
    target.mAdPlaceHolder = null;
    target.mHowToBlock = null;

    // Each listener holds the fragment, so detaching them releases that reference from the views.
    viewHowToBlock.setOnClickListener(null);
    viewHowToBlock = null;
    viewCopyIpAddress.setOnClickListener(null);
    viewCopyIpAddress = null;
    viewCopyMacAddress.setOnClickListener(null);
    viewCopyMacAddress = null;
    viewCopyVendor.setOnClickListener(null);
    viewCopyVendor = null;
    viewCopyAll.setOnClickListener(null);
    viewCopyAll = null;
    viewShareButton.setOnClickListener(null);
    viewShareButton = null;
  }
}
