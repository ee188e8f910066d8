package com.jalnelio.friendsinsurance.main.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnelio.friendsinsurance.R;

/**
 * Builder-style message dialog with an optional title, a message and one or two buttons.
 * builder() (or its alias init()) must run before the setters or show(). The title and the
 * negative button stay hidden unless they are set. A button calls its listener, then closes the
 * dialog.
 */
public class MessageDialog {

    private Context context;
    private Dialog dialog;

    private LinearLayout messageLayout;
    private TextView titleView;
    private TextView msgView;
    private Button negativeButton;
    private Button positiveButton;

    private float screenWidth;

    public MessageDialog(Context context) {
        this.context = context;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
    }

    public MessageDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_message_layout, null);
        messageLayout = (LinearLayout) view.findViewById(R.id.message_ll);
        titleView = (TextView) view.findViewById(R.id.title);
        msgView = (TextView) view.findViewById(R.id.msg);
        negativeButton = (Button) view.findViewById(R.id.neg_btn);
        positiveButton = (Button) view.findViewById(R.id.pos_btn);
        titleView.setVisibility(View.GONE);
        negativeButton.setVisibility(View.GONE);

        dialog = new Dialog(context, R.style.confirm_dialog);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // 80% of the screen width, as InputDialog.
        messageLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (screenWidth * 0.8), LinearLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public MessageDialog init() {
        return builder();
    }

    public MessageDialog setTitle(String title, int gravity) {
        titleView.setText(title);
        titleView.setGravity(gravity);
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    public MessageDialog setMessage(String msg, int gravity) {
        msgView.setText(msg);
        msgView.setGravity(gravity);
        return this;
    }

    public MessageDialog setMsg(String msg, int gravity) {
        return setMessage(msg, gravity);
    }

    public MessageDialog setPositiveButton(String text, View.OnClickListener listener) {
        return setButton(positiveButton, text, listener);
    }

    public MessageDialog setNegativeButton(String text, View.OnClickListener listener) {
        return setButton(negativeButton, text, listener);
    }

    private MessageDialog setButton(Button button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Safe before builder() or when the dialog is already hidden.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
