/*
 * Fragment declaring no members beyond Fragment's.
 */
package com.miveza.mh.ui.feature;

import androidx.fragment.app.Fragment;

public class FeatureFragment extends Fragment {
}
