/*
 * Fragment declaring no members beyond Fragment's.
 */
package com.miveza.mh.ui.home;

import androidx.fragment.app.Fragment;

public class HomeFragment extends Fragment {
}
