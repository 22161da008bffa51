/*
 * Binds the template_satellite_channel layout under a LinearLayout root and exposes typed views
 * for satellite name, frequency, polarization, symbol rate, encryption text and icon. The inflate
 * overloads create the tree and hand it to bind. Bind takes the root as the channels wrapper
 * without a lookup, then finds the six children by ID in a fixed order. It returns the binding
 * only if all six are present and otherwise throws a NullPointerException for the first missing
 * ID.
 */
package com.selvedor.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class TemplateSatelliteChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as getRoot(), so changes to either affect the other.
   */
  @NonNull
  public final LinearLayout channelsWrapper;

  @NonNull
  public final TextView encryption;

  @NonNull
  public final AppCompatImageView encryptionIcon;

  @NonNull
  public final TextView frequency;

  @NonNull
  public final TextView polarization;

  @NonNull
  public final TextView satelliteName;

  @NonNull
  public final TextView symbolRate;

  private TemplateSatelliteChannelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout channelsWrapper, @NonNull TextView encryption,
      @NonNull AppCompatImageView encryptionIcon, @NonNull TextView frequency,
      @NonNull TextView polarization, @NonNull TextView satelliteName,
      @NonNull TextView symbolRate) {
    this.rootView = rootView;
    this.channelsWrapper = channelsWrapper;
    this.encryption = encryption;
    this.encryptionIcon = encryptionIcon;
    this.frequency = frequency;
    this.polarization = polarization;
    this.satelliteName = satelliteName;
    this.symbolRate = symbolRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateSatelliteChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseRequireInsteadOfGet")
  @NonNull
  public static TemplateSatelliteChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachToParent true adds the root
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.template_satellite_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateSatelliteChannelBinding bind(@NonNull View rootView) {
    // The root layout doubles as the channels wrapper.
    LinearLayout channelsWrapper = (LinearLayout) rootView;
    // The root was taken directly above because a lookup by ID searches only below the root and
    // would not return the root itself.
    int id;
    missingId: {
      // Lookups run from encryption to symbolRate and stop at the first miss, which fixes which ID
      // the error reports.
      TextView encryption = ViewBindings.findChildViewById(rootView, R.id.encryption);
      if (encryption == null) {
        id = R.id.encryption;
        break missingId;
      }
      AppCompatImageView encryptionIcon = ViewBindings.findChildViewById(rootView, R.id.encryptionIcon);
      if (encryptionIcon == null) {
        id = R.id.encryptionIcon;
        break missingId;
      }
      TextView frequency = ViewBindings.findChildViewById(rootView, R.id.frequency);
      if (frequency == null) {
        id = R.id.frequency;
        break missingId;
      }
      TextView polarization = ViewBindings.findChildViewById(rootView, R.id.polarization);
      if (polarization == null) {
        id = R.id.polarization;
        break missingId;
      }
      TextView satelliteName = ViewBindings.findChildViewById(rootView, R.id.satelliteName);
      if (satelliteName == null) {
        id = R.id.satelliteName;
        break missingId;
      }
      TextView symbolRate = ViewBindings.findChildViewById(rootView, R.id.symbolRate);
      if (symbolRate == null) {
        id = R.id.symbolRate;
        break missingId;
      }
      // The root is passed twice, as rootView and as channelsWrapper; both casts need it to be a
      // LinearLayout.
      return new TemplateSatelliteChannelBinding((LinearLayout) rootView, channelsWrapper,
          encryption, encryptionIcon, frequency, polarization, satelliteName, symbolRate);
    }
    // The message uses the resource name, e.g. "com.selvedor:id/frequency", of the first missing
    // view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
