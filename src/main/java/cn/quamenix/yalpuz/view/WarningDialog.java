/*
 * A titleless dialog built with its text. The text can be replaced later from a resource, and each
 * button gets its own click listener. Neither button closes the dialog by itself.
 */
package cn.quamenix.yalpuz.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import cn.quamenix.yalpuz.databinding.DialogWarningBinding;

/**
 * Confirmation with a text and confirm/cancel buttons; the caller's listeners dismiss it.
 */
public class WarningDialog extends Dialog {
    /**
     * Kept as a field so the setters can reach the text and buttons after construction.
     */
    private final DialogWarningBinding binding;

    public WarningDialog(Context context, String text) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogWarningBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.text.setText(text);
    }

    /**
     * Replaces the text given to the constructor with a string resource.
     */
    public void setDialogText(int resId) {
        binding.text.setText(resId);
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        // A button with no listener set does nothing when tapped, and the dialog stays open.
        binding.confirm.setOnClickListener(listener);
    }

    public void setOnCancelListener(View.OnClickListener listener) {
        binding.cancel.setOnClickListener(listener);
    }
}
