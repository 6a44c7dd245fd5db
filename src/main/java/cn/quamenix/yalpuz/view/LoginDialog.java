package cn.quamenix.yalpuz.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Window;

import cn.quamenix.yalpuz.activity.ActivityLogin;
import cn.quamenix.yalpuz.app.MyApplication;
import cn.quamenix.yalpuz.databinding.DialogLoginBinding;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * Asks a guest to sign in: account login when the server allows it, otherwise WeChat login.
 */
public class LoginDialog extends Dialog {

    /**
     * The caller's dismiss listener runs whichever way the dialog closes, including cancel, login
     * and back.
     */
    public LoginDialog(Context context, DialogInterface.OnDismissListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogLoginBinding binding = DialogLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setOnDismissListener(listener);
        binding.cancel.setOnClickListener(v -> dismiss());
        binding.login.setOnClickListener(v -> {
            // Dismissing before the login screen or request starts means the dismiss listener has
            // already run by then.
            dismiss();
            // MyApplication.account_login picks the route at tap time. When true it opens
            // ActivityLogin; otherwise it sends an authorization request through
            // MyApplication.iwxapi.
            if (MyApplication.account_login) {
                getContext().startActivity(new Intent(getContext(), ActivityLogin.class));
            } else {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // WeChat returns the state unchanged with its answer, so the reply can be matched
                // to this login request.
                req.state = "login";
                MyApplication.iwxapi.sendReq(req);
            }
        });
    }
}
