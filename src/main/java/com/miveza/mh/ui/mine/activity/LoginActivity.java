/*
 * An empty login screen that adds no behavior to AppCompatActivity.
 */
package com.miveza.mh.ui.mine.activity;

import androidx.appcompat.app.AppCompatActivity;

public class LoginActivity extends AppCompatActivity {
}
