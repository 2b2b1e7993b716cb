/*
 * Connects a device row's layout to a DevicesViewHolder. The constructor looks up the icon, IP,
 * MAC and description views by id, stores them in the holder's fields, and makes taps on the row
 * call itemClicked. A missing view, or one of the wrong type, makes the lookup throw, and the
 * quoted description names the field or method. unbind undoes both steps and can succeed only
 * once.
 */
package us.fenlevo.whousesmywifi.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.fenlevo.whousesmywifi.R;

public class DevicesRecyclerViewAdapter$DevicesViewHolder_ViewBinding implements Unbinder {
  private DevicesRecyclerViewAdapter.DevicesViewHolder target;

  /**
   * Held only so unbind can remove the listener from the same row view.
   */
  private View viewDeviceItem;

  @UiThread
  public DevicesRecyclerViewAdapter$DevicesViewHolder_ViewBinding(
      final DevicesRecyclerViewAdapter.DevicesViewHolder target, View source) {
    this.target = target;

    View view;
    target.mDeviceIcon = Utils.findRequiredViewAsType(source, R.id.device_icon, "field 'mDeviceIcon'", ImageView.class);
    target.mDeviceIp = Utils.findRequiredViewAsType(source, R.id.device_ip, "field 'mDeviceIp'", TextView.class);
    target.mDeviceMac = Utils.findRequiredViewAsType(source, R.id.device_mac, "field 'mDeviceMac'", TextView.class);
    target.mDeviceDescripton = Utils.findRequiredViewAsType(source, R.id.device_description, "field 'mDeviceDescripton'", TextView.class);
    view = Utils.findRequiredView(source, R.id.device_item, "method 'itemClicked'");
    viewDeviceItem = view;
    // The debouncing listener drops further taps until the main thread has handled the first, so a
    // quick double tap reaches itemClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DevicesRecyclerViewAdapter.DevicesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeviceIcon = null;
    target.mDeviceIp = null;
    target.mDeviceMac = null;
    target.mDeviceDescripton = null;

    // Detaching the listener releases the holder that the anonymous listener captured.
    viewDeviceItem.setOnClickListener(null);
    viewDeviceItem = null;
  }
}
