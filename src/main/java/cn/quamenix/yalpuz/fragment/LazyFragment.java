/*
 * Defers building a page until it is visible. onCreateView either builds at once or hands the
 * fragment an empty FrameLayout, and a later setUserVisibleHint(true) builds into that frame.
 * isInit marks a built page, so a page is built at most once per view and onResumeLazy only runs
 * on a built page. onDestroyView clears that state, so a new view goes the same way. Each fragment
 * keeps one loading dialog and one login dialog, made on first use.
 */
package cn.quamenix.yalpuz.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cn.quamenix.yalpuz.view.LoadingDialog;
import cn.quamenix.yalpuz.view.LoginDialog;

/**
 * Builds its page in onCreateViewLazy once the page is visible to the user (at once, or when a
 * FragmentPagerAdapter shows it); until then the view is an empty frame.
 */
public abstract class LazyFragment extends BaseFragment {
    private boolean isInit = false;
    /**
     * Held so that a late build gets the same saved state as an immediate one.
     */
    private Bundle savedInstanceState;
    private FrameLayout layout;
    private LoadingDialog loadingDialog;
    private LoginDialog loginDialog;

    @Override
    protected void onCreateView(@Nullable Bundle savedInstanceState) {
        if (getUserVisibleHint()) {
            isInit = true;
            onCreateViewLazy(savedInstanceState);
        } else {
            this.savedInstanceState = savedInstanceState;
            layout = new FrameLayout(getContext());
            super.setContentView(layout);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // layout is null before onCreateView and after onDestroyView; a hint arriving then is
        // picked up by onCreateView through getUserVisibleHint.
        if (isVisibleToUser && !isInit && layout != null) {
            isInit = true;
            onCreateViewLazy(savedInstanceState);
            // If the fragment is already resumed, onResume ran while isInit was false and skipped
            // the lazy resume, so it is made here.
            if (isResumed()) {
                onResumeLazy();
            }
        }
    }

    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    protected void onResumeLazy() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isInit) {
            onResumeLazy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this reset a new view would see isInit true, skip the build and keep an empty
        // page.
        isInit = false;
        layout = null;
    }

    // A page built late goes into the frame that was already handed to the fragment.
    @Override
    public void setContentView(View view) {
        if (layout != null) {
            layout.removeAllViews();
            layout.addView(view);
        } else {
            super.setContentView(view);
        }
    }

    /**
     * Made with the host activity on the first call and reused after that; dismissLoading does
     * nothing until then.
     */
    public void showLoading() {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    public void showLoginDialog() {
        if (loginDialog == null)
            loginDialog = new LoginDialog(getActivity(), null);
        loginDialog.show();
    }
}
