/*
 * Lists beneficiaries from the drill-status-updated report in the same three-column report_list
 * rows of ID, name and father's name. It shows the given list as is, without filtering or click
 * handling.
 */
package app.report.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.models.responses.APHConsAbstactDrillStatusUpdated;

import java.util.ArrayList;
import java.util.List;

public class DrillUpdatedAdapter extends RecyclerView.Adapter<DrillUpdatedAdapter.DrillUpdatedHolder> {

    /**
     * Overwritten by the constructor argument. That argument must be non-null, since getItemCount
     * calls size on it.
     */
    public List<APHConsAbstactDrillStatusUpdated> items = new ArrayList<>();

    public DrillUpdatedAdapter(List<APHConsAbstactDrillStatusUpdated> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public DrillUpdatedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.report_list, parent, false);
        return new DrillUpdatedHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DrillUpdatedHolder holder, int position) {
        APHConsAbstactDrillStatusUpdated item = items.get(position);

        // If any setter throws, the exception is printed, and the remaining fields and the
        // setIsRecyclable(false) call are skipped for this row.
        try
        {
            holder.beneficiaryId.setText(item.getBeneficiary_ID());
            holder.beneficiaryName.setText(item.getBeneficiary_Name());
            holder.fatherName.setText(item.getBeneficiary_FatherName());
            holder.setIsRecyclable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Unlike the not-updated holder, this one is an inner class, so each holder keeps a reference
     * to its adapter.
     */
    public class DrillUpdatedHolder extends RecyclerView.ViewHolder {

        public TextView beneficiaryId;
        public TextView beneficiaryName;
        public TextView fatherName;

        public DrillUpdatedHolder(@NonNull View itemView) {
            super(itemView);
            beneficiaryId = itemView.findViewById(R.id.column1);
            beneficiaryName = itemView.findViewById(R.id.column2);
            fatherName = itemView.findViewById(R.id.column3);

        }
    }
}
