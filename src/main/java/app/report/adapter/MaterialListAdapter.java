/*
 * Shows material transactions in material_list rows: material name; transaction, generation,
 * receive and acknowledgement dates; acknowledgement status; quantity; stage; and amount. For
 * unacknowledged entries the status text is underlined through Html.fromHtml; for all others it is
 * shown plain. The given list is displayed without filtering or click handling.
 */
package app.report.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.models.requests.MaterilasData;

import java.util.ArrayList;
import java.util.List;

public class MaterialListAdapter extends RecyclerView.Adapter<MaterialListAdapter.MaterialHolder> {

    /**
     * Replaced by the constructor argument. That argument must not be null, because getItemCount
     * calls size on it.
     */
    public List<MaterilasData> materials = new ArrayList<>();

    public MaterialListAdapter(List<MaterilasData> materials) {
        this.materials = materials;
    }


    @NonNull
    @Override
    public MaterialHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.material_list, parent, false);
        return new MaterialHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MaterialHolder holder, int position) {

        MaterilasData item = materials.get(position);

        // Anything thrown here is printed, and the row keeps what was set before it.
        try {
            holder.materialName.setText(item.getMaterialName());
            holder.transactionDate.setText(item.getTransactionDate());
            holder.generationDate.setText(item.getGenerationDate());
            // Unacknowledged entries ("0") show their status underlined.
            if ("0".equalsIgnoreCase(item.getAckstatus()))
                holder.ackStatus.setText(Html.fromHtml("<U>" + item.getAckstatusDescription() + "</U>"));
            else
                holder.ackStatus.setText(item.getAckstatusDescription());
            holder.quantity.setText(item.getQuantityNo());
            holder.receiveDate.setText(item.getReceiveDate());
            holder.acknowledgementDate.setText(item.getAcknowledgement_Date());
            holder.stage.setText(item.getStage());
            holder.transactionAmount.setText(item.getTransaction_Amount());


            // Reached only if every setter above succeeded. The holder is then kept out of
            // RecyclerView's reuse while the flag is false.
            holder.setIsRecyclable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return materials.size();
    }

    /**
     * Inner class, so each holder keeps a reference to the adapter.
     */
    public class MaterialHolder extends RecyclerView.ViewHolder {

        public TextView materialName;
        public TextView transactionDate;
        public TextView generationDate;
        public TextView ackStatus;
        public TextView quantity;
        public TextView receiveDate;
        public TextView acknowledgementDate;
        public TextView stage;
        public TextView transactionAmount;


        public MaterialHolder(@NonNull View itemView) {
            super(itemView);

            // The ids do not run in order: the amount is read from column10, and the stage from
            // the separate stage view rather than a column id.
            TextView materialId = itemView.findViewById(R.id.column1);
            materialName = itemView.findViewById(R.id.column2);
            transactionDate = itemView.findViewById(R.id.column3);
            generationDate = itemView.findViewById(R.id.column4);
            ackStatus = itemView.findViewById(R.id.column5);
            quantity = itemView.findViewById(R.id.column6);
            receiveDate = itemView.findViewById(R.id.column7);
            acknowledgementDate = itemView.findViewById(R.id.column8);
            transactionAmount = itemView.findViewById(R.id.column10);
            stage = itemView.findViewById(R.id.stage);

        }
    }


}
