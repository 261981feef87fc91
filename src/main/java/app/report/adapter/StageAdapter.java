/*
 * Lists house-construction stage updates in a RecyclerView, one row per UpdatedStage with
 * beneficiary ID, stage, stage name and stage date in four columns. The list passed in is held
 * directly, and any error while binding a row is caught and printed.
 */
package app.report.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.models.requests.UpdatedStage;

import java.util.ArrayList;
import java.util.List;

public class StageAdapter extends RecyclerView.Adapter<StageAdapter.StageViewHolder> {

    public List<UpdatedStage> stages = new ArrayList<>();

    public StageAdapter(List<UpdatedStage> stages) {
        // Keeps the caller's list object, replacing the empty initial list.
        this.stages = stages;
    }

    @Override
    public StageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.house_stage_list, parent, false);

        return new StageViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(StageViewHolder holder, int position) {
        UpdatedStage stage = stages.get(position);
        try {
            stage.getBenID();
            // Concatenating with "" turns the ID into a String, so the text overload of setText is
            // used whatever its type, and a null ID prints as "null".
            holder.benIdText.setText("" + stage.getBenID());
            holder.stageText.setText(stage.getStage());
            holder.stageNameText.setText(stage.getStageName());
            holder.stageDateText.setText(stage.getStageDate());
            // Not reused, so a row stopped by an exception never shows another stage's values.
            holder.setIsRecyclable(false);
        } catch (Exception e) {
            // Printed only; the failing row keeps whatever fields were already set.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return stages.size();
    }

    public class StageViewHolder extends RecyclerView.ViewHolder {
        public TextView benIdText;
        public TextView stageText;
        public TextView stageNameText;
        public TextView stageDateText;

        public StageViewHolder(View itemView) {
            super(itemView);

            benIdText = (TextView) itemView.findViewById(R.id.column1);
            stageText = (TextView) itemView.findViewById(R.id.column2);
            stageNameText = (TextView) itemView.findViewById(R.id.column3);
            stageDateText = (TextView) itemView.findViewById(R.id.column4);

        }


    }
}
