package unnamed;

import androidx.annotation.RestrictTo;

public interface ItemHolder extends RefreshHeaderComponent {
    /**
     * 设置是否没有更多数据，<br/>
     * @param empty true : 列表全部加载完毕,false : 是恢复加载状态
     * @return 是否设置成功
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean setNoMoreData(boolean empty);

}
