package app.chart;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FacebookAdapter;
import app.items.AccountItem;
import app.items.BudgetItem;
import app.statistics.DonutItem;
import app.items.GoalItem;
import app.items.ReportItem;
import app.statistics.StatisticsItem2;
import app.items.TransactionItem;
import app.money.MoneyFormatter;
import app.statistics.model.CategoryFilter;
import app.statistics.model.StatisticsSelection;

import com.lanbevan.core.utils.RuDateFormatter;
import com.lanbevan.domain.model.CategoryType;
import com.lanbevan.domain.model.statistics.StatisticsType;

import re.p_2;

import ze.l_2;

public interface StatisticsAdapterFactory {
    /**
     * Returns be.p_2, a different type from the imported re.p_2 used by the callbacks below, so
     * keep the qualified name.
     */
    be.p_2<AreaChartPeriod> getAdapterPage(int index);
    
    /**
     * This is the only list adapter parameterised by a CategoryType.
     */
    FacebookAdapter<DonutItem, StatisticsItem2, RecyclerView.ViewHolder> createCategoryAdapter(CategoryType categoryType);
    
    FacebookAdapter<AccountItem, StatisticsItem2, RecyclerView.ViewHolder> createAccountAdapter();
    
    FacebookAdapter<TransactionItem, StatisticsItem2, RecyclerView.ViewHolder> createTransactionAdapter();
    
    /**
     * Selection adapters take the current type, a callback for choosing another type and an
     * isActive flag, and use StatisticsSelection as both item types.
     */
    FacebookAdapter<StatisticsSelection, StatisticsSelection, RecyclerView.ViewHolder> createOverviewBudgetAdapter(
            StatisticsType statisticsType,
            l_2<? super StatisticsType, p_2> onTypeSelected,
            boolean isActive
    );
    
    /**
     * This is the only factory method taking formatters plus the page and action hooks from this
     * package.
     */
    FacebookAdapter<BudgetItem, StatisticsItem2, RecyclerView.ViewHolder> createBudgetAdapter(
            MoneyFormatter moneyFormatter,
            RuDateFormatter dateFormatter,
            ItemPageProvider itemPageProvider,
            ItemActionListener itemActionListener
    );
    
    FacebookAdapter<GoalItem, StatisticsItem2, RecyclerView.ViewHolder> createGoalAdapter();
    
    FacebookAdapter<ReportItem, StatisticsItem2, RecyclerView.ViewHolder> createReportAdapter();
    
    /**
     * Same shape as the other selection adapters, with an extra CategoryFilter.
     */
    FacebookAdapter<StatisticsSelection, StatisticsSelection, RecyclerView.ViewHolder> createFilteredAdapter(
            StatisticsType statisticsType,
            l_2<? super StatisticsType, p_2> onTypeSelected,
            CategoryFilter categoryFilter,
            boolean isActive
    );
    
    FacebookAdapter<StatisticsSelection, StatisticsSelection, RecyclerView.ViewHolder> createTrendAdapter(
            StatisticsType statisticsType,
            l_2<? super StatisticsType, p_2> onTypeSelected,
            boolean isActive
    );
    
    FacebookAdapter<StatisticsSelection, StatisticsSelection, RecyclerView.ViewHolder> createTotalsAdapter(
            StatisticsType statisticsType,
            l_2<? super StatisticsType, p_2> onTypeSelected,
            boolean isActive
    );
    
    FacebookAdapter<StatisticsSelection, StatisticsSelection, RecyclerView.ViewHolder> createSummaryAdapter(
            StatisticsType statisticsType,
            l_2<? super StatisticsType, p_2> onTypeSelected,
            boolean isActive
    );
}
