/*
 * A titleless dialog whose two rows report a share target as a number through one listener. The
 * dialog neither shares nor dismisses; the listener does both.
 */
package cn.quamenix.yalpuz.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import cn.quamenix.yalpuz.databinding.DialogShareBinding;

/**
 * Offers sharing to a WeChat chat (1) or to the timeline (2); the caller sends the message.
 */
public class ShareDialog extends Dialog {
    /**
     * Must be set before the dialog is shown, since the rows call it without a check.
     */
    private OnClickListener listener;

    public interface OnClickListener {
        void onClick(View v, int wxType);
    }

    public ShareDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogShareBinding binding = DialogShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The chat row passes 1 and the moments row passes 2, so the listener's wxType picks the
        // share target.
        binding.llWechat.setOnClickListener(v -> listener.onClick(v, 1));
        binding.llWechatMoments.setOnClickListener(v -> listener.onClick(v, 2));
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }
}
