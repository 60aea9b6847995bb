package unnamed;

import java.io.File;

/**
 * 文件缓存任务基类
 * <p>
 * 文件存在时执行 {@link #execute()}。
 * </p>
 */
public abstract class FileCacheTask {

    /**
     * 当前任务关联的广告信息
     */
    public AdInfo3 target;

    /**
     * 当前任务的文件对象
     */
    public File file;

    /**
     * 构造文件缓存任务实例
     */
    public FileCacheTask() {
    }

    /**
     * 检查文件是否存在并执行任务
     *
     * @return 如果文件存在且任务执行成功返回true，否则返回false
     */
    public final boolean isFileReady() {
        // 检查文件是否存在
        if (file != null && file.exists()) {
            try {
                return execute();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * 执行具体的缓存任务
     *
     * @return 任务执行成功返回true，否则返回false
     * @throws Exception 任务执行过程中可能抛出的异常
     */
    public abstract boolean execute() throws Exception;

    /**
     * @throws Exception 执行过程中可能抛出的异常
     */
    public abstract void cleanup() throws Exception;

    /**
     * 绑定任务所需的资源
     *
     * @param target 关联的广告信息
     * @param file 任务操作的文件对象
     */
    public final void bind(AdInfo3 target, File file) {
        this.target = target;
        this.file = file;
    }
}
