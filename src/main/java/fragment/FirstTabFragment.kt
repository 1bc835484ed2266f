package fragment

import app.base.BaseFragment

/** The home screen's first tab. */
class FirstTabFragment : BaseFragment()
