/*
 * Shows a bottom-anchored comment box for one film and posts its text to the server's send-comment
 * endpoint. The constructor wires everything: the send button reads and trims the input, shows the
 * loading view, and sends film_id and content through HttpClient. The HTTP callbacks change views
 * only from tasks posted to the root view. A reply with status 200 clears the box, shows a toast
 * and dismisses the dialog. A failure, a non-200 status or an unparsable reply only hides the
 * loading view, so the text stays for another try. Callers call showKeyboard after show to put the
 * cursor in the box.
 */
package cn.quamenix.yalpuz.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import cn.quamenix.yalpuz.R;
import cn.quamenix.yalpuz.app.Constant;
import cn.quamenix.yalpuz.databinding.DialogCommntBinding;
import cn.quamenix.yalpuz.utils.HttpClient;

import com.zenlevan.uyview.UyToast;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Input box that sends a comment on a film; empty text is not sent, and a refused one stays.
 */
public class CommentDialog extends Dialog {
    private final DialogCommntBinding binding;

    public CommentDialog(Context context, String filmId, String hint) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogCommntBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Full width and wrap-content height at the bottom make a strip along the screen's lower
        // edge. SOFT_INPUT_ADJUST_RESIZE shrinks the window when the keyboard opens, so the strip
        // rises above it instead of being covered.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding.commentEt.setHint(hint);
        // The loading view is visible only while a request is in flight.
        binding.loadingView.setVisibility(View.GONE);
        binding.exitCommentBox.setOnClickListener(v -> dismiss());
        binding.btnCommentSend.setOnClickListener(v -> {
            // Trimming means text of only spaces or line breaks counts as empty, and the tap does
            // nothing.
            String content = binding.commentEt.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                return;
            }
            binding.loadingView.setVisibility(View.VISIBLE);
            Map<String, String> params = new HashMap<>();
            params.put("film_id", filmId);
            params.put("content", content);
            // The answer comes back in one of two callbacks: success for any HTTP reply, failed
            // for an IOException.
            HttpClient.getInstance(getContext()).post(Constant.FILM_HOST + "send-comment", params, new HttpClient.MyCallback() {
                @Override
                public void success(String result, String extra) throws IOException {
                    // The callback may run off the main thread, so each view change is queued on
                    // the root view's thread.
                    binding.getRoot().post(() -> {
                        binding.loadingView.setVisibility(View.GONE);
                        try {
                            // Both a status other than 200 and a body that is not JSON with an
                            // integer status leave the dialog open with the text kept.
                            if (new JSONObject(result).getInt("status") != 200) {
                                return;
                            }
                        } catch (JSONException e) {
                            return;
                        }
                        binding.commentEt.setText("");
                        UyToast.showToast(getContext(), getContext().getString(R.string.send_ok));
                        dismiss();
                    });
                }

                @Override
                public void failed(IOException e) {
                    // On a network failure no message is shown; only the loading view is hidden.
                    binding.getRoot().post(() -> binding.loadingView.setVisibility(View.GONE));
                }
            });
        });
    }

    public void showKeyboard() {
        // Focus comes first because the input method opens for the focused view. SHOW_IMPLICIT
        // asks for the keyboard without forcing it.
        binding.commentEt.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.commentEt, InputMethodManager.SHOW_IMPLICIT);
    }
}
