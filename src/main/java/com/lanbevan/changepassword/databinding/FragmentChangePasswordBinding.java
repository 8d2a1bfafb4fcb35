package com.lanbevan.changepassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.lanbevan.coinkeeper3.R;

/**
 * Holds the views of the fragment_change_password layout. bind requires every view, so each field is non-null.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout oldPasswordLayout;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final ProgressBar progressView;

  private FragmentChangePasswordBinding(LinearLayout rootView, TextInputLayout oldPasswordLayout, EditText etOldPassword, TextInputLayout newPasswordLayout, EditText etNewPassword, Button btnChangePassword, ProgressBar progressView) {
    this.rootView = rootView;
    this.oldPasswordLayout = oldPasswordLayout;
    this.etOldPassword = etOldPassword;
    this.newPasswordLayout = newPasswordLayout;
    this.etNewPassword = etNewPassword;
    this.btnChangePassword = btnChangePassword;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    TextInputLayout oldPasswordLayout = rootView.findViewById(R.id.oldPasswordLayout);
    if (oldPasswordLayout == null) throw missing(rootView, R.id.oldPasswordLayout);
    EditText etOldPassword = rootView.findViewById(R.id.etOldPassword);
    if (etOldPassword == null) throw missing(rootView, R.id.etOldPassword);
    TextInputLayout newPasswordLayout = rootView.findViewById(R.id.newPasswordLayout);
    if (newPasswordLayout == null) throw missing(rootView, R.id.newPasswordLayout);
    EditText etNewPassword = rootView.findViewById(R.id.etNewPassword);
    if (etNewPassword == null) throw missing(rootView, R.id.etNewPassword);
    Button btnChangePassword = rootView.findViewById(R.id.btnChangePassword);
    if (btnChangePassword == null) throw missing(rootView, R.id.btnChangePassword);
    ProgressBar progressView = rootView.findViewById(R.id.progressView);
    if (progressView == null) throw missing(rootView, R.id.progressView);
    return new FragmentChangePasswordBinding((LinearLayout) rootView, oldPasswordLayout, etOldPassword, newPasswordLayout, etNewPassword, btnChangePassword, progressView);
  }

  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
