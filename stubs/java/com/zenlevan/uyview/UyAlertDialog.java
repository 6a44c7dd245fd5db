// Stands in for the uyview library's UyAlertDialog: a message with yes/no buttons.
package com.zenlevan.uyview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class UyAlertDialog extends Dialog {
    public interface OnClickAlert {
        void clickOk();

        void clickNo();
    }

    public UyAlertDialog(Context context, OnClickAlert listener, int message, int yes, int no) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        UyTextView text = new UyTextView(context);
        text.setId(android.R.id.message);
        text.setText(message);
        root.addView(text);
        LinearLayout buttons = new LinearLayout(context);
        root.addView(buttons);
        buttons.addView(button(context, android.R.id.button2, no, v -> listener.clickNo()));
        buttons.addView(button(context, android.R.id.button1, yes, v -> listener.clickOk()));
        setContentView(root);
        setOnCancelListener(dialog -> listener.clickNo());
    }

    private UyButton button(Context context, int id, int text, View.OnClickListener click) {
        UyButton button = new UyButton(context);
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(v -> {
            dismiss();
            click.onClick(v);
        });
        return button;
    }
}
