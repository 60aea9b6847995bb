/*
 * Builds tasks from a RequestBuilder2 and runs them on the request's default executor. schedule
 * creates the decoder class reflectively as a DownloadTask and wires it to the target, the engine
 * and a CompositeAdListener. scheduleTask does the same with the encoder class as a ConvertTask
 * and a DelegatingAdListener. The singleton is created on the first getInstance call.
 */
package unnamed;

/**
 * 创建并提交广告任务的单例
 */
public final class AdTaskScheduler {


    private static AdTaskScheduler instance;

    private AdTaskScheduler() {
    }

    public static AdTaskScheduler getInstance() {
        if (instance == null)
            instance = new AdTaskScheduler();
        return instance;
    }

    public void schedule(AdInfo3 target, RequestBuilder2 request) {
        CompositeAdListener listener = new CompositeAdListener();
        listener.init(request);
        listener.setRequestParams(target);
        DownloadTask loadTask;
        try {
            // The decoder class needs a no-argument constructor and must be a DownloadTask. A
            // failed reflective call, and a failed cast as well since it sits inside the try, is
            // rethrown as a RuntimeException that names the class.
            loadTask = (DownloadTask) request.getDecoderClass().newInstance();
        } catch (Exception e) {
            throw new RuntimeException(String.format("Could not create instance for %s", request.getDecoderClass().getCanonicalName()), e);
        }
        loadTask.setRequest(target);
        loadTask.setEngine(request);
        loadTask.setCallback(listener);

        // The request, engine and callback are all set before the task is handed to the executor,
        // so it runs fully wired.
        request.getDefaults().getExecutor().execute(loadTask);
    }


    public void scheduleTask(RequestBuilder2 request) {
        DelegatingAdListener listener = new DelegatingAdListener();
        listener.setHost(request);
        // onAdClicked fires on the fresh listener before the task is even created, and before any
        // failure to instantiate the encoder class.
        listener.onAdClicked();
        ConvertTask convertTask;
        try {
            convertTask = (ConvertTask) request.getEncoderClass().newInstance();
        } catch (Exception e) {
            throw new RuntimeException(String.format("Could not create instance for %s", request.getEncoderClass().getCanonicalName()), e);
        }
        convertTask.setEngine(request);
        convertTask.setCallback(listener);

        request.getDefaults().getExecutor().execute(convertTask);
    }

}
