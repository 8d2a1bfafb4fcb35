/*
 * Callback that hands over an Activity and an action count.
 */
package app.statistics.callback;

import android.app.Activity;

public interface ActivityActionListener {
    void onActionSelected(Activity activity, int actionsCount);
}
