package com.main.activity.other;

import android.support.v7.app.AppCompatActivity;

public class MyPersonalActivity extends AppCompatActivity {
}
