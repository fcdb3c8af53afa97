// Stands in for com.blog.www.guideview.Component: one part of a guide overlay (its view and where it sits).
package com.blog.www.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {

    int getAnchor();

    View getView(LayoutInflater inflater);

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
