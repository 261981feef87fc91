/*
 * Lists weekly visit summaries in a RecyclerView, one row per APHVisitingData with week,
 * beneficiary count, first-visit count and second-visit count. The list passed in is displayed
 * directly, and a failure while binding one row is caught so the other rows still draw.
 */
package app.report.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.models.responses.APHVisitingData;

import java.util.ArrayList;
import java.util.List;

public class VisitAdapter extends RecyclerView.Adapter<VisitAdapter.VisitViewHolder> {
    public List<APHVisitingData> visits = new ArrayList<>();

    public VisitAdapter(List<APHVisitingData> visits) {
        // Holds the caller's list itself, so getItemCount and binding read whatever it contains at
        // that moment.
        this.visits = visits;
    }

    @Override
    public VisitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.visit_report_list, parent, false);

        return new VisitViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VisitViewHolder holder, int position) {
        APHVisitingData visit = visits.get(position);
        // Fields are written in column order; a throw partway leaves the later columns as
        // inflated.
        try {
            holder.weekText.setText(visit.getVisited_Week());
            holder.beneficiaryCountText.setText(visit.getBeneficiary_Cnt());
            holder.firstVisitCountText.setText(visit.getFirstVisit_Count());
            holder.secondVisitCountText.setText(visit.getSecondVisit_Count());
            // Marked non-recyclable so partially filled rows cannot carry values into another
            // week's row.
            holder.setIsRecyclable(false);
        } catch (Exception e) {
            // The error is printed and the row is still counted and shown.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return visits.size();
    }

    public class VisitViewHolder extends RecyclerView.ViewHolder {

        public TextView weekText;
        public TextView beneficiaryCountText;
        public TextView firstVisitCountText;
        public TextView secondVisitCountText;

        public VisitViewHolder(View itemView) {
            super(itemView);

            TextView empty = (TextView) itemView.findViewById(R.id.column1);
            weekText = (TextView) itemView.findViewById(R.id.column2);
            beneficiaryCountText = (TextView) itemView.findViewById(R.id.column3);
            firstVisitCountText = (TextView) itemView.findViewById(R.id.column4);
            secondVisitCountText = (TextView) itemView.findViewById(R.id.column5);


        }
    }
}
