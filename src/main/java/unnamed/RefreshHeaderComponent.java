package unnamed;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 刷新头组件接口。
 */
public interface RefreshHeaderComponent extends RefreshStateListener {

    /**
     * 获取刷新头执行效果样式
     *
     * @return 显示样式
     */
    @NonNull
    SpinnerStyle getSpinnerStyle();

    /**
     * 拖动偏移回调
     *
     * @param percent      偏移百分比
     * @param offset       像素偏移量
     * @param headerHeight 刷新头的原始高度
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onPullingOffset(float percent, int offset, int headerHeight);

    /**
     * 刷新或者加载被触发的时候
     *
     * @param refreshLayout       刷新容器
     * @param headerHeight        刷新头的原始高度
     * @param headerMaxDragHeight 最大的下拉高度
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onRefreshReleased(@NonNull RefreshContainer refreshLayout, int headerHeight, int headerMaxDragHeight);

    /**
     * 获取真实的视图
     *
     * @return 视图
     */
    @NonNull
    View getView();

    /**
     * 是否支持水平拖动
     */
    boolean getCanDragHorizontally();

    /**
     * 初始化刷新头
     *
     * @param adConfig7           AdConfig7
     * @param headerHeight        刷新头的原始高度
     * @param headerMaxDragHeight 最大的下拉高度
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onInitialized(@NonNull AdConfig7 adConfig7, int headerHeight, int headerMaxDragHeight);

    /**
     * 开始动画
     *
     * @param adConfig7           AdConfig7
     * @param headerHeight        刷新头的原始高度
     * @param headerMaxDragHeight 最大的下拉高度
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStartAnimator(@NonNull AdConfig7 adConfig7, int headerHeight, int headerMaxDragHeight);

    /**
     * @param isDragging          是否被拖动
     * @param percent             拖动下拉高度占头部高度的百分比
     * @param offset              拖动下拉的高度
     * @param headerHeight        刷新头的原始高度
     * @param headerMaxDragHeight 最大的下拉高度
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int headerMaxDragHeight);

    /**
     * 动画结束
     *
     * @param adConfig7 AdConfig7
     * @param success   数据是否成功刷新或加载
     * @return 完成动画所需时间
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    int onFinish(@NonNull AdConfig7 adConfig7, boolean success);

    /**
     * 设置主题颜色
     *
     * @param colors 颜色
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void setPrimaryColors(@ColorInt int... colors);
}
