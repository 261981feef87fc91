/*
 * Shows beneficiary records as cards in a RecyclerView, each card filling ID, name, father's name
 * and mobile text from one BENEFICIARYDATA item. The constructor keeps the caller's list as the
 * displayed list and copies its contents into allItems. filter rebuilds the displayed list from
 * that copy by clearing and refilling it in place, then asks the view to redraw. A tap on a card
 * goes to the hosting Activity through BeneficiarySelectedListener, but only when the Activity
 * implements it.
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
import com.norlavan.APH_Volunteer.models.responses.BENEFICIARYDATA;

import java.util.ArrayList;
import java.util.List;

public class BeneficiaryAdapter extends RecyclerView.Adapter<BeneficiaryAdapter.BeneficiaryViewHolder> {

    public LayoutInflater inflater;
    public BeneficiaryClickListener clickListener;
    /**
     * The caller's own list, not a copy, so clearing and refilling it in filter changes the
     * caller's list as well.
     */
    public List<BENEFICIARYDATA> items;
    public BeneficiarySelectedListener callback;
    /**
     * Filled once in the constructor and never cleared; filter both searches it and restores from
     * it, so it must hold every item that can be shown.
     */
    public List<BENEFICIARYDATA> allItems = new ArrayList<>();


    public BeneficiaryAdapter(Activity context, List<BENEFICIARYDATA> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        allItems.addAll(items);
        try {
            // If the Activity does not implement the interface the cast throws, callback stays
            // null and card taps do nothing.
            this.callback = (BeneficiarySelectedListener) context;
        } catch (ClassCastException e) {
            // The activity doesn't implement the interface; only log it
            Log.e("MyAdapter", "Must implement the CallbackInterface in the Activity", e);
        }
    }

    @Override
    public BeneficiaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.total_ben_item, parent, false);
        BeneficiaryViewHolder holder = new BeneficiaryViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final BeneficiaryViewHolder holder, final int position) {

        // Null or empty fields are skipped, so the view keeps the text it already had rather than
        // being blanked.
        if (!TextUtils.isEmpty(items.get(position).getBeneficiary_ID()))
            holder.idText.setText(items.get(position).getBeneficiary_ID());
        if (!TextUtils.isEmpty(items.get(position).getBeneficiary_Name()))
            holder.nameText.setText(items.get(position).getBeneficiary_Name());
        if (!TextUtils.isEmpty(items.get(position).getFather_Name()))
            holder.fatherNameText.setText(items.get(position).getFather_Name());
        if (!TextUtils.isEmpty(items.get(position).getBeneficiary_Mobile()))
            holder.mobileText.setText(items.get(position).getBeneficiary_Mobile());

        // Keeps this holder out of the reuse pool, so a skipped field can never show text left
        // over from another row.
        holder.setIsRecyclable(false);

        // click listener for the item's card
        holder.card.setOnClickListener(new View.OnClickListener() {
            // The position is the one captured when the row was bound, and items.get reads the
            // displayed list, which may be filtered.
            @Override
            public void onClick(View v) {
                // If the Activity implements the listener, notify it
                if (null != callback) {

                    // Send the position and the selected item
                    callback.onBeneficiarySelected(position, items.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class BeneficiaryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView nameText, fatherNameText, idText, mobileText;
        public CardView card;

        public BeneficiaryViewHolder(View view) {
            super(view);
            idText = (TextView) itemView.findViewById(R.id.tvBenId);
            nameText = (TextView) itemView.findViewById(R.id.tvName);
            mobileText = (TextView) itemView.findViewById(R.id.tvMobileNumber);
            fatherNameText = (TextView) itemView.findViewById(R.id.tvFatherName);
            card = (CardView) itemView.findViewById(R.id.card1);
        }

        @Override
        public void onClick(View v) {
            clickListener.onItemClick(items, getAdapterPosition());
        }
    }




    /**
     * Callback used to notify the Activity when an item is selected.
     */
    public interface BeneficiarySelectedListener {
        // Called when the card of an item is clicked
        public void onBeneficiarySelected(int position, BENEFICIARYDATA data);
    }

    /*
     * Filters the list by beneficiary id; an empty text restores all items.
     */
    public void filter(String text) {
        // text must not be null, since isEmpty is called on it; an empty string puts back every
        // stored item.
        if (text.isEmpty()) {
            Log.e("tezt", allItems.size() + "");
            items.clear();
            items.addAll(allItems);
        } else {
            Log.e("tezt11", allItems.size() + "");

            List<BENEFICIARYDATA> result = new ArrayList<>();
            // Case-insensitive substring match on the ID: with IDs "AB12", "xab" and "C3",
            // filter("Ab") keeps "AB12" and "xab".
            text = text.toLowerCase();
            for (BENEFICIARYDATA item : allItems) {
                // Null items and items with a null or empty ID never match.
                if (item != null && !TextUtils.isEmpty(item.getBeneficiary_ID())) {
                    if (item.getBeneficiary_ID().toLowerCase().contains(text)) {
                        result.add(item);
                    }

                }
            }

            // Refilled in place rather than reassigned, because the caller holds the same list
            // object.
            items.clear();
            items.addAll(result);
        }
        // Redraws every row, since any number of rows may have been added or removed.
        notifyDataSetChanged();
    }


    public interface BeneficiaryClickListener {
        public void onItemClick(List<BENEFICIARYDATA> items, int postion);
    }
}
