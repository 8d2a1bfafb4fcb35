package com.lanbevan.coinkeeper3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.IdRes;
import app.resources2.LayoutRes;

/**
 * Holds the views of fragment_snippets_premium: the back arrow, the "later" button and the
 * container of the pitch fragment.
 */
public final class FragmentSnippetsPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View snippetsArrowBack;

  @NonNull
  public final TextView snippetsLaterButton;

  @NonNull
  public final FrameLayout snippetsPremiumContainer;

  private FragmentSnippetsPremiumBinding(@NonNull LinearLayout rootView, @NonNull View snippetsArrowBack,
      @NonNull TextView snippetsLaterButton, @NonNull FrameLayout snippetsPremiumContainer) {
    this.rootView = rootView;
    this.snippetsArrowBack = snippetsArrowBack;
    this.snippetsLaterButton = snippetsLaterButton;
    this.snippetsPremiumContainer = snippetsPremiumContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSnippetsPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.fragment_snippets_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSnippetsPremiumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdRes.snippetsArrowBack;
      View snippetsArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (snippetsArrowBack == null) {
        break missingId;
      }

      id = IdRes.snippetsLaterButton;
      TextView snippetsLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (snippetsLaterButton == null) {
        break missingId;
      }

      id = IdRes.snippetsPremiumContainer;
      FrameLayout snippetsPremiumContainer = ViewBindings.findChildViewById(rootView, id);
      if (snippetsPremiumContainer == null) {
        break missingId;
      }

      return new FragmentSnippetsPremiumBinding((LinearLayout) rootView, snippetsArrowBack,
          snippetsLaterButton, snippetsPremiumContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
