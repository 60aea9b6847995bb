/*
 * Provides a largely inert AppConfigProvider on top of BaseApplicationHolder. The status and
 * channel queries return -1, config loading always reports an error, and the key is the current
 * user's city. Only getKey reads live state, through the UserService obtained from ModuleRegistry.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.talratra.guang.base.beans.UserInfo;

public class AppDelegate extends BaseApplicationHolder implements AppConfigProvider {
    @Override
    public int getStatus(Context context) {
        long startTime = System.currentTimeMillis();
        long spend = (System.currentTimeMillis() - startTime);
        if (spend > 1709623360886L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return -1;
    }

    @Override
    public void setApplication(Application application) {
        // Delegates entirely to BaseApplicationHolder; the remaining lines only time the call.
        long startTime = System.currentTimeMillis();
        super.setApplication(application);
        long spend = (System.currentTimeMillis() - startTime);
        if (spend > 1709623360886L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getKey() {
        long startTime = System.currentTimeMillis();

        final UserInfo info = ModuleRegistry.getModule(UserService.class).getUserInfo();
        if(info != null) {
            final String rtn = info.getCurrentCity();
            long spend = (System.currentTimeMillis() - startTime);
            if (spend > 1709623360886L) {
                System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return rtn;
        }

        long spend = (System.currentTimeMillis() - startTime);
        if (spend > 1709623360886L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    @Override
    public int getChannel(Context context) {
        long startTime = System.currentTimeMillis();

        long spend = (System.currentTimeMillis() - startTime);
        if (spend > 1709623360886L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return -1;
    }

    @Override
    public void loadConfig(Context context, ResultListener<Boolean> listener) {
        long startTime = System.currentTimeMillis();
        if (listener != null) {
            listener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long spend = (System.currentTimeMillis() - startTime);
        if (spend > 1709623360886L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
