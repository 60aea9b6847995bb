package unnamed;

import androidx.fragment.app.Fragment;

/**
 * 获取fragment
 */
public interface FragmentProvider {
    /**
     * 获取fragment
     *
     * @return fragment对象
     */
    Fragment getFragment();
}
