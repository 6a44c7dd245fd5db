/*
 * A titleless dialog that holds the player menu layout and passes the caller's listener on to the
 * menu view inside it. Only the close button dismisses the dialog.
 */
package cn.quamenix.yalpuz.view.video;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import cn.quamenix.yalpuz.databinding.DialogMenuBinding;
import cn.quamenix.yalpuz.view.video.listener.OnMenuActionListener;

/**
 * Holds the player menu (dialog_menu); its choices go to the listener.
 */
public class PlayerMenuDialog extends Dialog {
    /**
     * Kept as a field so setOnMenuActionListener can reach the menu view after construction.
     */
    private final DialogMenuBinding binding;

    public PlayerMenuDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogMenuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.dialogClose.setOnClickListener(v -> dismiss());
    }

    public void setOnMenuActionListener(OnMenuActionListener listener) {
        // Menu choices go straight to the listener, and the dialog stays open after a choice.
        binding.dialogMenus.setOnMenuActionListener(listener);
    }
}
