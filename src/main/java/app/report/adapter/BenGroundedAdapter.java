/*
 * Shows beneficiary rows (ID, name, grounded status, mobile number) in a RecyclerView and narrows
 * them by an ID search. The list passed to the constructor is displayed and edited in place.
 * allItems keeps a copy taken at construction, and filter rebuilds the shown list from it, so
 * entries the caller adds to its list later are not in that copy. Tapping a row's card calls back
 * into the hosting Activity when it implements ItemClickListener.
 */
package app.report.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.models.responses.APHBenGroundedData;

import java.util.ArrayList;
import java.util.List;

public class BenGroundedAdapter extends RecyclerView.Adapter<BenGroundedAdapter.GroundedHolder>{

    /**
     * Shared with the caller: filter clears and refills this same list object, so the caller's
     * list holds the filtered entries too.
     */
    public List<APHBenGroundedData> items;
    /**
     * Snapshot of the entries at construction. Filter always reads from here, so queries never
     * compound: searching "12" and then "1" still scans every original entry.
     */
    public List<APHBenGroundedData> allItems = new ArrayList<>();
    public BenGroundedAdapter.ListClickListener listListener;
    public ItemClickListener itemListener;
    public LayoutInflater inflater;

    public BenGroundedAdapter(Activity context, List<APHBenGroundedData> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        allItems.addAll(items);
        // If the Activity does not implement ItemClickListener, the cast fails, the error is
        // logged and itemListener stays null, so card taps then do nothing.
        try {
            this.itemListener = ((ItemClickListener) context);
        } catch (ClassCastException e) {
            Log.e("MyAdapter", "Must implement the CallbackInterface in the Activity", e);
        }
    }

    @Override
    public GroundedHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = this.inflater.inflate(R.layout.grounded_ben_item, viewGroup, false);
        return new GroundedHolder(view);
    }

    @Override
    public void onBindViewHolder(GroundedHolder holder, final int position) {
        // Empty or null fields are skipped, leaving whatever text the row view already holds.
        if (!TextUtils.isEmpty(items.get(position).getBen_id()))
            holder.applicationNo.setText(items.get(position).getBen_id());
        if (!TextUtils.isEmpty(items.get(position).getBen_name()))
            holder.beneficiaryName.setText(items.get(position).getBen_name());
        if (!TextUtils.isEmpty(items.get(position).getIS_Grounded()))
            holder.groundedStatus.setText(items.get(position).getIS_Grounded());
        if (!TextUtils.isEmpty(items.get(position).getMobile_no()))
            holder.mobileNumber.setText(items.get(position).getMobile_no());


        // While this flag is false, RecyclerView does not hand this holder to another position.
        holder.setIsRecyclable(false);

        // The listener captures the position passed to this bind and, when tapped, reports the
        // entry at that index in the current items list.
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

    public class GroundedHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView applicationNo;
        public TextView beneficiaryName;
        public TextView groundedStatus, mobileNumber;
        public CardView card;


        public GroundedHolder(View itemView) {
            super(itemView);


            TextView applicantAadhaar = (TextView) itemView.findViewById(R.id.tvAadhaar);
            applicationNo = (TextView) itemView.findViewById(R.id.tvAppNo);
            beneficiaryName = (TextView) itemView.findViewById(R.id.tvName);
            TextView constructionDate = (TextView) itemView.findViewById(R.id.tvConsDate);
            TextView constructionDateTitle = (TextView) itemView.findViewById(R.id.tvConsDateTitle);
            groundedStatus = (TextView) itemView.findViewById(R.id.tvIsGrounded);
            mobileNumber = (TextView) itemView.findViewById(R.id.tvMobileNumber);
            card = (CardView) itemView.findViewById(R.id.card1);
        }

        @Override
        public void onClick(View view) {
            // Reports the whole current list and this holder's adapter position to listListener.
            listListener.onListItemClick(items, getAdapterPosition());
        }
    }

    // Restores the full list for an empty query, otherwise keeps the entries whose ID contains it.
    public void filter(String charText) {
        // charText must not be null. It and each ID are lowercased, so matching ignores case:
        // query "ab" keeps ID "XAB12" because "xab12" contains "ab".
        charText = charText.toLowerCase();
        if (charText.isEmpty()) {
            Log.e("tezt", "" + allItems.size());
            items.clear();
            items.addAll(allItems);
        } else {
            Log.e("tezt11", "" + allItems.size());

            List<APHBenGroundedData> new_items = new ArrayList<>();

            // Null entries and entries with an empty or null ID never match a non-empty query.
            for (APHBenGroundedData obj : allItems) {
                if (obj != null && !TextUtils.isEmpty(obj.getBen_id())) {
                    if (obj.getBen_id().toLowerCase().contains(charText)) {
                        new_items.add(obj);
                    }
                }
            }
            items.clear();
            items.addAll(new_items);
        }
        // Redraws every row, because the list was rebuilt as a whole rather than changed item by
        // item.
        notifyDataSetChanged();
    }

    /**
     * Implemented by the hosting Activity to receive the tapped row's index and its data.
     */
    public interface ItemClickListener {
        void onItemClick(int position, APHBenGroundedData data);
    }

    public interface ListClickListener {
        void onListItemClick(List<APHBenGroundedData> data, int position);
    }
}
