/*
 * Gives fragments an activity-style content view. onCreateView stores the inflater and container,
 * then calls the onCreateView(Bundle) hook, where a subclass calls setContentView. It returns that
 * view, or Fragment's default when none was set. findViewById searches only the stored view, and
 * onDestroyView drops the view, inflater and container together.
 */
package cn.quamenix.yalpuz.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

abstract class BaseFragment extends Fragment {
    protected LayoutInflater inflater;
    private ViewGroup container;
    private View contentView;
    private Context context;



    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for the fragment's whole life, unlike the view fields that onDestroyView clears;
        // getApplicationContext hands it out.
        this.context = getActivity().getApplicationContext();
    }

    @Nullable
    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;

        onCreateView(savedInstanceState);

        return contentView == null
                ? super.onCreateView(inflater, container, savedInstanceState)
                : contentView;
    }

    protected void onCreateView(@Nullable Bundle savedInstanceState) {}

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        contentView = null;
        container = null;
        inflater = null;
    }

    public Context getApplicationContext() {
        return context;
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * The inflater is set only between onCreateView and onDestroyView, so this overload must be
     * called in that window. The container supplies layout params without attaching, and the
     * layout root must be a ViewGroup or the cast fails.
     */
    public void setContentView(@LayoutRes int layoutResId) {
        setContentView((ViewGroup) inflater.inflate(layoutResId, container, false));
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public  <T extends View> T findViewById(@IdRes int id) {
        return contentView != null ? contentView.findViewById(id) : null;
    }

}
