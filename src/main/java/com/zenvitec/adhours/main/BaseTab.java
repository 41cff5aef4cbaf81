/*
 * Base fragment for tabs. It takes the host BaseActivity, its app and its preference when the view
 * is created. It calls the subclass's onSelected each time the tab becomes visible while its view
 * exists, and once after creation when the activity was started with a redirect naming this tab.
 */
package com.zenvitec.adhours.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zenvitec.adhours.app.BilliApp;
import com.zenvitec.adhours.common.BaseActivity;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.zenvitec.adhours.data.GlobalVariables;

abstract public class BaseTab extends Fragment {

    public BilliPreference billiPreference;

    private BaseActivity activity;

    private BilliApp app;

    /**
     * True only between onViewCreated and onDestroyView; keeps setUserVisibleHint from calling
     * onSelected on a tab that has no view.
     */
    boolean viewCreated = false;

    /**
     * Pre-incremented before each onSelected call, so the first selection passes 1 and the next 2;
     * it is never reset, even when the view is destroyed.
     */
    int selectionCount = 0;

    public BilliApp getApp() {
        return app;
    }

    public BaseActivity getBaseActivity() {
        return activity;
    }

    /**
     * Null when the host is another BaseActivity subclass, or before onCreateView has run.
     */
    protected MainActivity getMainActivity() {
        return activity instanceof MainActivity ? (MainActivity) activity : null;
    }

    abstract protected int getLayoutResId();

    abstract protected String getTabName();

    abstract protected void onSelected(int selectionCount);

    /**
     * activity is set in onCreateView, so calling these earlier throws NullPointerException.
     */
    protected void showLoading() {
        activity.showLoading();
    }

    protected void hideLoading() {
        activity.hideLoading();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on activity from onCreateView, which runs before onActivityCreated; only the tab
        // whose getTabName equals the stored redirect tab reacts.
        if (activity.getIntent().getBooleanExtra("redirect_flag", false)) {
            String tab = GlobalVariables.getInstance().getRedirectTab();
            if (tab != null && tab.equals(getTabName())) {
                onSelected(++selectionCount);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // Assumes the host is a BaseActivity; any other activity throws ClassCastException here.
        activity = (BaseActivity) getActivity();
        app = activity.getApp();
        billiPreference = ((BaseActivity) activity).billiPreference;
        return view;
    }

    @Override
    public void onDestroyView() {
        viewCreated = false;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewCreated = true;
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && viewCreated) {
            onSelected(++selectionCount);
        }
    }
}
