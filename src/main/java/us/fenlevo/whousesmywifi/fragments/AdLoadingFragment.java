/*
 * Shows the ad-loading layout as a fragment; ButterKnife.bind runs on the inflated view, and the
 * Unbinder it returns is not kept.
 */
package us.fenlevo.whousesmywifi.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import us.fenlevo.whousesmywifi.R;

public class AdLoadingFragment extends Fragment
{
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.ads_loading, container, false);
        ButterKnife.bind(this, v);
        return  v;
    }
}
