/*
 * Holds a typed reference to the SurfaceView surfa under a FrameLayout root. inflate creates the
 * layout and passes it to bind, which finds surfa or throws a NullPointerException that names its
 * resource ID.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class TestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SurfaceView surfa;

  private TestBinding(@NonNull FrameLayout rootView, @NonNull SurfaceView surfa) {
    this.rootView = rootView;
    this.surfa = surfa;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; a parent only supplies layout params, and addView attaches when
    // asked. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.surfa;
      SurfaceView surfa = ViewBindings.findChildViewById(rootView, id);
      if (surfa == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new TestBinding((FrameLayout) rootView, surfa);
    }
    // Reached only when surfa was not found; its ID is resolved to the package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
