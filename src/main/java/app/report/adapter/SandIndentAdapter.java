/*
 * Shows each sand indent record as one list row of six text columns. onCreateViewHolder inflates a
 * row and its holder looks up the six columns once; onBindViewHolder then copies the record at the
 * bound position into them. The adapter reads the caller's list on every count and bind, so
 * changes the caller makes to that list appear once the caller notifies the adapter.
 */
package app.report.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.models.responses.APHSandIndentData;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the EA user's sand indent rows; it keeps the caller's list, not a copy.
 */
public class SandIndentAdapter extends RecyclerView.Adapter<SandIndentAdapter.SandIndentViewHolder> {
    /**
     * Starts empty, but the constructor replaces it. Being public, it can also be swapped later,
     * and getItemCount then reports the new list's size.
     */
    public List<APHSandIndentData> sandIndents = new ArrayList<>();

    public SandIndentAdapter(List<APHSandIndentData> sandIndents) {
        // Keeps the given instance itself. A null list makes getItemCount throw
        // NullPointerException.
        this.sandIndents = sandIndents;
    }

    @Override
    public SandIndentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView without adding it yet.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sand_indent_list, parent, false);

        return new SandIndentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SandIndentViewHolder holder, int position) {
        APHSandIndentData sandIndent = sandIndents.get(position);
        // Any exception while filling the row is printed and swallowed, and the columns already
        // set keep their text.
        try {
            holder.indentIdText.setText(sandIndent.getIndent_ID());
            holder.dateText.setText(sandIndent.getDate());
            holder.quantityText.setText(sandIndent.getQuantity());
            holder.descriptionText.setText(sandIndent.getDescription());
            holder.beneficiaryCountText.setText(sandIndent.getBenficiaries_Count());
            holder.statusText.setText(sandIndent.getStatus());
            // The holder is marked not recyclable, so RecyclerView does not reuse this row for
            // another position.
            holder.setIsRecyclable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return sandIndents.size();
    }

    public class SandIndentViewHolder extends RecyclerView.ViewHolder {

        public TextView indentIdText;
        public TextView dateText;
        public TextView quantityText;
        public TextView descriptionText;
        public TextView beneficiaryCountText;
        public TextView statusText;

        public SandIndentViewHolder(View itemView) {
            super(itemView);

            // Columns 1 to 6 hold, in order, indent id, date, quantity, description, beneficiary
            // count and status.
            indentIdText = (TextView) itemView.findViewById(R.id.column1);
            dateText = (TextView) itemView.findViewById(R.id.column2);
            quantityText = (TextView) itemView.findViewById(R.id.column3);
            descriptionText = (TextView) itemView.findViewById(R.id.column4);
            beneficiaryCountText = (TextView) itemView.findViewById(R.id.column5);
            statusText = (TextView) itemView.findViewById(R.id.column6);
        }
    }
}
