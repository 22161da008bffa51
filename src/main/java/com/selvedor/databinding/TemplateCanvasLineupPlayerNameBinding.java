/*
 * Binds the template_canvas_lineup_player_name layout, a LinearLayout root with two text views.
 * inflate creates the root, optionally adds it to the parent, and passes it to bind. Bind resolves
 * both views in order, and the constructor runs only when both are present. Otherwise a
 * NullPointerException names the first missing id.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class TemplateCanvasLineupPlayerNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerShirtNumber;

  private TemplateCanvasLineupPlayerNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView playerName, @NonNull TextView playerShirtNumber) {
    this.rootView = rootView;
    this.playerName = playerName;
    this.playerShirtNumber = playerShirtNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateCanvasLineupPlayerNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCanvasLineupPlayerNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done separately so that the returned
    // view is this layout's root.
    View root = inflater.inflate(R.layout.template_canvas_lineup_player_name, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCanvasLineupPlayerNameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If playerName is missing, the block is left before playerShirtNumber is searched, so only
    // playerName is reported even when both are absent.
    missingId: {
      id = R.id.playerName;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.playerShirtNumber;
      TextView playerShirtNumber = ViewBindings.findChildViewById(rootView, id);
      if (playerShirtNumber == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the root passed to bind is not a LinearLayout.
      return new TemplateCanvasLineupPlayerNameBinding((LinearLayout) rootView, playerName,
          playerShirtNumber);
    }
    // The reported name comes from the id still stored in id when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
