/*
 * Keeps the host activity and gives subclasses empty click, item-click and onDataLoaded hooks.
 * MethodCallBack calls onDataLoaded and showError, and showError shows a toast by default.
 */
package com.main.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;

import com.main.XSBaseActivity;
import com.main.util.TipsTool;

/**
 * Base fragment: its screen, click callbacks and the request callbacks.
 */
public class XSBaseFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    protected XSBaseActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that is not an XSBaseActivity throws ClassCastException here.
        activity = (XSBaseActivity) context;
    }

    public XSBaseActivity getBaseActivity() {
        return activity;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    public void onDataLoaded(Object data, String url) {
    }

    public void showError(String message) {
        TipsTool.showToast(message);
    }
}
