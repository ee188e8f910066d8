// Stand-in for the zhy highlight first-use guide overlay (HighLight), as far as the app calls it.
// show() lays an overlay over the anchor with each tip layout placed at the margins its position
// callback gives; a tap on the overlay calls the click callback.
package zhy.com.highlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class HighLight {
    /** Margins of a tip in the anchor. */
    public static class MarginInfo {
        public float topMargin;
        public float leftMargin;
    }

    /** Called when the overlay is tapped. */
    public interface OnClickCallback {
        void onClick();
    }

    /** Sets a tip's margins from the space right and below of the target and its rect in the anchor. */
    public interface OnPosCallback {
        void getPos(float rightMargin, float bottomMargin, RectF rectF, MarginInfo marginInfo);
    }

    private final Context context;
    private final List<Object[]> tips = new ArrayList<>();
    private View anchor;
    private OnClickCallback click;
    private FrameLayout overlay;

    public HighLight(Context context) {
        this.context = context;
    }

    public HighLight anchor(View anchor) {
        this.anchor = anchor;
        return this;
    }

    public HighLight addHighLight(int viewId, int decorLayoutId, OnPosCallback pos) {
        tips.add(new Object[]{viewId, decorLayoutId, pos});
        return this;
    }

    public HighLight setClickCallback(OnClickCallback click) {
        this.click = click;
        return this;
    }

    public void show() {
        remove();
        ViewGroup host = context instanceof Activity
                ? (ViewGroup) ((Activity) context).findViewById(android.R.id.content) : (ViewGroup) anchor.getRootView();
        int[] h = new int[2], at = new int[2], t = new int[2];
        host.getLocationInWindow(h);
        anchor.getLocationInWindow(at);
        int w = anchor.getWidth(), ht = anchor.getHeight();
        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0xB0000000);
        overlay.setOnClickListener(v -> {
            if (click != null) click.onClick();
        });
        for (Object[] tip : tips) {
            View target = anchor.findViewById((Integer) tip[0]);
            target.getLocationInWindow(t);
            RectF r = new RectF(t[0] - at[0], t[1] - at[1], t[0] - at[0] + target.getWidth(), t[1] - at[1] + target.getHeight());
            MarginInfo m = new MarginInfo();
            ((OnPosCallback) tip[2]).getPos(w - r.right, ht - r.bottom, r, m);
            View decor = LayoutInflater.from(context).inflate((Integer) tip[1], overlay, false);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) decor.getLayoutParams();
            lp.leftMargin = (int) m.leftMargin;
            lp.topMargin = (int) m.topMargin;
            overlay.addView(decor, lp);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, ht);
        lp.leftMargin = at[0] - h[0];
        lp.topMargin = at[1] - h[1];
        host.addView(overlay, lp);
    }

    public void remove() {
        if (overlay != null && overlay.getParent() != null) ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay = null;
    }
}
