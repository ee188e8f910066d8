package com.jalnelio.friendsinsurance.main.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalnelio.friendsinsurance.R;

/**
 * Builder-style input dialog with a title, a prompt shown as the input's hint and two buttons.
 * build() must run before the setters, show() or getInputContent(). The buttons only call their
 * listeners; the callers dismiss the dialog.
 */
public class InputDialogBuilder {

    private final Context context;
    private Dialog dialog;
    private TextView titleView;
    private EditText inputEditText;
    private Button confirmButton;
    private Button cancelButton;

    public InputDialogBuilder(Context context) {
        this.context = context;
    }

    public InputDialogBuilder build() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_input_layout, null);
        titleView = (TextView) view.findViewById(R.id.title);
        inputEditText = (EditText) view.findViewById(R.id.input);
        confirmButton = (Button) view.findViewById(R.id.confirm_btn);
        cancelButton = (Button) view.findViewById(R.id.cancel_btn);
        dialog = new Dialog(context, R.style.confirm_dialog);
        dialog.setContentView(view);
        // 80% of the screen width, as InputDialog.
        view.setLayoutParams(new FrameLayout.LayoutParams((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8),
                FrameLayout.LayoutParams.WRAP_CONTENT));
        setCancelable(false);
        return this;
    }

    public InputDialogBuilder setTitle(String title, int gravity) {
        titleView.setText(title);
        titleView.setGravity(gravity);
        return this;
    }

    public InputDialogBuilder setMessage(String message) {
        inputEditText.setHint(message);
        return this;
    }

    public InputDialogBuilder setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public InputDialogBuilder setNegativeButton(String text, View.OnClickListener listener) {
        cancelButton.setText(text);
        cancelButton.setOnClickListener(listener);
        return this;
    }

    public InputDialogBuilder setPositiveButton(String text, View.OnClickListener listener) {
        confirmButton.setText(text);
        confirmButton.setOnClickListener(listener);
        return this;
    }

    public String getInputContent() {
        return inputEditText.getText().toString();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
