/*
 * Binds NetworkInfoFragment's eight info TextViews and its AdView by id into the fragment's
 * fields. A missing view, or one of the wrong type, makes the constructor throw with the quoted
 * field description. No click listeners are attached, so unbind only nulls those nine fields, and
 * it can succeed only once.
 */
package us.fenlevo.whousesmywifi.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import us.fenlevo.whousesmywifi.R;

public class NetworkInfoFragment_ViewBinding implements Unbinder {
  private NetworkInfoFragment target;

  @UiThread
  public NetworkInfoFragment_ViewBinding(NetworkInfoFragment target, View source) {
    this.target = target;

    target.mNetworkName = Utils.findRequiredViewAsType(source, R.id.network_name_big, "field 'mNetworkName'", TextView.class);
    target.mNetworkIp = Utils.findRequiredViewAsType(source, R.id.network_ip, "field 'mNetworkIp'", TextView.class);
    target.mNetworkDns1 = Utils.findRequiredViewAsType(source, R.id.network_dns1, "field 'mNetworkDns1'", TextView.class);
    target.mNetworkDns2 = Utils.findRequiredViewAsType(source, R.id.network_dns2, "field 'mNetworkDns2'", TextView.class);
    target.mNetworkGateway = Utils.findRequiredViewAsType(source, R.id.network_gateway, "field 'mNetworkGateway'", TextView.class);
    target.mLeaseTime = Utils.findRequiredViewAsType(source, R.id.network_lease_time, "field 'mLeaseTime'", TextView.class);
    target.mNetworkMask = Utils.findRequiredViewAsType(source, R.id.network_net_mask, "field 'mNetworkMask'", TextView.class);
    target.mNetworkBssid = Utils.findRequiredViewAsType(source, R.id.network_net_bssid, "field 'mNetworkBssid'", TextView.class);
    // The AdView is required here, so a layout without adPlaceHolder fails at bind time, even
    // though bindData checks the field for null.
    target.mAdPlaceHolder = Utils.findRequiredViewAsType(source, R.id.adPlaceHolder, "field 'mAdPlaceHolder'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetworkInfoFragment target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNetworkName = null;
    target.mNetworkIp = null;
    target.mNetworkDns1 = null;
    target.mNetworkDns2 = null;
    target.mNetworkGateway = null;
    target.mLeaseTime = null;
    target.mNetworkMask = null;
    target.mNetworkBssid = null;
    target.mAdPlaceHolder = null;
  }
}
