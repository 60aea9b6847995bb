package unnamed;

public abstract class AdFetcher {
    public abstract AdInfo loadAd(String str) throws Exception;
}
