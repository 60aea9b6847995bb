package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AbstractAdController extends AdLoaderChain implements Observer
{

	public static final int STATUS_READY = 1;
	private static final int MAX_CHAIN_SIZE = 25;
	public static final int NO_INDEX = -1;
	public final Handler mainHandler = new Handler(Looper.getMainLooper());
	public final Handler messageHandler = new Handler(Looper.getMainLooper())
	{
		@Override
		public void handleMessage(@NonNull Message msg)
		{
			long startTime = System.currentTimeMillis();

			switch (msg.what)
			{
				case STATUS_READY:
					AdLoader readyLoader = (AdLoader) msg.obj;

					getLoaderStates(AbstractAdController.this).put(readyLoader, true);
					AdLogger.printInfo(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
							+ readyLoader.getAdSource().getSourceName()
							+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + readyLoader.getPositionId()
							+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isFinished);
					break;
			}

			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1709623360717L)
			{
				System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
			}
		}
	};
	public AdLoader currentLoader;
	public boolean isReady;
	public boolean allowLoad;
	public boolean allowFallback;
	public boolean isClosed;
	public boolean hasShown;
	public AdLoaderChain delegate;
	public AbstractAdDispatcher adCache;
	public boolean isCancelled2 = false;
	private boolean isDestroyed;
	private boolean isTimeout;
	private boolean isRunning = false;
	private AdViewCallback callback;
	private AdLoader firstLoader;
	private AdLoader headLoader2;

	private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

	private double minPrice = -1;

	public AbstractAdController(Snapshot snapshot)
	{
		super(snapshot);
	}

	/**
	 * Returns the first other ready loader that is unpriced-first or outbids the best completed one,
	 * otherwise the highest-priced completed loader.
	 */
	private AdLoader selectBestLoader(AdLoader readyLoader)
	{
		long startTime = System.currentTimeMillis();

		AdLoader iterLoader = this.headLoader;
		AdLoader bestLoader = null;
		if (iterLoader == null)
		{
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1709623360718L)
			{
				System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
			}
			return null;
		}
		while (true)
		{
			if (iterLoader == null)
			{
				iterLoader = bestLoader;
				break;
			}
			if (iterLoader != readyLoader)
			{
				if (iterLoader.isLoaded() && iterLoader.isValid())
				{
					if (bestLoader == null && iterLoader.ecpm != null)
					{
						break;
					} else if (iterLoader.ecpm != null
							&& iterLoader.ecpm > bestLoader.ecpm)
					{
						break;
					}
				}

				if (iterLoader.loadCompleted && iterLoader.loadSucceeded)
				{
					if (bestLoader == null && iterLoader.ecpm != null)
					{
						bestLoader = iterLoader;
					} else if (iterLoader.ecpm != null
							&& iterLoader.ecpm > bestLoader.ecpm)
					{
						bestLoader = iterLoader;
					}
				}
			}
			iterLoader = iterLoader.getNextLoader();
		}
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1709623360719L)
		{
			System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
		return iterLoader;
	}

	private boolean isChainFinished()
	{
		long startTime = System.currentTimeMillis();

		AdLoader loader = headLoader;
		while (loader != null)
		{
			boolean isAvailable = loader.isLoaded() && loader.isValid() && loader.isUnshown();

			if (isAvailable)
			{
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1709623360718L)
				{
					System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
				}
				return false;
			}

			if (!loader.loadCompleted)
			{
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1709623360718L)
				{
					System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
				}
				return false;
			}

			if (loader.loadSucceeded)
			{
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1709623360718L)
				{
					System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
				}
				return false;
			}

			loader = loader.getNextLoader();
		}
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1709623360718L)
		{
			System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
		return true;
	}

	private void startLoad()
	{
		long startTime = System.currentTimeMillis();

		isClosed = true;
		AdLogger.printInfo(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isFinished);

		onLoaderReady(headLoader2);

		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1709623360719L)
		{
			System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
	}

}
