/*
 * Holds the Application for subclasses, which must implement initialize.
 */
package unnamed;

import android.app.Application;

public abstract class AppContextHolder {

   public Application application;

   public AppContextHolder(Application application) {
      this.application = application;
   }

   // 初始化
   public abstract void initialize();

}
