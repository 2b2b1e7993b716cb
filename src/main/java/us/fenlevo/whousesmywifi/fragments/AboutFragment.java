/*
 * onCreateView must bind the views before it touches mCopyright, and that same binding attaches
 * emailUs to the email view.
 */
package us.fenlevo.whousesmywifi.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import us.fenlevo.whousesmywifi.R;

/**
 * About screen: the copyright line and a button that mails the app's contact address.
 */
public class AboutFragment extends Fragment
{
    @BindView(R.id.copyright)
    TextView mCopyright;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_about, container, false);
        ButterKnife.bind(this, v);
        mCopyright.setText(R.string.copyright);
        return v;
    }

    @OnClick(R.id.email)
    public void emailUs()
    {
        // ACTION_SENDTO with a mailto: URI is answered only by apps that send mail.
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.contact_email))));
    }
}
