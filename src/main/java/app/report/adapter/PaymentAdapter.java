/*
 * Lists payment records in a RecyclerView, one row per PaymentsDatum, with amount, dates, stage,
 * acknowledgement status and acknowledgement date. Rows whose acknowledgement status is "0" get
 * underlined status text and a tinted background; other rows get plain text on white. Binding
 * errors are caught per row, so one bad record does not stop the list from drawing.
 */
package app.report.adapter;

import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlavan.APH_Volunteer.R;
import com.norlavan.APH_Volunteer.models.requests.PaymentsDatum;

import java.util.ArrayList;
import java.util.List;

public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.PaymentViewHolder> {
    /**
     * The constructor replaces this initial empty list with the caller's list, so later changes
     * the caller makes appear after a notify call.
     */
    public List<PaymentsDatum> payments = new ArrayList<>();

    public PaymentAdapter(List<PaymentsDatum> payments) {
        this.payments = payments;
    }

    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_list, parent, false);

        return new PaymentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PaymentViewHolder holder, int position) {

        PaymentsDatum payment = payments.get(position);
        // Fields are set in order; if any call throws, the remaining fields of that row stay as
        // inflated.
        try {
            holder.amountText.setText(payment.getTransactionAmount());
            holder.transactionDateText.setText(payment.getTransactionDate());
            holder.generationDateText.setText(payment.getGenerationDate());
            holder.stageText.setText(payment.getStage());
            holder.receiveDateText.setText(payment.getReceiveDate());
            // A null status throws here and is caught below; "0" wraps the description in an
            // underline tag that Html.fromHtml renders.
            if (payment.getAckstatus().equalsIgnoreCase("0")) {
                holder.statusText.setText(Html.fromHtml("<U>" + payment.getAckstatusDescription() + "</U>"));
            } else {
                holder.statusText.setText(payment.getAckstatusDescription());
            }
            holder.acknowledgementDateText.setText(payment.getAcknowledgement_Date());

            // Not reused, so a row that stopped partway cannot show values from another payment.
            holder.setIsRecyclable(false);

            // A non-numeric status makes parseInt throw, so the row background is not set for it.
            if (Integer.parseInt(payment.getAckstatus()) == 0) {
                holder.rowLayout.setBackgroundColor(Color.parseColor("#D2EFBAAC"));
            } else {
                holder.rowLayout.setBackgroundColor(Color.parseColor("#FFffff"));
            }
        } catch (Exception e) {
            // The exception is only printed; the row remains in the list.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {

        return payments.size();
    }

    public class PaymentViewHolder extends RecyclerView.ViewHolder {
        public TextView amountText;
        public TextView transactionDateText;
        public TextView generationDateText;
        public TextView stageText;
        public TextView receiveDateText;
        public TextView statusText;
        public TextView acknowledgementDateText;
        public LinearLayout rowLayout;

        public PaymentViewHolder(View itemView) {
            super(itemView);
            TextView empty = (TextView) itemView.findViewById(R.id.column1);
            amountText = (TextView) itemView.findViewById(R.id.column2);
            transactionDateText = (TextView) itemView.findViewById(R.id.column3);
            generationDateText = (TextView) itemView.findViewById(R.id.column4);
            stageText = (TextView) itemView.findViewById(R.id.column6);
            receiveDateText = (TextView) itemView.findViewById(R.id.column7);
            statusText = (TextView) itemView.findViewById(R.id.column8);
            acknowledgementDateText = (TextView) itemView.findViewById(R.id.column9);

            rowLayout = (LinearLayout) itemView.findViewById(R.id.ll_row);
        }


    }
}
