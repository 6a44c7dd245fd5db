/*
 * A titleless dialog with two rows that both report through one listener with a choice number. The
 * dialog does not act on the choice or dismiss itself; the listener does.
 */
package cn.quamenix.yalpuz.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import cn.quamenix.yalpuz.databinding.DialogPlayBinding;

/**
 * Offers play (1) or share (2) for a local file.
 */
public class PlaySelectDialog extends Dialog {
    /**
     * Set this through setOnClickListener before the dialog is shown, because the rows call it
     * without a check.
     */
    private OnClickListener listener;

    public interface OnClickListener {
        void onClick(View view, int choice);
    }

    public PlaySelectDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogPlayBinding binding = DialogPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The row's own view goes along with the number, so one listener can tell taps apart.
        binding.llPlay.setOnClickListener(v -> listener.onClick(v, 1));
        binding.llShare.setOnClickListener(v -> listener.onClick(v, 2));
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }
}
