// Stand-in for the zhy highlight guide overlay under its readable names; the work is in a_2.
package zhy.com.highlight;

import android.content.Context;
import android.view.View;

public class HighLight extends a_2 {
    public HighLight(Context context) {
        super(context);
    }

    public HighLight anchor(View anchor) {
        a(anchor);
        return this;
    }

    public HighLight addHighLight(int viewId, int decorLayoutId, a_2.c pos) {
        a(viewId, decorLayoutId, pos);
        return this;
    }

    public HighLight setClickCallback(a_2.b click) {
        a(click);
        return this;
    }

    public void show() {
        b();
    }

    public void remove() {
        c();
    }
}
