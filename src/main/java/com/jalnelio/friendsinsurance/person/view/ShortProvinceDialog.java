/*
 * Wraps a bottom-anchored Dialog that shows a ShortProvinceAdapter in a grid and forwards item
 * taps to the listener given at construction. The constructor only stores its inputs and reads the
 * screen width. build() inflates the layout, wires the grid and creates the dialog. It returns
 * this so show() can be chained. build() must run before show() or dismiss(), since both do
 * nothing while the dialog is null.
 */
package com.jalnelio.friendsinsurance.person.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.person.adapter.ShortProvinceAdapter;

public class ShortProvinceDialog {
    private static final String TAG = ShortProvinceDialog.class.getSimpleName();
    private GridView gridView;
    private LinearLayout contentLayout;
    private Dialog dialog;
    private ShortProvinceAdapter adapter;
    private Context context;
    private AdapterView.OnItemClickListener itemClickListener;
    private float screenWidth;

    public ShortProvinceDialog(Context context, ShortProvinceAdapter adapter, AdapterView.OnItemClickListener listener) {
        this.context = context;
        this.adapter = adapter;
        this.itemClickListener = listener;
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The width is read once here, so every later build() uses this value even if the screen
        // width changes afterwards.
        screenWidth = manager.getDefaultDisplay().getWidth();
    }

    /**
     * Calling build() again inflates a new view and creates a new Dialog. The earlier dialog is
     * then no longer reachable through this object.
     */
    public ShortProvinceDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_short_province_layout, null);
        gridView = (GridView) view.findViewById(R.id.gv_car_num);
        gridView.setOnItemClickListener(itemClickListener);
        gridView.setAdapter(adapter);

        dialog = new Dialog(context, R.style.confirm_dialog);
        // The gravity and the animation style are set on the window, so the sheet slides in and
        // out from the bottom of the screen.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.UpInDownOutAnimation);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        contentLayout = (LinearLayout) view.findViewById(R.id.content_ll);
        // Stretches the content to the full screen width captured in the constructor, while its
        // height wraps the grid.
        contentLayout.setLayoutParams(new FrameLayout.LayoutParams((int) screenWidth, FrameLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * The isShowing check makes repeated calls, or a call before show(), do nothing.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
