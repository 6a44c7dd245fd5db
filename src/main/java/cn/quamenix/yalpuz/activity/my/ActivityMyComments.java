/*
 * Shows the comments returned by the my-comments endpoint in a paged, pull-to-refresh list, and
 * deletes one after a yes/no dialog. initViews builds the list and starts an automatic refresh. A
 * refresh resets page to 1 and empties the shared list, while load-more asks for the next page
 * into the same list. initComment's network callbacks post through handler so the list, adapter
 * and spinners change on the thread that created the handler. initListeners uses commentsAdapter,
 * so it needs initViews to have run first.
 */
package cn.quamenix.yalpuz.activity.my;

import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.quamenix.yalpuz.R;
import cn.quamenix.yalpuz.activity.BaseActivity;
import cn.quamenix.yalpuz.adapter.Kino.MyCommentsAdapter;
import cn.quamenix.yalpuz.app.Constant;
import cn.quamenix.yalpuz.bean.Kino.FilmCommentsBean;
import cn.quamenix.yalpuz.databinding.ActivityMyCommentsBinding;
import cn.quamenix.yalpuz.helpers.FinishCallBack;
import cn.quamenix.yalpuz.helpers.StatusBarUtil;
import cn.quamenix.yalpuz.utils.HttpClient;

import com.google.gson.Gson;
import com.zenlevan.uyview.UyAlertDialog;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityMyComments extends BaseActivity {
    private ActivityMyCommentsBinding binding;

    /**
     * The same instance is handed to MyCommentsAdapter; refresh clears it and each page response
     * appends to it, followed by notifyDataSetChanged.
     */
    private List<FilmCommentsBean.DataBean> list = new ArrayList<>();
    /**
     * Number of the next page to request. It is reset to 1 on refresh and advanced only after a
     * page that returned items; e.g. pages 1 and 2 non-empty give page 3, and an empty page 3
     * leaves it at 3.
     */
    private int page = 1;
    /**
     * Created in initViews, so it posts to the looper of the thread that ran initViews; the HTTP
     * callbacks go through it before touching views.
     */
    Handler handler;
    /**
     * Null while no delete dialog is open; both buttons set it back to null so the next delete
     * builds a new dialog.
     */
    UyAlertDialog alertDialog;
    MyCommentsAdapter commentsAdapter;

    @Override
    public void initViews() {
        binding = ActivityMyCommentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        handler = new Handler();
        StatusBarUtil.setStatusBarFontIconDark(this, 100, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);

        binding.commentPageRefresh.setRefreshHeader(new MaterialHeader(this).setColorSchemeColors(getResources().getColor(R.color.colorAccent)));

        commentsAdapter = new MyCommentsAdapter(list, this);
        binding.commentsRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        binding.commentsRecyclerView.setAdapter(commentsAdapter);
        binding.commentPageRefresh.autoRefresh();
        binding.commentPageRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page and emptying the list before the request means the reloaded first
                // page replaces the old rows instead of being appended to them.
                page = 1;
                list.clear();
                commentsAdapter.notifyDataSetChanged();
                // The callback does nothing here because initComment already ends the refresh
                // spinner itself.
                initComment(()->{});
            }
        });
        binding.commentPageRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Appends the current page; the callback stops the load-more spinner once the
                // response or failure arrives.
                initComment(()->binding.commentPageRefresh.finishLoadMore());
            }
        });
    }


    /**
     * Requests page number page and, on the main thread, runs callBack and ends the refresh
     * spinner for both success and failure, then appends the data only when status is 200.
     */
    private void initComment(FinishCallBack callBack) {
        HttpClient.getInstance(this).get(Constant.FILM_HOST + "my-comments?page="+page, new HttpClient.MyCallback() {
            @Override
            public void success(String result, String message) throws IOException {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Ends the load-more and refresh spinners even when the status is not 200,
                        // so they never stay spinning.
                        callBack.finish();
                        binding.commentPageRefresh.finishRefresh();
                        FilmCommentsBean commentsBean = new Gson().fromJson(result, FilmCommentsBean.class);
                        if (commentsBean.getStatus() == 200) {
                            // An empty page does not advance page and turns load-more off; only a
                            // later non-empty successful response turns it back on.
                            if (commentsBean.getData().size() >0)page++;
                            binding.commentPageRefresh.setEnableLoadMore(commentsBean.getData().size() > 0);
                            list.addAll(commentsBean.getData());
                            commentsAdapter.notifyDataSetChanged();
                            // Runs after the list has been updated so the empty-state image
                            // reflects the new size.
                            refreshPage();
                        }
                    }
                });
            }

            @Override
            public void failed(IOException e) {
                // Posts to the handler like success, since HttpClient calls it off the main thread.
                handler.post(() -> {
                    callBack.finish();
                    binding.commentPageRefresh.finishRefresh();
                });
            }
        });
    }

    /**
     * Shows notResultImg when the activity's list is empty and hides it otherwise.
     */
    final void refreshPage(){
        if(list.size() == 0){
            binding.notResultImg.setVisibility(View.VISIBLE);
        }else{
            binding.notResultImg.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListeners() {
        binding.pageBack.setOnClickListener((v)->super.onBackPressed());
        // The lambda's list parameter is the list the adapter passes to the callback, not the
        // field; the id is read when the delete is tapped.
        commentsAdapter.setOnDelItemClickListener((position, list) -> {
            String id = list.get(position).getId();
            Log.e("comment_id:", id);
            // The null check stops a second tap from stacking another dialog while one is already
            // showing.
            if (alertDialog == null)alertDialog = new UyAlertDialog(this, new UyAlertDialog.OnClickAlert() {
                @Override
                public void clickOk() {
                    alertDialog.dismiss();
                    // Clearing the reference before the request lets the next delete tap build a
                    // fresh dialog.
                    alertDialog = null;
                    showLoading();
                    Map<String, String> map = new HashMap<>();
                    map.put("id", id);
                    HttpClient.getInstance(ActivityMyComments.this).post(Constant.FILM_HOST+"d-comments", map, new HttpClient.MyCallback() {
                        @Override
                        public void success(String result, String message) throws IOException {
                            Log.e("comm", result);
                            dismissLoading();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        JSONObject object = new JSONObject(result);
                                        if(object.getInt("status") == 200){
                                            // The row is removed only when the server answers
                                            // status 200, using the position captured when the
                                            // delete was tapped.
                                            commentsAdapter.deleteItem(position);
                                            refreshPage();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }

                        @Override
                        public void failed(IOException e) {
                            dismissLoading();
                        }
                    });
                }

                @Override
                public void clickNo() {
                    alertDialog = null;
                }
            }, R.string.is_delete, R.string.yes, R.string.no);
            alertDialog.show();
        });
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void processClick(View v) {

    }
}
