package us.fenlevo.whousesmywifi.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.fenlevo.whousesmywifi.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  private View viewEmail;

  @UiThread
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    target.mCopyright = Utils.findRequiredViewAsType(source, R.id.copyright, "field 'mCopyright'", TextView.class);
    view = Utils.findRequiredView(source, R.id.email, "method 'emailUs'");
    viewEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emailUs();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCopyright = null;

    // Removing the listener drops the fragment reference it captured.
    viewEmail.setOnClickListener(null);
    viewEmail = null;
  }
}
