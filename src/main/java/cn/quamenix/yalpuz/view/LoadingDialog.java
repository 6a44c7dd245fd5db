/*
 * A titleless dialog that only shows the dialog_loading layout. Whoever shows it must also dismiss
 * it.
 */
package cn.quamenix.yalpuz.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import cn.quamenix.yalpuz.databinding.DialogLoadingBinding;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(DialogLoadingBinding.inflate(getLayoutInflater()).getRoot());
    }
}
