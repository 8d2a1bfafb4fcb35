/*
 * Callback interface for per-period item actions: toggling an item's checked state, selecting an
 * item, or removing a period.
 */
package app.chart;

import app.resources3.Period;

public interface ItemActionListener {
    void onItemToggled(Period period, String item, boolean isChecked);
    
    void onItemSelected(Period period, String item);
    
    void onItemRemoved(Period period);
}
