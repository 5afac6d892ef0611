/*
 * Shows a list of State entries in a RecyclerView, one text row per state, written as "code -
 * name". items starts empty and this adapter never adds to it, so callers fill the public list.
 * onCreateViewHolder inflates a row layout and wraps its tvStateName text view in a
 * TextItemBinding. onBindViewHolder sets the row text and gives the text view an
 * ActionClickListener built from this adapter and the bound state.
 */
package app.dialog;

import app.bindings.TextItemBinding;
import app.cart.ViewStateUtils;
import app.checkout.handlers.ActionClickListener;
import app.enums.State;
import app.util.ViewUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.syvavio.app.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StatePickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemCount reports this list's size directly, so the rows shown follow whatever the list
     * holds.
     */
    public final ArrayList<State> items;
    public final Function1<State, Unit> onItemClick;

    /**
     * Keeps the binding so onBindViewHolder can reach the text view; the item root is the
     * binding's owner, cast to LinearLayout.
     */
    public final class StateViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final TextItemBinding binding;

        public StateViewHolder(TextItemBinding textItemBinding) {
            super((LinearLayout) textItemBinding.owner);
            this.binding = textItemBinding;
        }
    }

    public StatePickerAdapter(Function1<State, Unit> function1) {
        this.onItemClick = function1;
        this.items = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder only creates StateViewHolder, so this check passes for every holder
        // this adapter makes.
        if (viewHolder instanceof StateViewHolder) {
            StateViewHolder stateViewHolder = (StateViewHolder) viewHolder;
            // position must lie inside items; ArrayList.get throws for any index out of range.
            Object obj = this.items.get(position);
            State state = (State) obj;
            TextItemBinding binding = stateViewHolder.binding;
            ((TextView) binding.data).setText(state.getCode() + " - " + state.getName());
            ((TextView) binding.data).setOnClickListener(new ActionClickListener(1, StatePickerAdapter.this, state));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflateView = ViewStateUtils.inflateView(viewGroup, R.layout.address_state_picker_fragment_bottom_sheet_view_item, viewGroup, false);
        int stateNameId = R.id.tvStateName;
        TextView textView = (TextView) ViewUtils.findChildViewById(inflateView, stateNameId);
        // The row layout must contain tvStateName; without it no holder is built.
        if (textView != null) {
            return new StateViewHolder(new TextItemBinding(0, (LinearLayout) inflateView, textView));
        }
        // Fails fast with the missing view's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(stateNameId)));
    }
}
