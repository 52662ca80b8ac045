/*
 * Turns a list of Filter presets into a RecyclerView of TextView rows and sends taps back through
 * the activity. The activity given to the constructor must implement FilterCallback, because each
 * row's click listener casts it. An activity that does not implement it fails only at the first
 * tap, with a ClassCastException.
 */
package com.garvaria.backgroundchangerofphotos.SupportClass;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvaria.backgroundchangerofphotos.R;

import java.util.ArrayList;

/**
 * One row per preset, showing its name; tapping a row hands its position to the activity, which
 * implements FilterCallback.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.Holder> {

    /**
     * Receives the adapter position of the tapped row, which indexes the list this adapter holds.
     * With a list from fetchFilters, that position is the index DataBinder.applyFilter expects.
     */
    public interface FilterCallback {
        void FilterMethod(int pos);
    }

    Activity activity;
    ArrayList<Filter> filters;

    public FilterAdapter(Activity activity, ArrayList<Filter> filters) {
        this.activity = activity;
        this.filters = filters;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of the filter_item layout must be a TextView, since the inflated view is cast
        // directly. attachToRoot false leaves adding the row to RecyclerView.
        return new Holder((TextView) LayoutInflater.from(activity).inflate(R.layout.filter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        holder.name.setText(filters.get(position).getName());
        // The position is read at click time through getAdapterPosition instead of being captured
        // from the bind argument, so a holder reused for another row reports its current row.
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FilterCallback) activity).FilterMethod(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    /**
     * Keeps the row's TextView so binding needs no view lookup.
     */
    static class Holder extends RecyclerView.ViewHolder {
        TextView name;

        Holder(TextView name) {
            super(name);
            this.name = name;
        }
    }
}
