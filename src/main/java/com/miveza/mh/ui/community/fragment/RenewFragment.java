/*
 * Fragment declaring no members beyond Fragment's.
 */
package com.miveza.mh.ui.community.fragment;

import androidx.fragment.app.Fragment;

public class RenewFragment extends Fragment {
}
