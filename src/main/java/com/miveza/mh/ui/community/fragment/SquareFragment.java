/*
 * Fragment declaring no members beyond Fragment's.
 */
package com.miveza.mh.ui.community.fragment;

import androidx.fragment.app.Fragment;

public class SquareFragment extends Fragment {
}
