/*
 * Shows material indent requests as six-column rows: beneficiary ID, requested date, stage name,
 * indent ID, indent type and material name, inflated from material_indentlist. The given list is
 * displayed as is, with no filtering or click handling.
 */
package app.report.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.models.requests.NewMaterialIndentsData;

import java.util.ArrayList;
import java.util.List;

public class MaterialIndentAdapter extends RecyclerView.Adapter<MaterialIndentAdapter.MaterialIndentHolder> {

    /**
     * Replaced by the constructor argument, which must be non-null because getItemCount calls size
     * on it.
     */
    public List<NewMaterialIndentsData> indents = new ArrayList<>();

    public MaterialIndentAdapter(List<NewMaterialIndentsData> indents) {
        this.indents = indents;
    }


    @NonNull
    @Override
    public MaterialIndentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.material_indentlist, parent, false);
        return new MaterialIndentHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MaterialIndentHolder holder, int position) {
        NewMaterialIndentsData item = indents.get(position);

        // Any exception is printed. The fields after the failing setter, and the recycling flag,
        // are then left unset for this row.
        try {
            item.getBenID();
            // Appending "" turns the beneficiary ID into a String before display, whatever type
            // the getter returns.
            holder.benId.setText(item.getBenID() + "");
            holder.requestedDate.setText(item.getRequestedDate());
            holder.stageName.setText(item.getStageName());
            holder.indentId.setText(item.getIndentID());
            holder.indentType.setText(item.getIndentType());
            holder.materialName.setText(item.getMaterialName());

            holder.setIsRecyclable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return indents.size();
    }

    public class MaterialIndentHolder extends RecyclerView.ViewHolder {

        public TextView benId;
        public TextView requestedDate;
        public TextView stageName;
        public TextView indentId;
        public TextView indentType;
        public TextView materialName;


        public MaterialIndentHolder(@NonNull View itemView) {
            super(itemView);

            // Columns 1 to 6 follow the same order as the bind: beneficiary ID, requested date,
            // stage, indent ID, indent type, material.
            benId = itemView.findViewById(R.id.column1);
            requestedDate = itemView.findViewById(R.id.column2);
            stageName = itemView.findViewById(R.id.column3);
            indentId = itemView.findViewById(R.id.column4);
            indentType = itemView.findViewById(R.id.column5);
            materialName = itemView.findViewById(R.id.column6);


        }
    }
}
