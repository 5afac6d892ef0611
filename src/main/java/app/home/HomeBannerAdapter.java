/*
 * Renders a list of HomeBanner sections, each as a row whose layout is picked by the banner's
 * getTipo value. getItemViewType passes that value to onCreateViewHolder, which inflates one of
 * several row kinds: a carousel, a two-column category grid, a horizontal category strip, two
 * kinds of nested vertical list, or a placeholder for any other value. onBindViewHolder then fills
 * the row's text views and builds a fresh inner adapter and layout manager from the banner's own
 * item list. The items list is the single source for count, type and binding data, so it has to be
 * updated before the adapter is notified.
 */
package app.home;

import app.bindings.CategoryVerticalBinding;
import app.bindings.FilterItemBinding;
import app.bindings.HomeBannerBinding;
import app.cart.ViewStateUtils;
import app.extensions.RecyclerViewUtils;
import app.extensions.ViewExtensions;
import app.home.model.BannerItem;
import app.home.model.HomeBanner;
import app.product.ui.LinxRecommendationsAdapter;
import app.product.ui.ProductBannerAdapter;
import util.ViewUtils;
import view.transition.PlaceholderBinding;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.f0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import br.com.syvavio.app.R;

import com.mazenrashed.dotsindicator.DotsIndicator;

