package ke;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the full-screen image viewer's dialog (StfalconImageViewer, not served by Maven
 * Central), under the name the product screen uses: a black full-screen dialog (a) paging through
 * the builder data's images; back closes it. c asks for the opening animation, which it has none of.
 */
public final class a_2<T> {
    public final Dialog a;
    public boolean c;

    public a_2(Context context, je.a_2<T> data) {
        RecyclerView pages = new RecyclerView(context);
        pages.setBackgroundColor(Color.BLACK);
        pages.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(pages);
        pages.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return new RecyclerView.ViewHolder(image) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                data.binder.bindImage((ImageView) holder.itemView, data.g.get(position));
            }

            @Override
            public int getItemCount() {
                return data.g.size();
            }
        });
        a = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        a.setContentView(pages);
    }
}
