/*
 * Binds the match overview layout to typed fields; the layout's root is a page-status view with
 * one wrapper layout beneath it. Both inflate overloads end in bind, and bind can also be used on
 * a view that was already inflated. The root is held both as rootView and as overviewStatus. The
 * wrapper is the only child that must be found, and bind throws with its resource name if it is
 * absent.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

import sakout.mehdi.pagestatus.library.PageStatusView;

public final class FragmentMatchOverviewBinding implements ViewBinding {
  @NonNull
  private final PageStatusView rootView;

  @NonNull
  public final PageStatusView overviewStatus;

  @NonNull
  public final LinearLayout subWrapper;

  private FragmentMatchOverviewBinding(@NonNull PageStatusView rootView,
      @NonNull PageStatusView overviewStatus, @NonNull LinearLayout subWrapper) {
    this.rootView = rootView;
    this.overviewStatus = overviewStatus;
    this.subWrapper = subWrapper;
  }

  @Override
  @NonNull
  public PageStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies layout params from parent and returns
    // the inflated root itself, which bind requires; a requested attach is done afterwards by
    // addView.
    View root = inflater.inflate(R.layout.fragment_match_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchOverviewBinding bind(@NonNull View rootView) {
    // The root is the status view, so it is cast rather than looked up; a root of another type
    // fails here with ClassCastException.
    PageStatusView overviewStatus = (PageStatusView) rootView;

    String missingId;
    missingId: {
      LinearLayout subWrapper = ViewBindings.findChildViewById(rootView, R.id.sub_wrapper);
      if (subWrapper == null) {
        missingId = rootView.getResources().getResourceName(R.id.sub_wrapper);
        break missingId;
      }

      return new FragmentMatchOverviewBinding((PageStatusView) rootView, overviewStatus, subWrapper);
    }
    // Reached only when the wrapper lookup breaks out, and missingId then holds a name such as
    // "com.selvedor:id/sub_wrapper".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
