/*
 * Shows housing applications in aph_ben_item cards and filters them by application number. Each
 * row fills the text fields that have values and picks an actual or expected construction date
 * from the construction status. It then hides one of two groups of sections depending on
 * stageType. filter rewrites the constructor's list in place, rebuilding it from the copy held in
 * allItems, and card taps go to the hosting Activity when it implements HousingItemListener.
 */
package app.report.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.models.responses.APHousingResult;

import java.util.ArrayList;
import java.util.List;

public class HousingAdapter extends RecyclerView.Adapter<HousingAdapter.HousingHolder> {

    /**
     * The caller's own list object: filter clears and refills it, so the caller's list holds the
     * filtered entries as well.
     */
    public List<APHousingResult> items;
    /**
     * Copy of the entries at construction. Every filter call starts from it, so a narrower query
     * after a wider one still searches all original entries.
     */
    public List<APHousingResult> allItems = new ArrayList<>();
    public HousingListListener listListener;
    /**
     * Used only to read the construction-date title strings from resources.
     */
    public Activity activity;
    /**
     * Must not be null, because onBindViewHolder calls equalsIgnoreCase on it outside any try
     * block. "A", in any case, selects one layout variant and every other value selects the other.
     */
    public String stageType;
    public HousingItemListener itemListener;
    public LayoutInflater inflater;

    public HousingAdapter(Activity context, List<APHousingResult> items, String stageType) {
        this.inflater = LayoutInflater.from(context);
        this.activity = context;
        this.items = items;
        this.allItems.addAll(items);
        this.stageType = stageType;
        // A failed cast is logged and leaves itemListener null, which turns card taps into no-ops.
        try {
            this.itemListener = ((HousingItemListener) context);
        } catch (ClassCastException e) {
            Log.e("MyAdapter", "Must implement the CallbackInterface in the Activity", e);
        }
    }

