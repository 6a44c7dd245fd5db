/*
 * A titleless dialog that shows one message and a single button. The button hands control to the
 * caller's callback.
 */
package cn.quamenix.yalpuz.view.pager;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import cn.quamenix.yalpuz.databinding.DialogMessageBinding;

/**
 * Shows a message; its button runs the callback, which dismisses the dialog.
 */
public class MessageDialog extends Dialog {

    public interface OnClickCancel {
        void onCancel();
    }

    public MessageDialog(Context context, OnClickCancel callback, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogMessageBinding binding = DialogMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The layout also holds a progress part. It is hidden here, so only the text and button
        // show.
        binding.progressParent.setVisibility(View.GONE);
        binding.textMessage.setText(message);
        // This dialog never calls dismiss itself. Closing it is up to the callback.
        binding.cancelMessage.setOnClickListener(v -> callback.onCancel());
    }
}
