package com.lanbevan.promocode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lanbevan.coinkeeper3.R;

/**
 * Holds the views of the fragment_promo_code layout. bind requires every view, so each field is non-null.
 */
public final class FragmentPromoCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView promoCodeHint;

  @NonNull
  public final EditText promoCodeView;

  @NonNull
  public final ImageView promoCodeAlert;

  @NonNull
  public final TextView promoCodeError;

  @NonNull
  public final Button promoCodeActivate;

  @NonNull
  public final ProgressBar promoCodeProgressBar;

  private FragmentPromoCodeBinding(LinearLayout rootView, TextView promoCodeHint, EditText promoCodeView, ImageView promoCodeAlert, TextView promoCodeError, Button promoCodeActivate, ProgressBar promoCodeProgressBar) {
    this.rootView = rootView;
    this.promoCodeHint = promoCodeHint;
    this.promoCodeView = promoCodeView;
    this.promoCodeAlert = promoCodeAlert;
    this.promoCodeError = promoCodeError;
    this.promoCodeActivate = promoCodeActivate;
    this.promoCodeProgressBar = promoCodeProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promo_code, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static FragmentPromoCodeBinding bind(@NonNull View rootView) {
    TextView promoCodeHint = rootView.findViewById(R.id.promoCodeHint);
    if (promoCodeHint == null) throw missing(rootView, R.id.promoCodeHint);
    EditText promoCodeView = rootView.findViewById(R.id.promoCodeView);
    if (promoCodeView == null) throw missing(rootView, R.id.promoCodeView);
    ImageView promoCodeAlert = rootView.findViewById(R.id.promoCodeAlert);
    if (promoCodeAlert == null) throw missing(rootView, R.id.promoCodeAlert);
    TextView promoCodeError = rootView.findViewById(R.id.promoCodeError);
    if (promoCodeError == null) throw missing(rootView, R.id.promoCodeError);
    Button promoCodeActivate = rootView.findViewById(R.id.promoCodeActivate);
    if (promoCodeActivate == null) throw missing(rootView, R.id.promoCodeActivate);
    ProgressBar promoCodeProgressBar = rootView.findViewById(R.id.promoCodeProgressBar);
    if (promoCodeProgressBar == null) throw missing(rootView, R.id.promoCodeProgressBar);
    return new FragmentPromoCodeBinding((LinearLayout) rootView, promoCodeHint, promoCodeView, promoCodeAlert, promoCodeError, promoCodeActivate, promoCodeProgressBar);
  }

  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
