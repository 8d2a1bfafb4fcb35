/*
 * Inflates the fragment_category layout and looks up its three child views by ID, holding them as
 * final fields next to the ConstraintLayout root. bind fails fast with an exception naming the
 * first ID it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.IdRes;
import app.resources2.LayoutRes;

import com.lanbevan.coinkeeper3.presentation.history_details.HistoryDetailsRecyclerView;
import com.lanbevan.coinkeeper3.presentation.history_search.HistorySearchFrame;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class CategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final HistorySearchFrame historySearch;

  @NonNull
  public final HistoryDetailsRecyclerView recyclerView;

  private CategoryBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull HistorySearchFrame historySearch,
      @NonNull HistoryDetailsRecyclerView recyclerView) {
    this.rootView = rootView;
    this.divider = divider;
    this.historySearch = historySearch;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and attaching is done by hand below. With attachToParent true, parent must not
    // be null or addView throws.
    View root = inflater.inflate(LayoutRes.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this labeled block leaves id holding
    // exactly the ID that was missing. For example, if divider is found but historySearch is not,
    // the message names historySearch and recyclerView is never searched.
    missingId: {
      id = IdRes.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = IdRes.historySearch;
      HistorySearchFrame historySearch = ViewBindings.findChildViewById(rootView, id);
      if (historySearch == null) {
        break missingId;
      }

      id = IdRes.recyclerView;
      HistoryDetailsRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new CategoryBinding((ConstraintLayout) rootView, divider, historySearch, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
