package com.main.activity.mission.fragment;

import android.support.v4.app.Fragment;

public class MissionFragment extends Fragment {
}
