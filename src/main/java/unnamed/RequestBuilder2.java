/*
 * Collects per-request settings in a fluent builder, each unset value falling back to the Request
 * defaults given at creation. Most getters copy the default into the field on first read, so later
 * calls return that same object; getEncoder instead consults the defaults on every call while its
 * field is null. A pipeline created in the constructor carries listener and callback, which
 * setPipeline and setTranscoder replace or reset. start attaches the fetcher, installs it as the
 * pipeline's scheduler, marks the request started and queues it with the AdTaskScheduler
 * singleton; cancel only acts after start.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RequestBuilder2 {
    private Class<? extends ConvertTask>            encoderClass;
    private Class<? extends DownloadTask>       decoderClass;
    private HttpRequest                         source;
    private Request                             defaults;
    private FileCacheTask                       encoder;
    private AdRequestHandler                    decoder;
    private DialogTask                          cache;
    private PlatformCheck                       memoryCache;
    private CacheFileBase                       target;
    private RequestQueue                        pipeline;
    private AdRenderer                          strategy;
    private boolean                             started;
    private DownloadTask5                       requestListener;
    private CacheCheckStrategy                  priority;
    private UpdateScheduler                     fetcher;
    private AdFetcher                           placeholder;

    /**
     * Seeds the pipeline with the defaults' listener and callback so a request that never
     * overrides them still reports through them.
     */
    private RequestBuilder2(@NonNull Request defaults) {
        this.defaults = defaults;
        this.pipeline = new RequestQueue();
        pipeline.setListener(defaults.getListener());
        pipeline.setCallback(defaults.getCallback());
    }

    public static RequestBuilder2
    createDefault() {
        return create(Request.defaults());
    }

    public static RequestBuilder2
    create(@NonNull Request defaults) {
        return new RequestBuilder2(defaults);
    }

    public RequestBuilder2
    setDecoder(@NonNull AdRequestHandler decoder) {
        this.decoder = decoder;
        return this;
    }

    public Class<? extends DownloadTask>
    getDecoderClass() {
        if (decoderClass == null)
            decoderClass = defaults.getDecoderClass();
        return decoderClass;
    }

    public CacheFileBase
    getTarget() {
        if (target == null)
            target = defaults.getTarget();
        return target;
    }

    public RequestBuilder2
    setPlaceholder(@NonNull AdFetcher placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    @NonNull
    public FileCacheTask
    getEncoder() {
        // Not cached: with no encoder set, each call returns whatever the defaults hold at that
        // moment.
        return (encoder != null)? encoder : defaults.getEncoder();
    }

    public RequestBuilder2
    setEncoder(@Nullable FileCacheTask encoder) {
        this.encoder = encoder;
        return this;
    }

    @NonNull
    public CacheCheckStrategy
    getPriority() {
        if (priority == null)
            priority = defaults.getPriority();
        return priority;
    }

    public RequestBuilder2
    setStrategy(@NonNull AdRenderer strategy) {
        this.strategy = strategy;
        return this;
    }

    /**
     * getFetcher runs first so fetcher is filled, with a NoOpCallback if none was set, before it
     * is attached with the timeout and given to the pipeline; started is set before scheduling, so
     * a cancel issued from then on releases this fetcher.
     */
    public void
    start(long timeout) {
        UpdateScheduler s = getFetcher();
        s.attach(this, timeout);
        pipeline.setScheduler(s);
        this.started = true;
        AdTaskScheduler.getInstance().scheduleTask(this);
    }

    public RequestBuilder2
    setDecoderClass(@Nullable Class<? extends DownloadTask> decoderClass) {
        this.decoderClass = decoderClass;
        return this;
    }

    public DialogTask
    getCache() {
        if (cache == null)
            cache = defaults.getDiskCache();
        return cache;
    }

    public AdRenderer
    getStrategy() {
        if (strategy == null)
            strategy = defaults.getStrategy();
        return strategy;
    }

    public boolean
    isStarted() {
        return started;
    }

    @NonNull
    public DownloadTask5
    getRequestListener() {
        if (requestListener == null)
            requestListener = defaults.getRequestListener();
        return requestListener;
    }

    public RequestBuilder2
    setCache(@NonNull DialogTask cache) {
        this.cache = cache;
        return this;
    }

    public RequestBuilder2
    setFetcher(@NonNull UpdateScheduler fetcher) {
        this.fetcher = fetcher;
        return this;
    }

    public RequestBuilder2
    setRequestListener(@NonNull DownloadTask5 requestListener) {
        this.requestListener = requestListener;
        return this;
    }

    /**
     * Hands the request to the task scheduler
     */
    public void
    dispatch() {
        // Unlike start, nothing is attached and started stays false, so cancel does nothing for a
        // request sent this way.
        AdTaskScheduler.getInstance().scheduleTask(this);
    }

    @NonNull
    public AdLoadListener2
    getPipeline() {
        return pipeline;
    }

    @Nullable
    public HttpRequest
    getSource() {
        if (source == null)
            source = defaults.getSource();
        return source;
    }

    public RequestBuilder2
    setPipeline(@Nullable AdLoadListener2 pipeline) {
        // A null argument restores the defaults' listener instead of clearing it; the pipeline
        // object itself is never swapped.
        if (pipeline == null)
            this.pipeline.setListener(defaults.getListener());
        else
            this.pipeline.setListener(pipeline);
        return this;
    }

    @NonNull
    public final Request
    getDefaults() {
        return defaults;
    }

    public RequestBuilder2
    setEncoderClass(@Nullable Class<? extends ConvertTask> encoderClass) {
        this.encoderClass = encoderClass;
        return this;
    }

    @NonNull
    public UpdateScheduler
    getFetcher() {
        // Falls back to a NoOpCallback rather than the defaults, and stores it so start and cancel
        // use the same instance.
        if (fetcher == null)
            fetcher = new NoOpCallback();
        return fetcher;
    }

    public RequestBuilder2
    setSource(@NonNull HttpRequest source) {
        this.source = source;
        return this;
    }

    public AdRequestHandler
    getDecoder() {
        if (decoder == null)
            decoder = defaults.getDecoder();
        return decoder;
    }

    public Class<? extends ConvertTask>
    getEncoderClass() {
        if (encoderClass == null)
            encoderClass = defaults.getEncoderClass();
        return encoderClass;
    }

    public RequestBuilder2
    setMemoryCache(@Nullable PlatformCheck memoryCache) {
        this.memoryCache = memoryCache;
        return this;
    }

    @NonNull
    public AdFetcher
    getPlaceholder() {
        if (placeholder == null)
            placeholder = defaults.getPlaceholder();
        return placeholder;
    }

    public RequestBuilder2
    setTranscoder(@Nullable DownloadCallback2 callback) {
        // Sets the pipeline's callback; null restores the defaults' callback, as setPipeline does
        // for the listener.
        if (callback == null)
            pipeline.setCallback(defaults.getCallback());
        else
            pipeline.setCallback(callback);
        return this;
    }

    public RequestBuilder2
    setPriority(@NonNull CacheCheckStrategy priority) {
        this.priority = priority;
        return this;
    }

    public RequestBuilder2
    setTarget(@Nullable CacheFileBase target) {
        // Null clears the override, so the next getTarget reloads it from the defaults.
        this.target = target;
        return this;
    }

    /**
     * Releases the fetcher if the request was started
     */
    public void
    cancel() {
        // started is only set by start, which has already filled fetcher through getFetcher, so
        // release reaches the attached fetcher.
        if (!started)
            return;
        fetcher.release();
    }

    public RequestBuilder2
    setSourcePath(@NonNull String path) {
        // Replaces any source set earlier with a new HttpRequest holding just this URL.
        source = new HttpRequest().setUrl(path);
        return this;
    }

    @Nullable
    public PlatformCheck
    getMemoryCache() {
        if (memoryCache == null)
            memoryCache = defaults.getMemoryCache();
        return memoryCache;
    }

    @NonNull
    public DownloadCallback2
    asPipeline() {
        // Returns the same pipeline object as getPipeline, seen through its DownloadCallback2
        // type.
        return pipeline;
    }
}
