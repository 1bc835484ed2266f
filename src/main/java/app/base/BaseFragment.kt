package app.base

import androidx.fragment.app.Fragment

/** Base of the home screen's tab pages. */
abstract class BaseFragment : Fragment()
