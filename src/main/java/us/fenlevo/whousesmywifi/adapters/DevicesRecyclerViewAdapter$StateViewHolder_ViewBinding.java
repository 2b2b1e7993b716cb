/*
 * Binds the header's count TextView into a StateViewHolder's mCount field, throwing if the layout
 * lacks that view, and clears the field again on unbind.
 */
package us.fenlevo.whousesmywifi.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.fenlevo.whousesmywifi.R;

public class DevicesRecyclerViewAdapter$StateViewHolder_ViewBinding implements Unbinder {
  private DevicesRecyclerViewAdapter.StateViewHolder target;

  @UiThread
  public DevicesRecyclerViewAdapter$StateViewHolder_ViewBinding(
      DevicesRecyclerViewAdapter.StateViewHolder target, View source) {
    this.target = target;

    target.mCount = Utils.findRequiredViewAsType(source, R.id.connected_devices_count, "field 'mCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevicesRecyclerViewAdapter.StateViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCount = null;
  }
}
