package fragment

import app.base.BaseFragment

/** The home screen's second tab. */
class SecondTabFragment : BaseFragment()