    @Override
    public HousingHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = this.inflater.inflate(R.layout.aph_ben_item, viewGroup, false);
        return new HousingHolder(view);
    }

    @Override
    public void onBindViewHolder(HousingHolder holder, final int position) {
        // Each text field is set only when its value is non-empty, so a missing value leaves the
        // text the layout already has.
        if (!TextUtils.isEmpty(items.get(position).getApplicationNo()))
            holder.applicationNo.setText(items.get(position).getApplicationNo());
        if (!TextUtils.isEmpty(items.get(position).getApplicant_Name()))
            holder.applicantName.setText(items.get(position).getApplicant_Name());
        if (!TextUtils.isEmpty(items.get(position).getFather_Name()))
            holder.fatherName.setText(items.get(position).getFather_Name());
        if (!TextUtils.isEmpty(items.get(position).getCurrentStage()))
            holder.currentStage.setText(items.get(position).getCurrentStage());
        if (!TextUtils.isEmpty(items.get(position).getApplicant_Mobile()))
            holder.applicantMobile.setText(items.get(position).getApplicant_Mobile());
        if (!TextUtils.isEmpty(items.get(position).getConstructionStatus_Desc()))
            holder.constructionStatus.setText(items.get(position).getConstructionStatus_Desc());
        // The status chooses the date shown. "Started" (any case) gets the construction-date title
        // and ConstructionDate; any other non-empty status gets the expected-date title and
        // Construction_ExpectedDate. An empty status sets neither title nor date.
        if (!TextUtils.isEmpty(items.get(position).getConstructionStatus_Desc())) {
            if (items.get(position).getConstructionStatus_Desc().equalsIgnoreCase("Started")) {
                holder.constructionDateTitle.setText(activity.getResources().getString(R.string.constructiondate));
                if (!TextUtils.isEmpty(items.get(position).getConstructionDate()))
                    holder.constructionDate.setText(items.get(position).getConstructionDate());
            } else {
                holder.constructionDateTitle.setText(activity.getResources().getString(R.string.constructionexpecteddate));
                if (!TextUtils.isEmpty(items.get(position).getConstruction_ExpectedDate()))
                    holder.constructionDate.setText(items.get(position).getConstruction_ExpectedDate());
            }
        }
        if (!TextUtils.isEmpty(items.get(position).getLastVisitDate()))
            holder.lastVisitDate.setText(items.get(position).getLastVisitDate());

        // With stageType "A", the father name, current stage and mobile sections are hidden;
        // otherwise the construction date, last visit date and status sections are hidden. Nothing
        // here sets a section back to VISIBLE.
        if (stageType.equalsIgnoreCase("A")) {
            holder.fatherNameLayout.setVisibility(View.GONE);
            holder.currentStageLayout.setVisibility(View.GONE);
            holder.mobileLayout.setVisibility(View.GONE);
        } else {
            holder.constructionDateLayout.setVisibility(View.GONE);
            holder.lastVisitDateLayout.setVisibility(View.GONE);
            holder.statusLayout.setVisibility(View.GONE);
        }

        // While this flag is false, RecyclerView does not hand this holder, with its hidden
        // sections and texts, to another position.
        holder.setIsRecyclable(false);

        // position is the one passed to this bind. On tap, the entry at that index in the current
        // items list is sent to itemListener, if one was set.
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null)
                    itemListener.onItemClick(position, items.get(position));

            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class HousingHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView applicationNo;
        public TextView applicantName;
        public TextView fatherName, constructionStatus;
        public TextView currentStage, applicantMobile;
        public TextView constructionDate, lastVisitDate;
        public LinearLayout constructionDateLayout, lastVisitDateLayout, statusLayout, fatherNameLayout, currentStageLayout, mobileLayout;
        public TextView constructionDateTitle;
        public CardView card;


        public HousingHolder(View itemView) {
            super(itemView);


            TextView applicantAadhaar = (TextView) itemView.findViewById(R.id.tvAadhaar);
            applicationNo = (TextView) itemView.findViewById(R.id.tvAppNo);
            applicantName = (TextView) itemView.findViewById(R.id.tvName);
            constructionDate = (TextView) itemView.findViewById(R.id.tvConsDate);
            constructionDateTitle = (TextView) itemView.findViewById(R.id.tvConsDateTitle);
            constructionStatus = (TextView) itemView.findViewById(R.id.tvstatus);
            lastVisitDate = (TextView) itemView.findViewById(R.id.tvListVisitedDate);
            card = (CardView) itemView.findViewById(R.id.card1);
            fatherName = (TextView) itemView.findViewById(R.id.tvFatherName);
            currentStage = (TextView) itemView.findViewById(R.id.tvCurrentStage);
            applicantMobile = (TextView) itemView.findViewById(R.id.mobile_no);
            constructionDateLayout = (LinearLayout) itemView.findViewById(R.id.tvConsDate_ll);
            lastVisitDateLayout = (LinearLayout) itemView.findViewById(R.id.tvListVisitedDate_ll);
            statusLayout = (LinearLayout) itemView.findViewById(R.id.ll_status);
            fatherNameLayout = (LinearLayout) itemView.findViewById(R.id.tvFatherName_ll);
            currentStageLayout = (LinearLayout) itemView.findViewById(R.id.tvCurrentStage_ll);
            mobileLayout = (LinearLayout) itemView.findViewById(R.id.mobile_no_ll);
        }

        @Override
        public void onClick(View view) {
            // Passes the current list and adapter position to listListener.
            listListener.onListItemClick(items, getAdapterPosition());
        }
    }

    // Restores the full list for an empty query, otherwise keeps the entries whose application number contains it.
    public void filter(String charText) {
        // charText must not be null. Matching is a case-insensitive substring test: query "ab"
        // keeps application number "XAB-7" because "xab-7" contains "ab".
        charText = charText.toLowerCase();
        if (charText.isEmpty()) {
            Log.e("tezt", "" + allItems.size());
            items.clear();
            items.addAll(allItems);
        } else {
            Log.e("tezt11", "" + allItems.size());

            List<APHousingResult> new_items = new ArrayList<>();

            for (APHousingResult obj : allItems) {
                // Null entries and entries without an application number are dropped for any
                // non-empty query.
                if (obj != null && !TextUtils.isEmpty(obj.getApplicationNo())) {
                    if (obj.getApplicationNo().toLowerCase().contains(charText)) {
                        new_items.add(obj);
                    }
                }
            }
            items.clear();
            items.addAll(new_items);
        }
        // Full refresh, since the list was replaced as a whole.
        notifyDataSetChanged();
    }

    /**
     * Implemented by the hosting Activity to receive a tapped card's index and its
     * APHousingResult.
     */
    public interface HousingItemListener {
        void onItemClick(int position, APHousingResult data);
    }

    public interface HousingListListener {
        void onListItemClick(List<APHousingResult> data, int position);
    }
}
