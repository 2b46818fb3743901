/*
 * Fragment declaring no members beyond Fragment's.
 */
package com.miveza.mh.ui.mine;

import androidx.fragment.app.Fragment;

public class MineFragment extends Fragment {
}
