/*
 * Shows the change-password dialog when an activity action is selected. It needs a
 * FragmentActivity for its support fragment manager and does nothing for any other Activity.
 */
package com.lanbevan.changepassword;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.statistics.callback.ActivityActionListener;

public final class ChangePasswordDialogLauncher implements ActivityActionListener {

    /**
     * Показывает диалог смены пароля, если активность является FragmentActivity.
     *
     * @param activity    текущая активность, тут фрагмент менеджер
     * @param themeResId  тема диалога
     */
    @Override
    public void onActionSelected(Activity activity, int themeResId) {
        final FragmentActivity fragmentActivity;
        // A plain Activity has no support fragment manager. Any other type, and also null since
        // instanceof is false for it, leads to the early return below.
        if (activity instanceof FragmentActivity) {
            fragmentActivity = (FragmentActivity) activity;
        } else {
            fragmentActivity = null;
        }
        FragmentActivity act = fragmentActivity;

        if (act == null) {
            return;
        }

        DialogFragment changePassword = ChangePasswordFragment.Companion.create();
        // The style is set before show so that the given theme applies when the dialog is created.
        changePassword.setStyle(DialogFragment.STYLE_NORMAL, themeResId);
        // The tag lets the fragment manager find this dialog again by name.
        changePassword.show(act.getSupportFragmentManager(), "change_password_fragment");
    }
}
