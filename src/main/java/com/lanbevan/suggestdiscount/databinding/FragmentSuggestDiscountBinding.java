package com.lanbevan.suggestdiscount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lanbevan.coinkeeper3.R;

/**
 * Holds the views of the fragment_suggest_discount layout. bind requires every view, so each field is non-null.
 */
public final class FragmentSuggestDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView additionalDiscountTitle;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ProgressBar continueButtonProgress;

  @NonNull
  public final Button notNowButton;

  @NonNull
  public final ProgressBar progress;

  private FragmentSuggestDiscountBinding(LinearLayout rootView, ImageView cancel, TextView title, TextView subtitle, TextView additionalDiscountTitle, Button continueButton, ProgressBar continueButtonProgress, Button notNowButton, ProgressBar progress) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.title = title;
    this.subtitle = subtitle;
    this.additionalDiscountTitle = additionalDiscountTitle;
    this.continueButton = continueButton;
    this.continueButtonProgress = continueButtonProgress;
    this.notNowButton = notNowButton;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_suggest_discount, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestDiscountBinding bind(@NonNull View rootView) {
    ImageView cancel = rootView.findViewById(R.id.cancel);
    if (cancel == null) throw missing(rootView, R.id.cancel);
    TextView title = rootView.findViewById(R.id.title);
    if (title == null) throw missing(rootView, R.id.title);
    TextView subtitle = rootView.findViewById(R.id.subtitle);
    if (subtitle == null) throw missing(rootView, R.id.subtitle);
    TextView additionalDiscountTitle = rootView.findViewById(R.id.additionalDiscountTitle);
    if (additionalDiscountTitle == null) throw missing(rootView, R.id.additionalDiscountTitle);
    Button continueButton = rootView.findViewById(R.id.continueButton);
    if (continueButton == null) throw missing(rootView, R.id.continueButton);
    ProgressBar continueButtonProgress = rootView.findViewById(R.id.continueButtonProgress);
    if (continueButtonProgress == null) throw missing(rootView, R.id.continueButtonProgress);
    Button notNowButton = rootView.findViewById(R.id.notNowButton);
    if (notNowButton == null) throw missing(rootView, R.id.notNowButton);
    ProgressBar progress = rootView.findViewById(R.id.progress);
    if (progress == null) throw missing(rootView, R.id.progress);
    return new FragmentSuggestDiscountBinding((LinearLayout) rootView, cancel, title, subtitle, additionalDiscountTitle, continueButton, continueButtonProgress, notNowButton, progress);
  }

  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
