// Stands in for com.blog.www.guideview.Component: one part of a guide overlay (its view and where it sits).
package com.blog.www.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {

    int a();

    View a(LayoutInflater inflater);

    int b();

    int c();

    int d();
}
