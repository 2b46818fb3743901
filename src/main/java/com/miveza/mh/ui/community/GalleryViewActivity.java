/*
 * Activity declaring no members beyond AppCompatActivity's.
 */
package com.miveza.mh.ui.community;

import androidx.appcompat.app.AppCompatActivity;

public class GalleryViewActivity extends AppCompatActivity {
}
