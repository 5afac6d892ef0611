/*
 * Lists club orders in a RecyclerView, one row per entry of its orders list. Rows are inflated
 * from a fixed item layout whose seven text views must all be present; each bound row shows seven
 * labelled values with the label part styled. The list is public and filled from outside, so
 * whoever changes it must call notifyDataSetChanged for the rows to refresh.
 */
package app.fenrerix.observers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.gallelix.data.models.lean.sidney.SidneyClubOrder;
import br.com.syvavio.app.R;

import app.cart.ViewStateUtils;

import databinding.ClubOrderItemBinding;

import extensions.ViewExtensions;

import java.util.ArrayList;

import views.ViewUtils;

public final class ClubOrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing data for getItemCount and onBindViewHolder; AccountDetailsResponseObserver clears
     * and refills this same instance, and being final it is never replaced.
     */
    public final ArrayList<SidneyClubOrder> orders = new ArrayList<>();

    /**
     * Keeps the item binding so onBindViewHolder reaches the seven text views without looking them
     * up again.
     */
    public final class OrderViewHolder extends RecyclerView.ViewHolder {
        public final ClubOrderItemBinding binding;

        public OrderViewHolder(ClubOrderItemBinding clubOrderItemBinding) {
            super(clubOrderItemBinding.rootView);
            this.binding = clubOrderItemBinding;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Other holder types are left untouched; onCreateViewHolder only ever returns an
        // OrderViewHolder or throws.
        if (viewHolder instanceof OrderViewHolder) {
            OrderViewHolder orderViewHolder = (OrderViewHolder) viewHolder;
            // The position must lie between 0 and getItemCount() - 1, which holds because the
            // count comes from this same list.
            SidneyClubOrder order = (SidneyClubOrder) this.orders.get(i);
            ClubOrderItemBinding clubOrderItemBinding = orderViewHolder.binding;
            // Worked count for the styled span: NÚMERO DO PEDIDO: has 17 characters up to and
            // including the colon, matching the 17 passed below; the later calls follow the same
            // rule, e.g. 8 for CRÉDITO:.
            clubOrderItemBinding.number.setText("NÚMERO DO PEDIDO: " + order.getNumeroPedido());
            TextView textView = clubOrderItemBinding.number;
            // Style the label prefix (its length) of each line
            ViewExtensions.applyStyle(textView, 0, 17);
            String dateInitText = "DATA DE LANÇAMENTO: " + order.getDataLancamento();
            TextView textView2 = clubOrderItemBinding.dateInit;
            textView2.setText(dateInitText);
            ViewExtensions.applyStyle(textView2, 0, 19);
            String dateExpirationText = "DATA DE EXPIRAÇÃO: " + order.getDataExpiracao();
            TextView textView3 = clubOrderItemBinding.dateExpiration;
            textView3.setText(dateExpirationText);
            ViewExtensions.applyStyle(textView3, 0, 18);
            String historyText = "HISTÓRICO ACUMULADO: " + order.getHistoricoMoneyback();
            TextView textView4 = clubOrderItemBinding.history;
            textView4.setText(historyText);
            ViewExtensions.applyStyle(textView4, 0, 20);
            String creditText = "CRÉDITO: " + order.getCreditoTexto();
            TextView textView5 = clubOrderItemBinding.credit;
            textView5.setText(creditText);
            ViewExtensions.applyStyle(textView5, 0, 8);
            String debitText = "DÉBITO: " + order.getDebitoTexto();
            TextView textView6 = clubOrderItemBinding.debit;
            textView6.setText(debitText);
            ViewExtensions.applyStyle(textView6, 0, 7);
            // The sale channel is the only value given a fallback: a null channel is shown as the
            // bare label.
            StringBuilder sb6 = new StringBuilder("CANAL DE VENDA: ");
            String canalVenda = order.getCanalVenda();
            if (canalVenda == null) {
                canalVenda = "";
            }
            sb6.append(canalVenda);
            String sb7 = sb6.toString();
            TextView textView7 = clubOrderItemBinding.saleChannel;
            textView7.setText(sb7);
            // Here 16 also counts the space after CANAL DE VENDA:, which has 15 characters up to
            // its colon.
            ViewExtensions.applyStyle(textView7, 0, 16);
        }
    }

    @Override
    public final int getItemCount() {
        return this.orders.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflateView = ViewStateUtils.inflate(viewGroup, R.layout.sidney_club_account_details_view_item_order, viewGroup, false);
        // i2 is set to each view ID just before its lookup, so when a lookup returns null the
        // exception names exactly the missing view; e.g. a layout without the debit view stops at
        // the fourth check and reports tvSidneyClubOrderDebit.
        int i2 = R.id.tvSidneyClubOrderCredit;
        TextView textView = (TextView) ViewUtils.findChildViewById(inflateView, R.id.tvSidneyClubOrderCredit);
        if (textView != null) {
            i2 = R.id.tvSidneyClubOrderDateExpiration;
            TextView textView2 = (TextView) ViewUtils.findChildViewById(inflateView, R.id.tvSidneyClubOrderDateExpiration);
            if (textView2 != null) {
                i2 = R.id.tvSidneyClubOrderDateInit;
                TextView textView3 = (TextView) ViewUtils.findChildViewById(inflateView, R.id.tvSidneyClubOrderDateInit);
                if (textView3 != null) {
                    i2 = R.id.tvSidneyClubOrderDebit;
                    TextView textView4 = (TextView) ViewUtils.findChildViewById(inflateView, R.id.tvSidneyClubOrderDebit);
                    if (textView4 != null) {
                        i2 = R.id.tvSidneyClubOrderHistory;
                        TextView textView5 = (TextView) ViewUtils.findChildViewById(inflateView, R.id.tvSidneyClubOrderHistory);
                        if (textView5 != null) {
                            i2 = R.id.tvSidneyClubOrderNumber;
                            TextView textView6 = (TextView) ViewUtils.findChildViewById(inflateView, R.id.tvSidneyClubOrderNumber);
                            if (textView6 != null) {
                                i2 = R.id.tvSidneyClubOrderSaleChannel;
                                TextView textView7 = (TextView) ViewUtils.findChildViewById(inflateView, R.id.tvSidneyClubOrderSaleChannel);
                                if (textView7 != null) {
                                    // The views are passed in lookup order: credit, expiration
                                    // date, start date, debit, history, number and sale channel.
                                    return new OrderViewHolder(new ClubOrderItemBinding((LinearLayout) inflateView, textView, textView2, textView3, textView4, textView5, textView6, textView7));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns i2 into that view's
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(i2)));
    }
}
