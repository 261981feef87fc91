/*
 * Lists beneficiaries from the drill-status-not-updated report as three-column rows of ID, name
 * and father's name, inflated from the shared report_list layout. The adapter displays the list it
 * is given directly and never changes it.
 */
package app.report.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.models.responses.APHConsAbstactDrillStatusNotUpdated;

import java.util.ArrayList;
import java.util.List;

public class DrillNotUpdatedAdapter extends RecyclerView.Adapter<DrillNotUpdatedAdapter.DrillNotUpdatedHolder> {

   /**
    * The empty list is replaced by the constructor argument, which must not be null because
    * getItemCount calls size on it.
    */
   public List<APHConsAbstactDrillStatusNotUpdated> items = new ArrayList<>();

    public DrillNotUpdatedAdapter(List<APHConsAbstactDrillStatusNotUpdated> items) {
        this.items = items;

    }

    @NonNull
    @Override
    public DrillNotUpdatedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView =inflater.inflate(R.layout.report_list, parent, false);
        return new DrillNotUpdatedHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DrillNotUpdatedHolder holder, int position) {

        APHConsAbstactDrillStatusNotUpdated item = items.get(position);

       // An exception while filling the row is printed, and the fields after the failing setter
       // stay as they were, including the recycling flag below.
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

    public static class DrillNotUpdatedHolder extends RecyclerView.ViewHolder {

        public TextView beneficiaryId;
        public TextView beneficiaryName;
        public TextView fatherName;

        public DrillNotUpdatedHolder(@NonNull View itemView) {
            super(itemView);
            // Columns 1 to 3 of report_list map to ID, name and father's name, in the same order
            // the bind fills them.
            beneficiaryId = itemView.findViewById(R.id.column1);
            beneficiaryName = itemView.findViewById(R.id.column2);
            fatherName = itemView.findViewById(R.id.column3);

        }
    }
}
