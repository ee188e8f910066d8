/*
 * Builds a text-input dialog with a title, one field, and confirm and cancel buttons, with its
 * panel set to 80% of screen width. Construct it, then call build(), which inflates the layout and
 * creates the Dialog, before any setter or show(); those reach views that are null until then. An
 * InputLengthWatcher on the field reads context, inputEditText and maxLength from this object to
 * cap the text length.
 */
package com.jalnelio.friendsinsurance.main.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnelio.friendsinsurance.R;

public class InputDialog {

    public static final String TAG = InputDialog.class.getSimpleName();

    Context context;
    private Dialog dialog;

    private LinearLayout inputLayout;
    private TextView titleView;
    /**
     * This field is package-visible so InputLengthWatcher can read the selection and rewrite the
     * text.
     */
    EditText inputEditText;
    private Button confirmButton;
    private Button cancelButton;

    private float screenWidth;

    /**
     * This is the limit the watcher enforces: at 10, an eleventh character is removed and a toast
     * is shown.
     */
    int maxLength = 10;

    private TextWatcher textWatcher = new InputLengthWatcher(this);

    public InputDialog(Context context) {
        this.context = context;

        //获取屏幕宽度
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The width is read once here, so build() sizes the panel to the display width as it was
        // at construction.
        screenWidth = wm.getDefaultDisplay().getWidth();
    }

    public InputDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_input_layout, null);
        inputLayout = (LinearLayout) view.findViewById(R.id.input_ll);
        titleView = (TextView) view.findViewById(R.id.title);
        inputEditText = (EditText) view.findViewById(R.id.input);
        confirmButton = (Button) view.findViewById(R.id.confirm_btn);
        cancelButton = (Button) view.findViewById(R.id.cancel_btn);

        inputEditText.addTextChangedListener(textWatcher);

        dialog = new Dialog(context, R.style.confirm_dialog);
        dialog.setContentView(view);

        //设置不能取消
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // On a 1080-pixel screen the panel is 864 pixels wide; the cast drops any fraction.
        inputLayout.setLayoutParams(new FrameLayout.LayoutParams((int)(screenWidth * 0.8), LinearLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    public InputDialog setTitle(String title, int gravity) {
        titleView.setText(title);
        titleView.setGravity(gravity);
        return this;
    }

    public InputDialog setConfirmButton(String text,
                                        View.OnClickListener confirmListener) {
        confirmButton.setText(text);
        // The wrapper only forwards the click, so the dialog stays open until the caller dismisses
        // it.
        confirmButton.setOnClickListener(new WrappedClickListener(this, confirmListener));
        return this;
    }

    public InputDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public String getInput() {
        return inputEditText.getText().toString();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // Does nothing before build() or when the dialog is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
