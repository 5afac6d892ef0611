package app.layouts;

/**
 * Binding of a home carousel item (home_view_banner_carousel_item): root and its image. kind tells
 * which item layout built it. Kind 3 is the ultra compare screen (ultra_compare_fragment), whose
 * root is its product list (recyclerView).
 */
public final class ProgressItemBinding {
   public final int kind;
   public final Object ivCarouselImage;
   public final Object root;
   public final Object recyclerView;

   public ProgressItemBinding(int kind, Object ivCarouselImage, Object root) {
      this.kind = kind;
      this.ivCarouselImage = ivCarouselImage;
      this.root = root;
      this.recyclerView = kind == 3 ? root : ivCarouselImage;
   }
}
