package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import br.com.syvavio.app.R;

/**
 * Binding of a home section holding a nested list (home_view_banner_nested_list), under the name
 * the home adapter uses: t is its root, x the list.
 */
public final class f0_2 {
    public final RelativeLayout t;
    public final RecyclerView x;

    public f0_2(RelativeLayout t, RecyclerView x) {
        this.t = t;
        this.x = x;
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
}
