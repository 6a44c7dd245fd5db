/*
 * Wraps the system clipboard: a static call puts plain text on it, while an instance holding a
 * Context reads the first item's text or URI, or overwrites the clip with empty text. The reads
 * swallow every exception and report failure as "".
 */
package cn.quamenix.yalpuz.helpers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

public class ClipBoardUtil {
    /**
     * Used by paste, pasteUri and clear; if it is null the reads return "" from their catch, but
     * clear throws because its lookup is outside the try.
     */
    public Context context = null;

    public ClipBoardUtil(Context cxt) {
        context = cxt;
    }

    /**
     * Needs no instance; the clip is labelled "Label".
     */
    public static void copy(Context context, String text) {
        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setPrimaryClip(ClipData.newPlainText("Label", text));
    }

    /**
     * 粘贴
     */

    public String paste() {
        try {
            //获取剪切板管理器
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cmb != null && cmb .hasPrimaryClip() && cmb .getPrimaryClip().getItemCount() > 0) {
                CharSequence csCopy = cmb .getPrimaryClip().getItemAt(0).getText();
                // A first item without text (a URI) gives "".
                if (!TextUtils.isEmpty(csCopy)) { return String.valueOf(csCopy); }
            }
        } catch(Exception e) {}
        return "";
    }

    /**
     * A first item that holds only text has a null URI, so toString throws, the catch swallows it
     * and "" is returned.
     */
    public String pasteUri() {
        String str = "";
        try {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cmb != null && cmb.hasPrimaryClip() && cmb.getPrimaryClip().getItemCount() > 0) {
                ClipData clipData = cmb.getPrimaryClip();
                if (clipData != null) { str = clipData.getItemAt(0).getUri().toString(); }
            }
        } catch (Exception e) {}
        return str;
    }

    /**
     * 清空剪切板
     */
    public void clear() {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            try {
                cmb.setPrimaryClip(cmb.getPrimaryClip());
                // Afterwards paste returns "", because the empty text fails its isEmpty check.
                cmb.setPrimaryClip(ClipData.newPlainText("",""));
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
