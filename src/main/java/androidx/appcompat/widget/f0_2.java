package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.WhiteRectangleDetector;

import br.com.syvavio.app.R;

/**
 * Two classes under one name, as the files use it. A binding of a home section holding a nested
 * list (home_view_banner_nested_list): t is its root, x the list. And the Data Matrix reader's
 * corner detector: t is the image, x its white-rectangle detector, with the measures the reader
 * takes along the symbol's sides.
 */
public final class f0_2 {
    public final Object t;
    public final Object x;

    public f0_2(RelativeLayout t, RecyclerView x) {
        this.t = t;
        this.x = x;
    }

    public f0_2(BitMatrix image) throws NotFoundException {
        this.t = image;
        this.x = new WhiteRectangleDetector(image);
    }

    public static f0_2 h(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.home_view_banner_nested_list, parent, false);
        RecyclerView list = (RecyclerView) f6.a_2.F(root, R.id.rvNestedListContent);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.rvNestedListContent)));
        }
        return new f0_2((RelativeLayout) root, list);
    }

    /** Whether the point lies inside the image. */
    public boolean j(ResultPoint point) {
        BitMatrix image = (BitMatrix) t;
        return point.getX() >= 0 && point.getX() < image.getWidth() && point.getY() > 0 && point.getY() < image.getHeight();
    }

    /** The point moved one pixel further from (fromX, fromY) on each axis. */
    public static ResultPoint k(ResultPoint point, float fromX, float fromY) {
        float x = point.getX() < fromX ? point.getX() - 1 : point.getX() + 1;
        float y = point.getY() < fromY ? point.getY() - 1 : point.getY() + 1;
        return new ResultPoint(x, y);
    }

    /** The point moved towards another by one part in div + 1 of the way. */
    public static ResultPoint o(ResultPoint from, ResultPoint to, int div) {
        float x = (to.getX() - from.getX()) / (div + 1);
        float y = (to.getY() - from.getY()) / (div + 1);
        return new ResultPoint(from.getX() + x, from.getY() + y);
    }

    /** How often the colour changes on the straight line between two points. */
    public int p(ResultPoint from, ResultPoint to) {
        BitMatrix image = (BitMatrix) t;
        int fromX = (int) from.getX(), fromY = (int) from.getY();
        int toX = (int) to.getX(), toY = Math.min(image.getHeight() - 1, (int) to.getY());
        // walk along the longer axis
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int swap = fromX; fromX = fromY; fromY = swap;
            swap = toX; toX = toY; toY = swap;
        }
        int dx = Math.abs(toX - fromX), dy = Math.abs(toY - fromY);
        int error = -dx / 2;
        int stepY = fromY < toY ? 1 : -1, stepX = fromX < toX ? 1 : -1;
        int transitions = 0;
        boolean black = image.get(steep ? fromY : fromX, steep ? fromX : fromY);
        for (int x = fromX, y = fromY; x != toX; x += stepX) {
            boolean here = image.get(steep ? y : x, steep ? x : y);
            if (here != black) {
                transitions++;
                black = here;
            }
            error += dy;
            if (error > 0) {
                if (y == toY) break;
                y += stepY;
                error -= dx;
            }
        }
        return transitions;
    }
}
