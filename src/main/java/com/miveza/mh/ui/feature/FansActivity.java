/*
 * Activity declaring no members beyond AppCompatActivity's.
 */
package com.miveza.mh.ui.feature;

import androidx.appcompat.app.AppCompatActivity;

public class FansActivity extends AppCompatActivity {
}