import ef.s_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing data for every row: getItemCount, getItemViewType and onBindViewHolder all index
     * into it. Nothing in this class fills it, so whoever changes it must call a notify method
     * afterwards.
     */
    public final ArrayList<HomeBanner> items = new ArrayList();

    /**
     * Holder for type 1 carousel rows. dotsListener stays null until the first bind whose banner
     * has more than one item. After that, a non-null value marks that a snap helper and listener
     * are already attached to this holder's inner list.
     */
    public final class BannerViewHolder extends RecyclerView.ViewHolder {
        public final HomeBannerBinding binding;
        public DotsIndicatorListener dotsListener;

        public BannerViewHolder(HomeBannerBinding homeBannerBinding) {
            super(homeBannerBinding.rootView);
            this.binding = homeBannerBinding;
        }
    }

    /**
     * Holder for type 3 rows. binding.second is bound as the inner horizontal list, and third and
     * fourth as the subtitle and title text views.
     */
    public final class CategoryHorizontalViewHolder extends RecyclerView.ViewHolder {
        public final FilterItemBinding binding;

        public CategoryHorizontalViewHolder(FilterItemBinding filterItemBinding) {
            super((RelativeLayout) filterItemBinding.first);
            this.binding = filterItemBinding;
        }
    }

    /**
     * Holder for type 2 rows. binding.footer is bound as the inner grid, and summary and details
     * as the title and subtitle text views.
     */
    public final class CategoryVerticalViewHolder extends RecyclerView.ViewHolder {
        public final CategoryVerticalBinding binding;

        public CategoryVerticalViewHolder(CategoryVerticalBinding categoryVerticalBinding) {
            super((RelativeLayout) categoryVerticalBinding.root);
            this.binding = categoryVerticalBinding;
        }
    }

    /**
     * Holder for view types 4, 5 and 6. Its binding.x is bound as a vertical list of the banner's
     * getItensVitrineLinx items.
     */
    public final class NestedListViewHolder extends RecyclerView.ViewHolder {
        public final f0_2 binding;

        public NestedListViewHolder(f0_2 binding) {
            super((RelativeLayout) binding.t);
            this.binding = binding;
        }
    }

    /**
     * Holder for view type 10. It has the same binding shape as NestedListViewHolder but is bound
     * with getFeaturedVitrine items instead.
     */
    public final class NestedSubListViewHolder extends RecyclerView.ViewHolder {
        public final f0_2 binding;

        public NestedSubListViewHolder(f0_2 binding) {
            super((RelativeLayout) binding.t);
            this.binding = binding;
        }
    }

    /**
     * Holder for any view type without its own layout. It keeps no binding, and no branch of
     * onBindViewHolder matches it, so it is shown as inflated.
     */
    public static final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(PlaceholderBinding placeholderBinding) {
            super((FrameLayout) placeholderBinding.root);
        }
    }

    /**
     * Spaces the two-column category grid. Even adapter positions get 16 px on the right and odd
     * ones 16 px on the left, which opens a 32 px gap between the columns and none at the outer
     * edges. For example, position 3 sits in the right column and gets left = 16.
     */
    public static final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            Intrinsics.checkNotNullParameter(rect, "outRect");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(recyclerView, "parent");
            Intrinsics.checkNotNullParameter(state, "state");
            super.getItemOffsets(rect, view, recyclerView, state);
            if (recyclerView.getChildAdapterPosition(view) % 2 == 0) {
                rect.right = 16;
            } else {
                rect.left = 16;
            }
        }
    }

    /**
     * Insets only the item at adapter position 0 by 50 px on its left, so the horizontal strip
     * starts away from the edge while all later items keep zero offset.
     */
    public static final class FirstItemOffsetDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            Intrinsics.checkNotNullParameter(rect, "outRect");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(recyclerView, "parent");
            Intrinsics.checkNotNullParameter(state, "state");
            super.getItemOffsets(rect, view, recyclerView, state);
            if (recyclerView.getChildAdapterPosition(view) == 0) {
                rect.left = 50;
            }
        }
    }

    /**
     * Dispatches on the holder's class rather than on the view type, and each branch reads
     * items.get(i) itself. A PlaceholderViewHolder matches no branch and is left untouched.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof BannerViewHolder) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) viewHolder;
            Object obj = this.items.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "adapterData[position]");
            HomeBanner homeBanner = (HomeBanner) obj;
            HomeBannerBinding homeBannerBinding = bannerViewHolder.binding;
            homeBannerBinding.titleView.setText(homeBanner.getTitulo());
            Intrinsics.checkNotNullExpressionValue(homeBannerBinding.titleView, "tvHomeBannerTitle");
            // Visibility follows isTitleVisible on every bind, so a recycled holder that showed a
            // title hides it again for a banner without one.
            ViewExtensions.setVisible(homeBannerBinding.titleView, homeBanner.isTitleVisible());
            List itens = homeBanner.getItens();
            // From here on, i holds the carousel's item count rather than the adapter position,
            // which is no longer needed.
            i = itens.size();
            DotsIndicator dotsIndicator = homeBannerBinding.dotsIndicator;
            // Dots appear only for two or more pages. For example, 3 items give three dots, while
            // 1 item falls to the else branch below that hides the indicator.
            if (i > 1) {
                dotsIndicator.initDots(i);
                // 0 is View.VISIBLE. A recycled holder may have hidden the indicator before.
                dotsIndicator.setVisibility(0);
            }
            RecyclerView recyclerView = homeBannerBinding.recyclerView;
            recyclerView.getContext();
            // Orientation 0 is LinearLayoutManager.HORIZONTAL. A new manager and adapter are
            // created on every bind, so nothing from a banner previously bound to this holder
            // remains in the inner list.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
            BannerCarouselAdapter bannerCarouselAdapter = new BannerCarouselAdapter();
            // Copies the banner's items into the new carousel adapter's own list before the
            // adapter is attached.
            ArrayList<BannerItem> arrayList = bannerCarouselAdapter.items;
            arrayList.clear();
            arrayList.addAll(itens);
            bannerCarouselAdapter.notifyDataSetChanged();
            recyclerView.setAdapter(bannerCarouselAdapter);
            if (i > 1) {
                // PagerSnapHelper.attachToRecyclerView throws IllegalStateException when the list
                // already has a different fling listener, so the helper and the dots listener are
                // attached only on this holder's first multi-item bind. The listener keeps this
                // holder's binding, which never changes, so it stays valid across rebinds.
                if (bannerViewHolder.dotsListener == null) {
                    PagerSnapHelper snapHelper = new PagerSnapHelper();
                    snapHelper.attachToRecyclerView(recyclerView);
                    bannerViewHolder.dotsListener = new DotsIndicatorListener(homeBannerBinding);
                    RecyclerViewUtils.attachSnapListener(recyclerView, snapHelper, bannerViewHolder.dotsListener);
                }
            } else {
                // 8 is View.GONE, so a carousel with one item or none shows no dots.
                dotsIndicator.setVisibility(8);
            }
        } else if (viewHolder instanceof CategoryVerticalViewHolder) {
            CategoryVerticalViewHolder categoryVerticalViewHolder = (CategoryVerticalViewHolder) viewHolder;
            Object obj2 = this.items.get(i);
            Intrinsics.checkNotNullExpressionValue(obj2, "adapterData[position]");
            HomeBanner homeBanner2 = (HomeBanner) obj2;
            CategoryVerticalBinding categoryVerticalBinding = categoryVerticalViewHolder.binding;
            TextView textView = categoryVerticalBinding.details;
            // Title and subtitle share one visibility: 0 when isTitleVisible is true, otherwise 8.
            int visibility = 8;
            categoryVerticalBinding.summary.setVisibility(homeBanner2.isTitleVisible() ? 0 : 8);
            if (homeBanner2.isTitleVisible()) {
                visibility = 0;
            }
            textView.setVisibility(visibility);
            categoryVerticalBinding.summary.setText(homeBanner2.getTitulo());
            textView.setText(homeBanner2.getSubtitulo());
            RecyclerView recyclerView2 = (RecyclerView) categoryVerticalBinding.footer;
            recyclerView2.getContext();
            // Span count 2 is what ItemSpacingDecoration's even/odd rule assumes when it places
            // items in the left or right column.
            recyclerView2.setLayoutManager(new GridLayoutManager(recyclerView2.getContext(), 2));
            CategoryVerticalAdapter categoryVerticalAdapter = new CategoryVerticalAdapter();
            List itens2 = homeBanner2.getItens();
            Intrinsics.checkNotNullParameter(itens2, "listItems");
            ArrayList arrayList2 = categoryVerticalAdapter.items;
            arrayList2.clear();
            arrayList2.addAll(itens2);
            categoryVerticalAdapter.notifyDataSetChanged();
            recyclerView2.setAdapter(categoryVerticalAdapter);
            // Decorations stay on a recycled inner RecyclerView while its adapter is replaced.
            // This count check keeps each rebind from stacking another 16 px of spacing.
            if (recyclerView2.getItemDecorationCount() == 0) {
                recyclerView2.addItemDecoration(new ItemSpacingDecoration());
            }
        } else if (viewHolder instanceof CategoryHorizontalViewHolder) {
            CategoryHorizontalViewHolder categoryHorizontalViewHolder = (CategoryHorizontalViewHolder) viewHolder;
            Object obj3 = this.items.get(i);
            Intrinsics.checkNotNullExpressionValue(obj3, "adapterData[position]");
            HomeBanner homeBanner3 = (HomeBanner) obj3;
            // fourth takes the title and third the subtitle, and both are shown or hidden together
            // according to isTitleVisible.
            FilterItemBinding filterItemBinding = categoryHorizontalViewHolder.binding;
            ((TextView) filterItemBinding.fourth).setVisibility(homeBanner3.isTitleVisible() ? 0 : 8);
            TextView textView2 = (TextView) filterItemBinding.third;
            textView2.setVisibility(homeBanner3.isTitleVisible() ? 0 : 8);
            ((TextView) filterItemBinding.fourth).setText(homeBanner3.getTitulo());
            textView2.setText(homeBanner3.getSubtitulo());
            RecyclerView recyclerView3 = (RecyclerView) filterItemBinding.second;
            recyclerView3.getContext();
            recyclerView3.setLayoutManager(new LinearLayoutManager(recyclerView3.getContext(), 0, false));
            CategoryHorizontalAdapter categoryHorizontalAdapter = new CategoryHorizontalAdapter();
            List itens3 = homeBanner3.getItens();
            Intrinsics.checkNotNullParameter(itens3, "listItems");
            ArrayList arrayList3 = categoryHorizontalAdapter.items;
            arrayList3.clear();
            arrayList3.addAll(itens3);
            categoryHorizontalAdapter.notifyDataSetChanged();
            recyclerView3.setAdapter(categoryHorizontalAdapter);
            // Checked for the same reason as the grid; without it, every rebind would add another
            // 50 px to the first item.
            if (recyclerView3.getItemDecorationCount() == 0) {
                recyclerView3.addItemDecoration(new FirstItemOffsetDecoration());
            }
        } else {
            if (viewHolder instanceof NestedListViewHolder) {
                NestedListViewHolder nestedListViewHolder = (NestedListViewHolder) viewHolder;
                Object obj4 = this.items.get(i);
                Intrinsics.checkNotNullExpressionValue(obj4, "adapterData[position]");
                HomeBanner homeBanner4 = (HomeBanner) obj4;
                RecyclerView recyclerView4 = (RecyclerView) nestedListViewHolder.binding.x;
                recyclerView4.getContext();
                // Orientation 1 is LinearLayoutManager.VERTICAL.
                recyclerView4.setLayoutManager(new LinearLayoutManager(recyclerView4.getContext(), 1, false));
                LinxRecommendationsAdapter linxRecommendationsAdapter = new LinxRecommendationsAdapter();
                List nestedItems = homeBanner4.getItensVitrineLinx();
                // A null list from getItensVitrineLinx is replaced by s_2.t, so addAll below never
                // receives null.
                if (nestedItems == null) {
                    nestedItems = s_2.t;
                }
                ArrayList arrayList4 = linxRecommendationsAdapter.items;
                arrayList4.clear();
                arrayList4.addAll(nestedItems);
                linxRecommendationsAdapter.notifyDataSetChanged();
                recyclerView4.setAdapter(linxRecommendationsAdapter);
            } else if (viewHolder instanceof NestedSubListViewHolder) {
                NestedSubListViewHolder nestedSubListViewHolder = (NestedSubListViewHolder) viewHolder;
                Object obj5 = this.items.get(i);
                Intrinsics.checkNotNullExpressionValue(obj5, "adapterData[position]");
                HomeBanner homeBanner5 = (HomeBanner) obj5;
                RecyclerView recyclerView5 = (RecyclerView) nestedSubListViewHolder.binding.x;
                recyclerView5.getContext();
                recyclerView5.setLayoutManager(new LinearLayoutManager(recyclerView5.getContext(), 1, false));
                ProductBannerAdapter productBannerAdapter = new ProductBannerAdapter();
                List nestedSubItems = homeBanner5.getFeaturedVitrine();
                // Same null fallback as the nested list branch, applied to getFeaturedVitrine.
                if (nestedSubItems == null) {
                    nestedSubItems = s_2.t;
                }
                ArrayList arrayList5 = productBannerAdapter.items;
                arrayList5.clear();
                arrayList5.addAll(nestedSubItems);
                productBannerAdapter.notifyDataSetChanged();
                recyclerView5.setAdapter(productBannerAdapter);
            }
        }
    }

    /**
     * Maps view types to layouts: 1 is the carousel, 2 the vertical categories, 3 the horizontal
     * categories, 4 to 6 a nested list and 10 a nested sub-list. Any other value, including 7, 8
     * and 9, falls to the placeholder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        switch (i) {
            case 1: {
                View itemView = ViewStateUtils.inflate(parent, R.layout.home_view_banner_carousel, parent, false);
                // i is reused to hold the ID being looked up, so when a lookup returns null, the
                // exception below names exactly that missing ID. For example, it reports
                // R.id.rvCarouselContent if the inner list is absent.
                i = R.id.dotsCarouselContent;
                DotsIndicator dotsIndicator = (DotsIndicator) ViewUtils.findChild(itemView, i);
                if (dotsIndicator != null) {
                    i = R.id.rvCarouselContent;
                    RecyclerView recyclerView = (RecyclerView) ViewUtils.findChild(itemView, i);
                    if (recyclerView != null) {
                        i = R.id.tvHomeBannerTitle;
                        TextView textView = (TextView) ViewUtils.findChild(itemView, i);
                        if (textView != null) {
                            // These two children must exist for the row to be created, but neither
                            // is kept in the binding.
                            i = R.id.viewCarouselTopPartWhite;
                            if (ViewUtils.findChild(itemView, i) != null) {
                                i = R.id.wrapperItemCarouselContent;
                                if (((LinearLayout) ViewUtils.findChild(itemView, i)) != null) {
                                    return new BannerViewHolder(new HomeBannerBinding((RelativeLayout) itemView, dotsIndicator, recyclerView, textView));
                                }
                            }
                        }
                    }
                }
                // Reached only when a required child is missing; getResourceName turns the ID left
                // in i into its resource name.
                String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(i));
                throw new NullPointerException(message);
            }
            case 2: {
                View itemView2 = ViewStateUtils.inflate(parent, R.layout.home_view_banner_categories_vertical, parent, false);
                // Each required child is checked in turn, with the same i-tracking scheme as the
                // carousel case.
                i = R.id.rvCategoryVerticalContent;
                RecyclerView recyclerView2 = (RecyclerView) ViewUtils.findChild(itemView2, i);
                if (recyclerView2 != null) {
                    i = R.id.tvCategoryVerticalSubtitle;
                    TextView textView2 = (TextView) ViewUtils.findChild(itemView2, i);
                    if (textView2 != null) {
                        i = R.id.tvCategoryVerticalTitle;
                        TextView textView3 = (TextView) ViewUtils.findChild(itemView2, i);
                        if (textView3 != null) {
                            i = R.id.wrapperItemCategoryVertical;
                            LinearLayout linearLayout = (LinearLayout) ViewUtils.findChild(itemView2, i);
                            if (linearLayout != null) {
                                return new CategoryVerticalViewHolder(new CategoryVerticalBinding((RelativeLayout) itemView2, recyclerView2, textView2, textView3, linearLayout));
                            }
                        }
                    }
                }
                String message2 = "Missing required view with ID: ".concat(itemView2.getResources().getResourceName(i));
                throw new NullPointerException(message2);
            }
            case 3: {
                View itemView3 = ViewStateUtils.inflate(parent, R.layout.home_view_banner_categories_horizontal, parent, false);
                i = R.id.rvCategoryHorizontalContent;
                RecyclerView recyclerView3 = (RecyclerView) ViewUtils.findChild(itemView3, i);
                if (recyclerView3 != null) {
                    i = R.id.tvCategoryHorizontalSubtitle;
                    TextView textView4 = (TextView) ViewUtils.findChild(itemView3, i);
                    if (textView4 != null) {
                        i = R.id.tvCategoryHorizontalTitle;
                        TextView textView5 = (TextView) ViewUtils.findChild(itemView3, i);
                        if (textView5 != null) {
                            i = R.id.wrapperItemCategoryHorizontal;
                            LinearLayout linearLayout2 = (LinearLayout) ViewUtils.findChild(itemView3, i);
                            if (linearLayout2 != null) {
                                return new CategoryHorizontalViewHolder(new FilterItemBinding((RelativeLayout) itemView3, recyclerView3, textView4, textView5, linearLayout2, 2));
                            }
                        }
                    }
                }
                String message3 = "Missing required view with ID: ".concat(itemView3.getResources().getResourceName(i));
                throw new NullPointerException(message3);
            }
            case 4:
            case 5:
            case 6:
                // Types 4, 5 and 6 share one layout and holder, and onBindViewHolder treats them
                // identically.
                return new NestedListViewHolder(f0_2.h(LayoutInflater.from(parent.getContext()), parent));
            case 10:
                return new NestedSubListViewHolder(f0_2.h(LayoutInflater.from(parent.getContext()), parent));
            default: {
                // Fallback for unknown types; unlike the other cases, it requires no child views.
                View itemView4 = ViewStateUtils.inflate(parent, R.layout.home_view_item_zzz, parent, false);
                if (itemView4 == null) {
                    throw new NullPointerException("rootView");
                }
                return new PlaceholderViewHolder(new PlaceholderBinding((FrameLayout) itemView4));
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * The banner's tipo is passed through unchanged as the view type, so RecyclerView reuses
     * holders only between banners of the same tipo.
     */
    @Override
    public int getItemViewType(int i) {
        return ((HomeBanner) this.items.get(i)).getTipo();
    }
}
