/*
 * Lays out a horizontal, page-snapping RecyclerView whose adapter each setup call replaces, which
 * also forgets the last reported month. Each page is created once with a header, made only when
 * both the header resource and binder are set, and six week rows of seven day cells; each bind
 * rebuilds the month through monthAt and hides the rows it does not need. The scroll listener and
 * notifyScrollListenerIfNeeded both go through monthShown, which tells monthScrollListener of a
 * page only when it differs from the last one reported. dayBinder must be set before pages are
 * created, since onCreateViewHolder calls its create.
 */
package com.kizitonwose.calendar.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.CalendarMonth;
import com.kizitonwose.calendar.core.DayPosition;
import com.torvobex.android.R;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the kizitonwose Calendar library's CalendarView (com.kizitonwose.calendar, not
 * served), with only the members the app calls: a horizontal list of months, one a page, from
 * setup's first to its last month. Each month is its header (the layout in cv_monthHeaderResource)
 * over its weeks of day cells (cv_dayViewResource), each week starting on setup's first day of
 * week, bound through the app's monthHeaderBinder and dayBinder. monthScrollListener hears of the
 * month that comes fully into view.
 */
public class CalendarView extends RecyclerView {
    private static final int MAX_WEEKS = 6;
    private final int dayViewResource;
    private final int monthHeaderResource;
    private MonthDayBinder dayBinder;
    private MonthHeaderFooterBinder monthHeaderBinder;
    private Function1<CalendarMonth, Unit> monthScrollListener;
    private YearMonth startMonth;
    private YearMonth endMonth;
    private DayOfWeek firstDayOfWeek;
    private int visibleMonth = -1;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        dayViewResource = a.getResourceId(R.styleable.CalendarView_cv_dayViewResource, 0);
        monthHeaderResource = a.getResourceId(R.styleable.CalendarView_cv_monthHeaderResource, 0);
        a.recycle();
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
        // Also called after each layout, so a month brought into view by scrollToDate is reported.
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                monthShown(((LinearLayoutManager) getLayoutManager()).findFirstCompletelyVisibleItemPosition());
            }
        });
    }

    public MonthDayBinder getDayBinder() {
        return dayBinder;
    }

    public void setDayBinder(MonthDayBinder dayBinder) {
        this.dayBinder = dayBinder;
        notifyCalendarChanged();
    }

    public MonthHeaderFooterBinder getMonthHeaderBinder() {
        return monthHeaderBinder;
    }

    public void setMonthHeaderBinder(MonthHeaderFooterBinder monthHeaderBinder) {
        this.monthHeaderBinder = monthHeaderBinder;
        notifyCalendarChanged();
    }

    public Function1<CalendarMonth, Unit> getMonthScrollListener() {
        return monthScrollListener;
    }

    public void setMonthScrollListener(Function1<CalendarMonth, Unit> monthScrollListener) {
        this.monthScrollListener = monthScrollListener;
    }

    /** Shows the months from startMonth to endMonth, the first one in view. */
    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        this.startMonth = startMonth;
        this.endMonth = endMonth;
        this.firstDayOfWeek = firstDayOfWeek;
        visibleMonth = -1;
        setAdapter(new MonthAdapter());
    }

    public void notifyCalendarChanged() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    /** Rebinds the month that shows the date. */
    public void notifyDateChanged(LocalDate date) {
        int position = positionOf(YearMonth.from(date));
        if (getAdapter() != null && position >= 0) {
            getAdapter().notifyItemChanged(position);
        }
    }

    /** Brings the month of the date into view. */
    public void scrollToDate(LocalDate date) {
        int position = positionOf(YearMonth.from(date));
        if (position >= 0) {
            scrollToPosition(position);
        }
    }

    /** Posted after a change: reports the month now fully in view. */
    public static void notifyScrollListenerIfNeeded(CalendarView view) {
        LayoutManager manager = view.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            view.monthShown(((LinearLayoutManager) manager).findFirstCompletelyVisibleItemPosition());
        }
    }

    private int positionOf(YearMonth month) {
        if (startMonth == null || month.isBefore(startMonth) || month.isAfter(endMonth)) {
            return -1;
        }
        return (int) ChronoUnit.MONTHS.between(startMonth, month);
    }

    private void monthShown(int position) {
        if (position >= 0 && position != visibleMonth) {
            visibleMonth = position;
            if (monthScrollListener != null) {
                monthScrollListener.invoke(monthAt(position));
            }
        }
    }

    /** The month's weeks: in-dates of the month before fill the first week, out-dates the last. */
    private CalendarMonth monthAt(int position) {
        YearMonth month = startMonth.plusMonths(position);
        int offset = (month.atDay(1).getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
        LocalDate day = month.atDay(1).minusDays(offset);
        List<List<CalendarDay>> weeks = new ArrayList<>();
        // Whole weeks are emitted until the next week would begin after the month, as with the
        // library's default end-of-row out-dates; unlike the library, the stub has no outDateStyle
        // to pick the fixed six-row grid.
        while (!YearMonth.from(day).isAfter(month) || weeks.isEmpty()) {
            List<CalendarDay> week = new ArrayList<>();
            for (int i = 0; i < 7; i++, day = day.plusDays(1)) {
                YearMonth of = YearMonth.from(day);
                week.add(new CalendarDay(day, of.isBefore(month) ? DayPosition.InDate
                        : of.isAfter(month) ? DayPosition.OutDate : DayPosition.MonthDate));
            }
            weeks.add(week);
        }
        return new CalendarMonth(month, weeks);
    }

    /** A month page: the header's container, then the day containers week by week. */
    private static final class MonthHolder extends ViewHolder {
        final ViewContainer header;
        final List<LinearLayout> weeks = new ArrayList<>();
        final List<ViewContainer> days = new ArrayList<>();

        MonthHolder(LinearLayout page, ViewContainer header) {
            super(page);
            this.header = header;
        }
    }

    private final class MonthAdapter extends Adapter<MonthHolder> {
        @Override
        public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            LinearLayout page = new LinearLayout(parent.getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            page.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            ViewContainer header = null;
            if (monthHeaderResource != 0 && monthHeaderBinder != null) {
                View headerView = inflater.inflate(monthHeaderResource, page, false);
                page.addView(headerView);
                header = monthHeaderBinder.create(headerView);
            }
            MonthHolder holder = new MonthHolder(page, header);
            for (int w = 0; w < MAX_WEEKS; w++) {
                LinearLayout week = new LinearLayout(parent.getContext());
                page.addView(week, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
                holder.weeks.add(week);
                for (int d = 0; d < 7; d++) {
                    View dayView = inflater.inflate(dayViewResource, week, false);
                    week.addView(dayView, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
                    holder.days.add(dayBinder.create(dayView));
                }
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(MonthHolder holder, int position) {
            CalendarMonth month = monthAt(position);
            if (holder.header != null) {
                monthHeaderBinder.bind(holder.header, month);
            }
            List<List<CalendarDay>> weeks = month.getWeekDays();
            for (int w = 0; w < MAX_WEEKS; w++) {
                holder.weeks.get(w).setVisibility(w < weeks.size() ? VISIBLE : GONE);
                for (int d = 0; w < weeks.size() && d < 7; d++) {
                    dayBinder.bind(holder.days.get(w * 7 + d), weeks.get(w).get(d));
                }
            }
        }

        @Override
        public int getItemCount() {
            return startMonth == null ? 0 : (int) ChronoUnit.MONTHS.between(startMonth, endMonth) + 1;
        }
    }
}
