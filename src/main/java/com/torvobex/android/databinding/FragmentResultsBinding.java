/*
 * Binds fragment_results's views: the results list, the average group with its title and value,
 * and the empty group with its text are each looked up once under the LinearLayout root that
 * getRoot returns.
 */
package com.torvobex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvobex.android.R;

/**
 * Binding of fragment_results: the average score, the empty message and the test rows.
 */
public final class FragmentResultsBinding implements binding.RootBinding {
    public final LinearLayout rootView;
    public final RecyclerView resultsRecyclerView;
    public final View resultsAverageGroup;
    public final View resultsEmptyGroup;
    public final TextView emptyText;
    public final TextView averageValue;
    public final TextView averageTitle;

    public FragmentResultsBinding(View root) {
        // The cast throws ClassCastException if the root is not a LinearLayout. The lookups search
        // the whole subtree, so averageValue and averageTitle are found even when nested inside
        // resultsAverageGroup; a missing id leaves its field null.
        this.rootView = (LinearLayout) root;
        this.resultsRecyclerView = root.findViewById(R.id.resultsRecyclerView);
        this.resultsAverageGroup = root.findViewById(R.id.resultsAverageGroup);
        this.resultsEmptyGroup = root.findViewById(R.id.resultsEmptyGroup);
        this.emptyText = root.findViewById(R.id.emptyText);
        this.averageValue = root.findViewById(R.id.averageValue);
        this.averageTitle = root.findViewById(R.id.averageTitle);
    }

    public static FragmentResultsBinding inflate(LayoutInflater layoutInflater) {
        return new FragmentResultsBinding(layoutInflater.inflate(R.layout.fragment_results, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
