/*
 * Walks through buying VIP. VipActivity loads three prices and the benefit list. A guest's tap on
 * the second price (3 months) brings the LoginDialog and records no order. A signed-in tap records
 * one unpaid 40.00 order for ali. A user-cancel pay result shows the failure toast and keeps the
 * screen open. After the stub server marks ali as VIP, a success result shows the success toast,
 * finishes the activity and makes the app report VIP.
 */
package cn.quamenix.yalpuz;

import static cn.quamenix.yalpuz.CollectionsTest.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import cn.quamenix.yalpuz.activity.VipActivity;
import cn.quamenix.yalpuz.app.MyApplication;
import cn.quamenix.yalpuz.view.LoginDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

import stubserver.StubServer;

public class VipTest extends AppTest {
    /** The orders the stub server has recorded (it offers no endpoint for them). */
    private static JsonArray orders() {
        try {
            Field field = StubServer.class.getDeclaredField("data");
            field.setAccessible(true);
            synchronized (server) {
                JsonObject data = (JsonObject) field.get(server);
                return data.has("orders") ? data.getAsJsonArray("orders").deepCopy() : new JsonArray();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void showsBenefitsAndPricesStartsPaymentAndShowsPayResults() {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        RecyclerView prices = vip.findViewById(R.id.recyclerView);
        RecyclerView benefits = vip.findViewById(R.id.recyclerViewHoquq);
        waitFor(() -> prices.getAdapter().getItemCount() == 3);
        assertEquals("VIP members watch every VIP episode without ads.", texts(vip.findViewById(R.id.vip_info)).get(0));
        assertEquals(Arrays.asList("1 month", "15.00 ¥", "3 months", "40.00 ¥", "1 year", "128.00 ¥"), texts(prices));
        assertEquals(Arrays.asList("All VIP episodes", "No ads", "Watch on the TV"), texts(benefits));

        // a guest's price tap is refused by the server and brings the login dialog
        item(prices, 1).findViewById(R.id.item_box).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof LoginDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // Checked only once the login dialog shows, so a zero count means the refused tap stored
        // no order.
        assertEquals(0, orders().size());
        ShadowDialog.getLatestDialog().dismiss();

        signIn("ali", "ali123");
        item(prices, 1).findViewById(R.id.item_box).performClick();
        waitFor(() -> orders().size() == 1);
        JsonObject order = orders().get(0).getAsJsonObject();
        assertEquals("ali", order.get("account").getAsString());
        assertEquals("40.00", order.get("fee").getAsString());
        assertFalse(order.get("paid").getAsBoolean());
        assertFalse(MyApplication.getInstance().isVip());

        payResult(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals(vip.getString(R.string.pay_faild), ShadowToast.getTextOfLatestToast());
        assertFalse(vip.isFinishing());
        // ali is made VIP on the server only after the cancel result. This way the cancel runs for
        // a non-VIP user, and the success path can end with isVip true.
        server.setVip("ali", true);
        payResult(BaseResp.ErrCode.ERR_OK);
        assertEquals(vip.getString(R.string.pay_success), ShadowToast.getTextOfLatestToast());
        waitFor(vip::isFinishing);
        assertTrue(MyApplication.getInstance().isVip());
    }
}
