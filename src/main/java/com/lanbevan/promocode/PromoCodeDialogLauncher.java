/*
 * Shows the promo code dialog over the given activity, styled with the given theme. If the
 * activity is not a FragmentActivity, nothing is shown and no error is raised.
 */
package com.lanbevan.promocode;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import navigation.PromoCodeRouteContract;

public final class PromoCodeDialogLauncher implements PromoCodeRouteContract {
   @Override
   public void show(Activity activity, int themeResId) {
      Object candidate;
      if (activity instanceof FragmentActivity) {
         candidate = activity;
      } else {
         candidate = null;
      }

      FragmentActivity fragmentActivity = (FragmentActivity)candidate;
      if (fragmentActivity != null) {
         DialogFragment dialog = PromoCodeFragment.Companion.create();
         // Style 0 is DialogFragment.STYLE_NORMAL, and themeResId supplies the dialog theme.
         dialog.setStyle(0, themeResId);
         // The fixed tag lets the fragment manager find this dialog again later.
         dialog.show(fragmentActivity.getSupportFragmentManager(), "promo_code_fragment");
      }

   }
}
