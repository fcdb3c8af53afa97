/*
 * Shows one of three fixed images, picked by the com.main.intent.position argument. That argument
 * must be set and lie between 0 and 2, or the lookup fails.
 */
package com.main.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.main.R;

/**
 * One page of the intro pager.
 */
public class IndexFragment extends Fragment {

    /**
     * Its length is the number of valid positions.
     */
    public static int[] imageIds = {R.mipmap.index_1, R.mipmap.index_2, R.mipmap.index_3};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index, container, false);
        ((ImageView) view.findViewById(R.id.iv_index)).setImageResource(imageIds[getArguments().getInt("com.main.intent.position")]);
        return view;
    }
}
