/*
 * Supplies the PageData for a page index as an RxJava Observable.
 */
package app.chart;

import io.reactivex.Observable;

public interface ItemPageProvider {
    Observable<PageData> getItemPage(int index);
}
