/*
 * Shows grievance records as seven-column rows: grievance ID, beneficiary ID, category,
 * subcategory, description, raised date and status. The statusFilter string given at construction
 * decides for every row whether the status section is shown. Rows bound after the public field is
 * reassigned use the new value.
 */
package app.report.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.models.responses.GrievanceDatalist;

import java.util.ArrayList;
import java.util.List;

public class GrievanceAdapter extends RecyclerView.Adapter<GrievanceAdapter.GrievanceHolder> {

    public List<GrievanceDatalist>grievances=new ArrayList<>();
    /**
     * Compared case-insensitively against "ALL". A null value throws inside the bind's try block,
     * so the error is printed and that row's status visibility and recycling flag are left unset.
     */
    public String statusFilter;

    public GrievanceAdapter(List<GrievanceDatalist> grievances, String statusFilter) {
        this.grievances = grievances;
        this.statusFilter = statusFilter;
    }

    @NonNull
    @Override
    public GrievanceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.report_grievance_list, parent, false);
        return new GrievanceHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull GrievanceHolder holder, int position) {

        GrievanceDatalist item = grievances.get(position);

        try
        {
            holder.grievanceId.setText(item.getGrievance_ID());
            holder.beneficiaryId.setText(item.getBeneficiary_ID());
            holder.categoryDesc.setText(item.getCategory_Desc());
            holder.subCategoryDesc.setText(item.getSubCategory_Desc());
            holder.grievanceDesc.setText(item.getGrievance_Desc());
            holder.raisedDate.setText(item.getGrievanceRaisedDate());
            holder.grievanceStatus.setText(item.getGrievanceStatus());
            // "all" or "ALL" makes llStatus visible. Any other value, such as "Pending", hides it
            // with GONE, which also removes the space it takes.
            if (statusFilter.equalsIgnoreCase("ALL"))
            {
                holder.statusLayout.setVisibility(View.VISIBLE);
            }
            else {
                holder.statusLayout.setVisibility(View.GONE);
            }

            holder.setIsRecyclable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return grievances.size();
    }

    /**
     * Static, so holders keep no reference to the adapter. statusLayout is the llStatus container,
     * separate from the status text in column7.
     */
    public static class GrievanceHolder extends RecyclerView.ViewHolder {

        public TextView grievanceId;
        public TextView beneficiaryId;
        public TextView categoryDesc;
        public TextView subCategoryDesc;
        public TextView grievanceDesc;
        public TextView raisedDate;
        public TextView grievanceStatus;
        public LinearLayout statusLayout;

        public GrievanceHolder(@NonNull View itemView) {
            super(itemView);
            grievanceId = itemView.findViewById(R.id.column1);
            beneficiaryId = itemView.findViewById(R.id.column2);
            categoryDesc = itemView.findViewById(R.id.column3);
            subCategoryDesc = itemView.findViewById(R.id.column4);
            grievanceDesc = itemView.findViewById(R.id.column5);
            raisedDate = itemView.findViewById(R.id.column6);
            grievanceStatus = itemView.findViewById(R.id.column7);
            statusLayout = itemView.findViewById(R.id.llStatus);

        }
    }
}
