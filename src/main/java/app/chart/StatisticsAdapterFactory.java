/*
 * Declares a factory of AdapterDelegates-library list delegates for statistics screens, plus a
 * paged source of area-chart periods. The generic arguments of each delegate name the item it
 * renders, the list element type and the ViewHolder. Chart and budget delegates sit in
 * StatisticsItem2 lists, while five selection delegates both render and list StatisticsSelection.
 * Those five take the current StatisticsType, a Kotlin callback accepting a StatisticsType, and an
 * isActive flag.
 */
package app.chart;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import app.statistics.AreaChartStatisticsItem;
import app.statistics.BubblesItem;
import app.statistics.Donut;
import app.statistics.BudgetsChartStatisticsItem;
import app.statistics.LineChartItem;
import app.statistics.StatisticsItem2;
import app.statistics.DonutStatisticsItem;
import app.money.MoneyFormatter;
import app.statistics.model.CategoryFilter;
import app.statistics.model.StatisticsSelection;

import com.lanbevan.core.utils.RuDateFormatter;
import com.lanbevan.domain.model.CategoryType;
import com.lanbevan.domain.model.statistics.StatisticsType;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface StatisticsAdapterFactory {
    /**
     * Unlike the create methods, this returns an RxJava stream of the AreaChartPeriod for a page
     * index instead of a delegate.
     */
    io.reactivex.Observable<AreaChartPeriod> getAdapterPage(int index);
    
    /**
     * Only this create method is parameterised by CategoryType; the others fix their item type in
     * the signature alone.
     */
    AbsListItemAdapterDelegate<Donut, StatisticsItem2, RecyclerView.ViewHolder> createCategoryAdapter(CategoryType categoryType);
    
    AbsListItemAdapterDelegate<AreaChartStatisticsItem, StatisticsItem2, RecyclerView.ViewHolder> createAccountAdapter();
    
    AbsListItemAdapterDelegate<DonutStatisticsItem, StatisticsItem2, RecyclerView.ViewHolder> createTransactionAdapter();
    
    AbsListItemAdapterDelegate<StatisticsSelection, StatisticsSelection, RecyclerView.ViewHolder> createStatisticsAdapter(
            StatisticsType statisticsType,
            Function1<? super StatisticsType, Unit> onTypeSelected,
            boolean isActive
    );
    
    /**
     * The only method taking this package's ItemPageProvider and ItemActionListener, alongside
     * money and date formatters.
     */
    AbsListItemAdapterDelegate<BubblesItem, StatisticsItem2, RecyclerView.ViewHolder> createBudgetAdapter(
            MoneyFormatter moneyFormatter,
            RuDateFormatter dateFormatter,
            ItemPageProvider itemPageProvider,
            ItemActionListener itemActionListener
    );
    
    AbsListItemAdapterDelegate<BudgetsChartStatisticsItem, StatisticsItem2, RecyclerView.ViewHolder> createGoalAdapter();
    
    AbsListItemAdapterDelegate<LineChartItem, StatisticsItem2, RecyclerView.ViewHolder> createReportAdapter();
    
    /**
     * Takes the same type, callback and flag as the other selection delegates, with a
     * CategoryFilter as the extra input.
     */
    AbsListItemAdapterDelegate<StatisticsSelection, StatisticsSelection, RecyclerView.ViewHolder> createFilteredAdapter(
            StatisticsType statisticsType,
            Function1<? super StatisticsType, Unit> onTypeSelected,
            CategoryFilter categoryFilter,
            boolean isActive
    );
    
    AbsListItemAdapterDelegate<StatisticsSelection, StatisticsSelection, RecyclerView.ViewHolder> createTrendAdapter(
            StatisticsType statisticsType,
            Function1<? super StatisticsType, Unit> onTypeSelected,
            boolean isActive
    );
    
    AbsListItemAdapterDelegate<StatisticsSelection, StatisticsSelection, RecyclerView.ViewHolder> createTotalsAdapter(
            StatisticsType statisticsType,
            Function1<? super StatisticsType, Unit> onTypeSelected,
            boolean isActive
    );
    
    AbsListItemAdapterDelegate<StatisticsSelection, StatisticsSelection, RecyclerView.ViewHolder> createSummaryAdapter(
            StatisticsType statisticsType,
            Function1<? super StatisticsType, Unit> onTypeSelected,
            boolean isActive
    );
}
